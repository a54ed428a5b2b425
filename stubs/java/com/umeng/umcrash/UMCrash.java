/*
 * Stand-in for Umeng's crash reporter UMCrash (com.umeng.umsdk:apm). The newest served apm (1.8.0)
 * lacks enableKillProcessAfterCrash, so the library was dropped from the build. No crash handler
 * is installed here, so crashes take Android's default path.
 */
package com.umeng.umcrash;

public final class UMCrash {

    private UMCrash() {
    }

    /** Whether the process is ended after the crash handler ran. No handler here: ignored. */
    public static void enableKillProcessAfterCrash(boolean enable) {
    }
}
