/*
 * Shows a settings screen built from the R.xml.pref preference resource through the
 * PreferenceActivity base class.
 */
package com.bridetro.rohingya_keyboard;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class rksetting extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.pref);
    }
}
