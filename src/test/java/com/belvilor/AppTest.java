/*
 * Checks under Robolectric that the running application is the app's App class and that its
 * start-up has already brought up the Fresco image pipeline, the GalleryFinal core config and
 * JPush. It then resolves a JPush message broadcast through the package manager to confirm that
 * the manifest routes it to JPushReceiver.
 */
package com.belvilor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The application starts: Fresco, the photo picker and the push service are set up, and a push
 * broadcast finds the manifest's receiver.
 */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsItsServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(Fresco.getImagePipeline());
        assertNotNull(GalleryFinal.getCoreConfig());
        assertTrue(JPushInterface.isStarted());
        // The category and package narrow the query to this app's own intent filter, so get(0) is
        // expected to be the app's receiver.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").addCategory("com.belvilor").setPackage("com.belvilor");
        assertEquals(JPushReceiver.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
    }
}
