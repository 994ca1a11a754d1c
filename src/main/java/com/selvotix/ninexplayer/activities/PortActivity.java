/*
 * Shows the activity_port layout after running the shared theme step on this activity, and keeps
 * no state of its own.
 */
package com.selvotix.ninexplayer.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.selvotix.ninexplayer.R;
import com.selvotix.ninexplayer.utils.ThemeManagerKt;

public final class PortActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so the layout's views are inflated only after the theme step
        // has been applied.
        ThemeManagerKt.applyTheme(this);
        setContentView(R.layout.activity_port);
    }
}
