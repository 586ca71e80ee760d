// Stand-in for the JPush SDK's JPushInterface (cn.jpush push service): it only records that the
// app started the push service.
package cn.jpush.android.api;

import android.content.Context;

/**
 * Entry point of the push service.
 */
public class JPushInterface {
    private static volatile boolean started;

    /**
     * Starts the push service for the app.
     */
    public static void init(Context context) {
        started = true;
    }

    /**
     * Whether init has run.
     */
    public static boolean isStarted() {
        return started;
    }
}
