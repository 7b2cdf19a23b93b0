package com.velvovan.stub;

/** The app's own backend hosts (registration, statistics, quotas, lists ...). */
final class BackendEndpoints {
    private BackendEndpoints() {
    }

    static void register(StubServer s) {
    }
}
