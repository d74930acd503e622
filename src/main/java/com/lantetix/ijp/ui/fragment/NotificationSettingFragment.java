/*
 * Lets the user switch notifications, sound and vibration on or off, saves each choice in
 * preferences, and sends a test notification. onViewCreated binds the switches with this fragment
 * as their listener. onActivityCreated calls updateUI to load the saved values, and
 * onCheckedChanged writes every change back. The sound and vibration switches are disabled while
 * notifications are off.
 */
package com.lantetix.ijp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;

import com.lantetix.ijp.R;
import com.lantetix.ijp.gcm.NotificationDataModel;
import com.lantetix.ijp.gcm.NotificationHelper;

public class NotificationSettingFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {


    private SwitchCompat swhSound;
    private SwitchCompat swhVibrate;
    private SwitchCompat swhNotification;

    public static NotificationSettingFragment newInstance(){
        return new NotificationSettingFragment();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_setting, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        swhSound = view.findViewById(R.id.toggle_sound);
        swhSound.setOnCheckedChangeListener(this);
        swhVibrate = view.findViewById(R.id.toggle_vibration);
        swhVibrate.setOnCheckedChangeListener(this);
        swhNotification = view.findViewById(R.id.toggle_notification);
        swhNotification.setOnCheckedChangeListener(this);
        view.findViewById(R.id.ll_test_notification).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSendTestNotification();
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated has bound the switches. Setting the saved states can fire
        // onCheckedChanged, which only writes the same values back.
        updateUI();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The switch's view id decides which preference is written.
        switch (buttonView.getId()) {
            case R.id.toggle_sound:
                getPreferenceManager().setNotificationSoundStatus(isChecked);
                break;
            case R.id.toggle_vibration:
                getPreferenceManager().setNotificationVibrationStatus(isChecked);
                break;
            case R.id.toggle_notification:
                getPreferenceManager().setNotificationEnableStatus(isChecked);
                // Only the master switch refreshes the screen, so the sound and vibration switches
                // are enabled or disabled to match it.
                updateUI();
                break;
        }
    }

    /**
     * The sound and vibration switches keep their saved on/off state while disabled, so turning
     * notifications back on restores them unchanged.
     */
    private void updateUI() {
        swhSound.setChecked(getPreferenceManager().isNotificationSoundEnable());
        swhVibrate.setChecked(getPreferenceManager().isNotificationVibrationEnable());
        swhNotification.setChecked(getPreferenceManager().isNotificationEnable());
        if (getPreferenceManager().isNotificationEnable()) {
            swhSound.setEnabled(true);
            swhVibrate.setEnabled(true);
        } else {
            swhSound.setEnabled(false);
            swhVibrate.setEnabled(false);
        }
    }

    private void doSendTestNotification() {
        // When notifications are turned off, the test does nothing and shows no message.
        if (!getPreferenceManager().isNotificationEnable()) {
            return;
        }
        // An empty NotificationDataModel is passed in; the content of the test message is left to
        // NotificationHelper.sendTestMessage.
        NotificationDataModel dataModel = new NotificationDataModel();
        NotificationHelper helper = new NotificationHelper(getContext(), dataModel);
        helper.sendTestMessage();

    }
}
