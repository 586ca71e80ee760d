/*
 * Builds an AlertDialog with two choices and a cancel button and forwards a tap on a choice to the
 * listener given through setListener.
 */
package com.belvilor.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * Asks where a new picture comes from, the album or the camera, and tells the listener.
 */
public class ChangeHeadPhotoDialog extends DialogFragment {

    private OnChangedHeadPhotoListener listener;

    public void setListener(OnChangedHeadPhotoListener listener) {
        this.listener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("更换图片")
                .setItems(new String[]{"从相册选择", "拍照"}, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        // With no listener set, a tap only closes the dialog.
                        if (listener == null) {
                            return;
                        }
                        // which is the tapped item's index: 0, the first item, calls onGallery and
                        // any other index calls onCamera.
                        if (which == 0) {
                            listener.onGallery();
                        } else {
                            listener.onCamera();
                        }
                    }
                })
                .setNegativeButton("取消", null);
        return builder.create();
    }

    public interface OnChangedHeadPhotoListener {
        void onCamera();

        void onGallery();
    }
}
