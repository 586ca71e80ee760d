// Stand-in for the Baidu location SDK's BDLocationListener (device location).
package com.baidu.location;

/**
 * Receives the fixes of a LocationClient.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
