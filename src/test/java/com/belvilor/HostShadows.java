package com.belvilor;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.content.Context;
import android.content.Intent;
import android.widget.Scroller;

import java.time.Duration;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/** Where Robolectric's host falls short of a device, for the app's screens to run as on one. */
public final class HostShadows {

    private HostShadows() {
    }

    /**
     * Under Robolectric the clock stands still, so a scroll animation that re-posts itself until its
     * Scroller is done (ultra-ptr's refresh) would never end: each step here lets one frame pass.
     */
    @Implements(Scroller.class)
    public static class FrameScroller {
        @RealObject
        private Scroller real;

        @Implementation
        protected boolean computeScrollOffset() {
            // Each call moves the stopped clock on by 16 ms, about one 60 Hz frame, before the
            // real computation runs. A 300 ms scroll therefore finishes after 19 calls instead of
            // never.
            ShadowSystemClock.advanceBy(Duration.ofMillis(16));
            // @Direct reaches Scroller's own code. Calling computeScrollOffset on the real object
            // again would land back in this shadow and never return.
            return reflector(ScrollerReflector.class, real).computeScrollOffset();
        }

        @ForType(Scroller.class)
        interface ScrollerReflector {
            @Direct
            boolean computeScrollOffset();
        }
    }

    /**
     * A child screen started by LocalActivityManager (the combo page) asks the package manager about
     * the SDK sandbox, which Robolectric does not answer; no screen of the app is a sandbox one.
     */
    @Implements(className = "android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority",
            isInAndroidSdk = false)
    public static class NoSdkSandbox {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Every intent is answered as not a sandbox one, which is the ordinary path for a
            // child screen.
            return false;
        }
    }
}
