package com.bridetro.rohingya_keyboard;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

/**
 * Font install help for Vivo phones: its text under a toolbar whose Up returns to phone_model.
 */
public class vivo extends AppCompatActivity {
    /**
     * The layout shown; samsung shows its own under the same toolbar.
     */
    public int layout = R.layout.vivo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layout);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbarfont);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Font install");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            Intent intent = new Intent(this, phone_model.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
