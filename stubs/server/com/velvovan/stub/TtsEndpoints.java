package com.velvovan.stub;

/** The cloud TTS services' endpoints, speaking with espeak-ng. */
final class TtsEndpoints {
    private TtsEndpoints() {
    }

    static void register(StubServer s) {
    }

    /** Sets the system properties the engines read for their https URLs. */
    static void pointEnginesAt(StubServer s) {
    }
}
