/*
 * Holds one app-wide compile-time flag, DEBUG, set to true.
 */
package com.velvovan.dubbingking.app;

public class AppConfig {
    public static final boolean DEBUG = true;
}
