/*
 * Activity that stores CANCELLED=true in the default shared preferences, cancels the notification
 * whose id arrives in the intent, and finishes at once, all inside onCreate, without showing any
 * content.
 */
package com.selvotix.ninexplayer.utils;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;

public class NotificationActivity extends Activity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("CANCELLED", true);
        // apply() writes to disk in the background, so onCreate does not block on storage.
        editor.apply();
        // When the intent has no NOTIFICATION_ID extra, the id defaults to -1.
        notificationManager.cancel(getIntent().getIntExtra("NOTIFICATION_ID", -1));
        finish();
    }
}
