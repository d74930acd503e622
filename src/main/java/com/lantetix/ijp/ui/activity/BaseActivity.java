/*
 * Gives every screen a lazily created PreferenceManager and helpers for the support action bar,
 * and turns the action bar's home item into a Back press.
 */
package com.lantetix.ijp.ui.activity;

import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.lantetix.ijp.prefrences.PreferenceManager;

/**
 * Base of every screen: the app's preferences and the action bar's title and Up arrow.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Built on the first getPreferenceManager() call and then reused for the life of the activity.
     */
    private PreferenceManager preferenceManager;

    public PreferenceManager getPreferenceManager() {
        if (preferenceManager == null) {
            preferenceManager = new PreferenceManager(this);
        }
        return preferenceManager;
    }

    /**
     * Shows the Up arrow, which acts as Back.
     */
    public void setUpActionBarWithUpButton() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar() is null when the theme has no action bar, so both helpers then do
        // nothing.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    public void setActionBarTitle(String title) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up behaves exactly like Back, returning to whatever screen lies below in the stack
            // rather than to a fixed parent.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
