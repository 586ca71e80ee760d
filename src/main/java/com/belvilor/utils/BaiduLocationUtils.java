/*
 * Creates one shared LocationClient on the first call and returns that same client on every later
 * call.
 */
package com.belvilor.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * Holds the app's one LocationClient.
 */
public class BaiduLocationUtils {
    private static LocationClient client;

    public static synchronized LocationClient getClient(Context context) {
        if (client == null) {
            // The application context keeps the static client from holding on to an activity.
            client = new LocationClient(context.getApplicationContext());
        }
        return client;
    }
}
