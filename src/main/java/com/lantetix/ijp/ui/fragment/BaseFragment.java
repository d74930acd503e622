/*
 * Gives each fragment one PreferenceManager, built lazily on first request.
 */
package com.lantetix.ijp.ui.fragment;

import androidx.fragment.app.Fragment;

import com.lantetix.ijp.prefrences.PreferenceManager;

/**
 * Base of the app's fragments: the app's preferences.
 */
public class BaseFragment extends Fragment {

    private PreferenceManager preferenceManager;

    public PreferenceManager getPreferenceManager() {
        if (preferenceManager == null) {
            // getContext is null before the fragment is attached, so first use belongs after
            // attach.
            preferenceManager = new PreferenceManager(getContext());
        }
        return preferenceManager;
    }
}
