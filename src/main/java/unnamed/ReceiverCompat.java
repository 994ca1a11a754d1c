/*
 * Static wrappers over platform calls for receiver registration, audio focus, notification
 * channels, WebView renderer details, font variation settings and autofill importance. Each method
 * makes exactly one call, passing its arguments through together with any fixed values it adds.
 */
package unnamed;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.IBinder;
import android.text.TextPaint;
import android.webkit.RenderProcessGoneDetail;

import androidx.core.app.JobIntentService;

import com.google.android.gms.internal.measurement.zzql;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ReceiverCompat {
    public static Intent registerReceiverForResult(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Returns the first matching sticky broadcast, or null when there is none. The flag value
        // 4 is fixed here.
        return context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void didRendererCrash(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.didCrash();
    }

    public static AudioFocusRequest.Builder createAudioFocusRequestBuilder() {
        return new AudioFocusRequest.Builder(1);
    }

    public static void clearFontVariationSettings(TextPaint textPaint) {
        // Passing null removes any font variation settings from the paint.
        textPaint.setFontVariationSettings(null);
    }

    public static void registerPublicReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        // Same registration as above, but with the fixed flag 2 instead of 4.
        context.registerReceiver(receiver, intentFilter, 2);
    }

    public static void setFontVariationSettings(TextPaint textPaint, String str) {
        textPaint.setFontVariationSettings(str);
    }

    public static void getRendererPriorityAtExit(RenderProcessGoneDetail renderProcessGoneDetail) {
        renderProcessGoneDetail.rendererPriorityAtExit();
    }

    public static IBinder getJobServiceBinder(JobIntentService.JobServiceEngineImpl jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void registerPermissionReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        // Only broadcasters that hold the Play Billing broadcast permission can reach the
        // receiver. The null scheduler runs onReceive on the main thread, and i carries the
        // registration flags.
        context.registerReceiver(receiver, intentFilter, "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST", null, i);
    }

    public static AudioFocusRequest.Builder disableWillPauseWhenDucked(AudioFocusRequest.Builder builder) {
        // Returns the same builder, so calls can be chained.
        return builder.setWillPauseWhenDucked(false);
    }

    public static void registerNotExportedReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static Intent getStickyIntent(Context context, IntentFilter intentFilter) {
        // A null receiver registers nothing; the call only returns the current sticky broadcast
        // for the filter, or null.
        return context.registerReceiver(null, intentFilter, 4);
    }

    public static void registerInstantAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void hideChannelBadge(NotificationChannel notificationChannel) {
        notificationChannel.setShowBadge(false);
    }

    public static void registerVisibleToInstantAppsReceiver(Context context, BroadcastReceiver receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 4);
    }

    public static void abandonAudioFocus(AudioManager audioManager, AudioFocusRequest audioFocusRequest) {
        // The request must be the same object that was used to request focus, so the platform can
        // match it.
        audioManager.abandonAudioFocusRequest(audioFocusRequest);
    }

    public static void registerReceiverWithFlags(Context context, BroadcastReceiver receiver, IntentFilter intentFilter, int i) {
        // The flags come from the caller unchanged.
        context.registerReceiver(receiver, intentFilter, i);
    }

    public static NotificationChannel createCastMediaChannel(String str) {
        // The channel id is fixed as "cast_media_notification"; only the visible name varies.
        return new NotificationChannel("cast_media_notification", str, 2);
    }

    public static void registerMeasurementReceiver(Context context, zzql measurementReceiver, IntentFilter intentFilter) {
        context.registerReceiver(measurementReceiver, intentFilter, 2);
    }

    public static void createThreadLocal(androidx.emoji2.text.flatbuffer.a supplier) {
        ThreadLocal.withInitial(supplier);
    }

    public static void setLayoutImportantForAutofill(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(1);
    }

    public static NotificationChannel createNotificationChannel(String str, String str2) {
        // Uses the same fixed importance 2 as the cast channel, with a caller-chosen id and name.
        return new NotificationChannel(str, str2, 2);
    }
}
