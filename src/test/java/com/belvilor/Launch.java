/*
 * Starts the local ApiServer and opens MainActivity on a 360x640dp xhdpi screen drawn with native
 * graphics. It waits for the home content, prints every visible text and saves a PNG of the decor
 * view to target/screen.png.
 */
package com.belvilor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.belvilor.ui.common.activity.MainActivity;

import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (README: mvn -q test -Dtest=Launch): the web API stand-in on this machine, the
 * manifest's launcher screen as a user sees it, its texts printed and target/screen.png drawn.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Launch {

    @Test
    public void start() throws Exception {
        System.out.println("web API stand-in: " + TestSupport.server().baseUrl());
        MainActivity main = TestSupport.open(MainActivity.class, new android.content.Intent());
        View screen = main.getWindow().getDecorView();
        // The result of waitFor is not checked, so if the text never appears the run goes on after
        // 15 seconds and draws whatever is shown.
        TestSupport.waitFor(() -> TestSupport.texts(screen).contains("猜你喜欢"), 15000);
        // A condition that never holds turns this into a fixed two seconds of looper time, letting
        // late layouts and images settle before drawing.
        TestSupport.waitFor(() -> false, 2000);
        System.out.println(TestSupport.texts(screen));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen drawn to target/screen.png");
    }
}
