/*
 * Shows the about layout as the screen's whole content and does nothing more.
 */
package com.bridetro.rohingya_keyboard;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * About the developer: a short text.
 */
public class about extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about);
    }
}
