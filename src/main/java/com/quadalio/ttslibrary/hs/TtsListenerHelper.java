/*
 * Static helpers that take a TextToSpeech listener along with a saved file path or an error
 * message.
 */
package com.quadalio.ttslibrary.hs;

public final class TtsListenerHelper {

    public static void notifySuccess(TextToSpeech.TextToSpeechListener listener, String path) {
    }

    public static void notifyError(TextToSpeech.TextToSpeechListener listener, String message) {
    }
}
