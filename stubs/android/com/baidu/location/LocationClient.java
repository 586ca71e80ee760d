// Stand-in for the Baidu location SDK's LocationClient (device location). The city is the one
// the system property "belvilor.city" names, reported as a network fix; with none set the fix is
// a server error.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Finds the device's city and hands it to the registered listeners on the main thread.
 */
public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    /**
     * Takes one fix and delivers it to every listener.
     */
    public void start() {
        String city = System.getProperty("belvilor.city");
        final BDLocation location = city == null || city.isEmpty()
                ? new BDLocation(BDLocation.TypeServerError, null)
                : new BDLocation(BDLocation.TypeNetWorkLocation, city);
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }
}
