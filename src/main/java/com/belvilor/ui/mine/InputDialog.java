/*
 * Shows an alert dialog with a title and a text field. On confirm, it passes itself and the typed
 * text to the host activity's InputListener. titleText carries the title across the time before
 * the view exists, so setTitle and show work whether they are called before or after
 * onCreateDialog.
 */
package com.belvilor.ui.mine;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belvilor.R;

public class InputDialog extends DialogFragment {

    private TextView title;
    private EditText input;
    // title text kept until the dialog view exists
    private String titleText;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View rootView = inflater.inflate(R.layout.dialog_input, null);
        title = (TextView) rootView.findViewById(R.id.title);
        input = (EditText) rootView.findViewById(R.id.input);
        // Applies a title given through setTitle or show before the view was inflated.
        if (titleText != null) {
            title.setText(titleText);
        }
        builder.setView(rootView)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        InputListener inputListener = (InputListener) getActivity();
                        // Passing the dialog itself lets a host that shows several of these
                        // dialogs tell the answers apart, for example by their tags.
                        inputListener.onInputComplete(InputDialog.this,input.getText().toString());
                    }
                })
                .setNegativeButton("取消",null);
        return builder.create();
    }

    /**
     * Stores the text so a later onCreateDialog uses it, and updates the view at once if it
     * already exists.
     */
    public void setTitle(String string){
        titleText = string;
        if (title != null) {
            title.setText(string);
        }
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The tag also becomes the title, replacing any earlier setTitle. For example,
        // setTitle("A") and then show(fm, "B") shows "B".
        titleText = tag;
        if (title != null) {
            title.setText(tag);
        }
        super.show(manager, tag);
    }

    /**
     * Implemented by the host activity, whose cast in the confirm handler throws otherwise.
     */
    public interface InputListener{
        void onInputComplete(InputDialog dialog,String input);
    }
}
