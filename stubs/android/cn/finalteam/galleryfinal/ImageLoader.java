// Stand-in for GalleryFinal's ImageLoader (cn.finalteam.galleryfinal, the photo picker library):
// the app supplies it to draw the picker's pictures.
package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Draws a local picture into an ImageView.
 */
public interface ImageLoader {
    /**
     * Shows the picture at path, scaled to about width x height, with defaultDrawable until it is
     * loaded.
     */
    void displayImage(Activity activity, String path, ImageView imageView, Drawable defaultDrawable,
                      int width, int height);
}
