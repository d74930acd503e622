/*
 * Shows a dialog asking the user to update the app, with a "later" button only when the boolean
 * argument marks the update as optional. newInstance stores the flag, and onCreateView inflates
 * the layout. onViewCreated blocks the back key and outside taps, wires both buttons, and fills
 * the message text from the value saved in preferences.
 */
package com.lantetix.ijp.ui.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lantetix.ijp.R;
import com.lantetix.ijp.prefrences.PreferenceManager;
import com.lantetix.ijp.utils.Utility;

public class UpdateAppDialogFragment extends DialogFragment {
    /**
     * Bundle key for the flag; true means the update may be postponed.
     */
    public static final String FIELD_OPTIONAL_UPDATE = "update";

    public static UpdateAppDialogFragment newInstance(boolean isOptional) {
        UpdateAppDialogFragment fragment = new UpdateAppDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(FIELD_OPTIONAL_UPDATE, isOptional);
        fragment.setArguments(bundle);
        return fragment;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.dialog_fragment_update_app, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean isOptional = getArguments().getBoolean(FIELD_OPTIONAL_UPDATE);
        // Outside taps and the back key are both blocked, so the dialog closes only through its
        // own buttons.
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key on both its down and up events;
                    // returning false lets every other key be handled normally.
                    return true;
                }
                return false;
            }
        });
        TextView txtBtnLater = view.findViewById(R.id.txt_btn_later);
        txtBtnLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });
        TextView txtBtnUpdate = view.findViewById(R.id.txt_btn_update);
        txtBtnUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store is opened first, and then the dialog is dismissed so it is gone when
                // the user comes back.
                Utility.openAppInPlayStore(getContext());
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            }
        });
        // When the update is mandatory the later button is removed, so it cannot be used to close
        // the dialog.
        if (isOptional) {
            txtBtnLater.setVisibility(View.VISIBLE);
        } else {
            txtBtnLater.setVisibility(View.GONE);
        }
        PreferenceManager preferenceManager = new PreferenceManager(getContext());
        TextView txtMessage = view.findViewById(R.id.txt_message);
        // The message is whatever text was saved to preferences before this dialog was shown.
        txtMessage.setText(preferenceManager.getAppDataUpdateMessage());
    }
}
