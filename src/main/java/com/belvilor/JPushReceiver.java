/*
 * Broadcast receiver whose onReceive body is empty, so incoming intents get no handling.
 */
package com.belvilor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class JPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
