package com.belvilor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cn.finalteam.galleryfinal.GalleryFinal;
import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The application starts: Fresco, the photo picker and the push service are set up. */
@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startsItsServices() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        assertNotNull(Fresco.getImagePipeline());
        assertNotNull(GalleryFinal.getCoreConfig());
        assertTrue(JPushInterface.isStarted());
    }
}
