package com.selvotix.ninexplayer.activities;

import android.os.Bundle;

import com.selvotix.ninexplayer.R;

import unnamed.BaseActivity;
import unnamed.ThemeHelper;

public final class PortActivity extends BaseActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, so whatever it sets is already in place when the layout is
        // inflated.
        ThemeHelper.apply(this);
        setContentView(R.layout.activity_port);
    }
}
