package com.belvilor.fresco;

import android.content.Context;

import com.facebook.imagepipeline.core.ImagePipelineConfig;

/**
 * The image pipeline settings the app gives Fresco: its defaults.
 */
public class ImagePipelineConfigFactory {
    public static ImagePipelineConfig getImagePipelineConfig(Context context) {
        // Nothing is changed from Fresco's defaults; any settings would go on this builder.
        return ImagePipelineConfig.newBuilder(context).build();
    }
}
