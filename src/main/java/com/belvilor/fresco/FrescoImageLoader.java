/*
 * Shows GalleryFinal's picked local images through Fresco. displayImage reuses the DraweeHolder
 * stored in the ImageView's tag, or creates one and ties its attach and detach to the view's
 * window state. It then swaps in a controller for the file at path, decoded at the requested size,
 * and puts the holder's drawable into the view. The holder must be attached before Fresco fetches
 * and shows anything.
 */
package com.belvilor.fresco;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.finalteam.galleryfinal.ImageLoader;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.DraweeHolder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

import java.io.File;

/**
 * GalleryFinal's image loader drawn with Fresco: each ImageView keeps one DraweeHolder in its tag,
 * attached while the view is in a window.
 */
public class FrescoImageLoader implements ImageLoader {
    private final Context context;

    public FrescoImageLoader(Context context) {
        // The application context lives as long as the app, so no activity is held by the loader.
        this.context = context.getApplicationContext();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void displayImage(Activity activity, String path, ImageView imageView,
                             Drawable defaultDrawable, int width, int height) {
        DraweeHolder<GenericDraweeHierarchy> holder;
        // A holder in the tag means an earlier call set up this view; the placeholder from that
        // first call stays.
        if (imageView.getTag() instanceof DraweeHolder) {
            holder = (DraweeHolder<GenericDraweeHierarchy>) imageView.getTag();
        } else {
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                    .setPlaceholderImage(defaultDrawable)
                    .build();
            holder = DraweeHolder.create(hierarchy, context);
            imageView.setTag(holder);
            final DraweeHolder<GenericDraweeHierarchy> attached = holder;
            imageView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    attached.onAttach();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    attached.onDetach();
                }
            });
            // A view already in a window gets no attach callback, so it is attached here by hand.
            if (imageView.getWindowToken() != null) {
                holder.onAttach();
            }
        }
        // path is turned into a file URI; ResizeOptions makes Fresco decode near width by height
        // pixels instead of the full image size.
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.fromFile(new File(path)))
                .setResizeOptions(new ResizeOptions(width, height))
                .build();
        holder.setController(Fresco.newDraweeControllerBuilder()
                .setOldController(holder.getController())
                .setImageRequest(request)
                .build());
        // The top drawable shows the placeholder until the image arrives.
        imageView.setImageDrawable(holder.getTopLevelDrawable());
    }
}
