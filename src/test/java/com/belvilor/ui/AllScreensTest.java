/*
 * Lists the activities the app's manifest declares and skips any outside the com.belvilor package.
 * It opens each one, signed in as the seeded user, with TestSupport.open and the extras from
 * callerIntent. Failures are collected instead of thrown, so one run reports every screen that
 * failed to open, each with its chain of causes.
 */
package com.belvilor.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.belvilor.TestSupport;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every Activity the manifest declares opens, with the extras its callers pass. */
@RunWith(RobolectricTestRunner.class)
public class AllScreensTest {

    @Test
    public void everyDeclaredActivityOpens() throws Exception {
        TestSupport.signIn();
        PackageInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo("com.belvilor", PackageManager.GET_ACTIVITIES);
        List<String> failed = new ArrayList<>();
        for (ActivityInfo activity : info.activities) {
            if (!activity.name.startsWith("com.belvilor")) {
                continue;
            }
            try {
                Class<? extends Activity> cls = Class.forName(activity.name).asSubclass(Activity.class);
                Activity screen = TestSupport.open(cls, TestSupport.callerIntent(cls.getSimpleName()));
                // Half a second of looper time lets posted work and request callbacks run, so a
                // crash inside them is caught too.
                TestSupport.waitFor(() -> false, 500);
                assertTrue(activity.name, screen.getWindow().getDecorView().isAttachedToWindow());
            } catch (Throwable t) {
                StringBuilder cause = new StringBuilder(activity.name + ": " + t);
                for (Throwable c = t.getCause(); c != null; c = c.getCause()) {
                    cause.append("\n    caused by ").append(c);
                }
                failed.add(cause.toString());
            }
        }
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
