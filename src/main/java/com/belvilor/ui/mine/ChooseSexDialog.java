/*
 * Shows a radio group in an alert dialog. On confirm, it tells the host activity which option is
 * checked by calling one of the three OnGetChooseListener methods.
 */
package com.belvilor.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;

import com.belvilor.R;

public class ChooseSexDialog extends DialogFragment {

     /**
      * Looked up when the dialog is built and read in the confirm handler.
      */
     RadioGroup group;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_choose_sex, null);
         group = (RadioGroup) rootView.findViewById(R.id.radio_grounp);
        builder.setView(rootView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The host activity must implement OnGetChooseListener, or this cast
                        // throws.
                        OnGetChooseListener onGetChooseListener = (OnGetChooseListener) getActivity();
                        int checkID = group.getCheckedRadioButtonId(); //获取选定按钮的id

                        // When no button is checked, the id is -1, which matches no case, so
                        // confirm then reports nothing.
                        switch (checkID) {
                            case R.id.secret:
                                onGetChooseListener.onSecret();
                                break;
                            case R.id.male:
                                onGetChooseListener.onMale();
                                break;
                            case R.id.female:
                                onGetChooseListener.onFeMale();
                                break;
                        }
                    }
                })
                .setNegativeButton("取消",null);
        return builder.create();
    }

    /**
     * One method per option, so the host needs no ids from this dialog's layout.
     */
    public interface OnGetChooseListener{
        void onSecret();
        void onMale();
        void onFeMale();
    }

}
