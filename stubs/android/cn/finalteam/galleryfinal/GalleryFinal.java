// Stand-in for GalleryFinal (cn.finalteam.galleryfinal, the photo picker library): opens
// PhotoSelectActivity on the pictures folder and hands the chosen paths to a callback.
package cn.finalteam.galleryfinal;

import android.content.Intent;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.util.List;

/**
 * Entry point of the picker: init once, then open it for one or several pictures.
 */
public class GalleryFinal {
    private static CoreConfig coreConfig;
    static FunctionConfig functionConfig;
    static boolean muti;
    static int requestCode;
    static OnHanlderResultCallback callback;

    public static void init(CoreConfig config) {
        coreConfig = config;
    }

    public static CoreConfig getCoreConfig() {
        return coreConfig;
    }

    /**
     * Picks one picture.
     */
    public static void openGallerySingle(int requestCode, OnHanlderResultCallback callback) {
        open(requestCode, coreConfig.functionConfig, false, callback);
    }

    /**
     * Picks up to config's maximum of pictures.
     */
    public static void openGalleryMuti(int requestCode, FunctionConfig config,
                                       OnHanlderResultCallback callback) {
        open(requestCode, config, true, callback);
    }

    private static void open(int code, FunctionConfig config, boolean isMuti,
                             OnHanlderResultCallback resultCallback) {
        requestCode = code;
        functionConfig = config;
        muti = isMuti;
        callback = resultCallback;
        Intent intent = new Intent(coreConfig.context, PhotoSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        coreConfig.context.startActivity(intent);
    }

    public interface OnHanlderResultCallback {
        void onHanlderSuccess(int reqeustCode, List<PhotoInfo> resultList);

        void onHanlderFailure(int requestCode, String errorMsg);
    }
}
