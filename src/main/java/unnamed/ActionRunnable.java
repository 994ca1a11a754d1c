package unnamed;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Rect;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.FragmentTransitionImpl;
import androidx.fragment.app.SpecialEffectsController;
import androidx.lifecycle.DispatchQueue;
import androidx.media3.common.Timeline;
import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.audio.AudioManagerCompat;
import androidx.media3.common.util.BackgroundThreadStateHandler;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.common.util.Consumer;
import androidx.media3.effect.MultipleInputVideoGraph;
import androidx.media3.exoplayer.CodecParameters;
import androidx.media3.exoplayer.FormatHolder;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.mediacodec.MediaCodecRenderer;
import androidx.media3.exoplayer.offline.DownloadHelper;
import androidx.media3.exoplayer.source.MediaSourceEventListener;
import androidx.media3.exoplayer.source.ads.AdsMediaSource;
import androidx.media3.session.MediaBrowser;
import androidx.media3.session.MediaNotification;
import androidx.media3.session.MediaSessionService;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.trackers.ConstraintTracker;
import androidx.work.impl.utils.CancelWorkRunnable;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.button.MaterialButton;
import com.google.common.base.Function;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.selvotix.ninexplayer.activities.DashboardActivity;
import com.selvotix.ninexplayer.activities.ImportM3uActivity;
import com.selvotix.ninexplayer.databinding.ActivityBuySubscriptionBinding;
import com.selvotix.ninexplayer.databinding.ActivityImportBinding;
import com.selvotix.ninexplayer.subs.BuySubscription;
import com.selvotix.ninexplayer.utils.PlayerHelperKt;
import com.selvotix.ninexplayer.utils.ProgressBarHelperKt;
import com.xp.common.models.stream.StreamDataModel;
import com.xp.core.utils.DownloadApk;
import com.xp.core.utils.helpers.DateTimeHelperKt;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Each kind expects first and second to be specific types. Pairing a kind with other objects
 * throws ClassCastException when run.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The impl argument is not kept. Kind 11 passes rect and view to the static
     * FragmentTransitionImpl.j.
     */
    public ActionRunnable(FragmentTransitionImpl impl, View view, Rect rect) {
        this.kind = 11;
        this.first = view;
        this.second = rect;
    }

    public ActionRunnable(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        String str = null;
        switch (kind) {
            case 0:
                AdsMediaSource.c((AdsMediaSource) first, (Timeline) second);
                return;
            case 1:
                AudioManagerCompat.a((Context) first, (ConditionVariable) second);
                return;
            case 2:
                AudioRendererEventListener.EventDispatcher.e((AudioRendererEventListener.EventDispatcher) first, (CodecParameters) second);
                return;
            case 3:
                AudioRendererEventListener.EventDispatcher.n((AudioRendererEventListener.EventDispatcher) first, (String) second);
                return;
            case 4:
                BackgroundThreadStateHandler.a((BackgroundThreadStateHandler) first, (Function) second);
                return;
            case 5:
                BuySubscription buySubscription = (BuySubscription) first;
                Purchase purchase = (Purchase) second;
                int defaultIndex = BuySubscription.defaultIndex;
                ActivityBuySubscriptionBinding activityBuySubscriptionBinding = (ActivityBuySubscriptionBinding) buySubscription.getBinding();
                TextView textView = activityBuySubscriptionBinding.orderIdText;
                String string = buySubscription.getString(2132018132);
                string.getClass();
                // A missing or empty orderId is shown as an empty value. A missing purchaseTime
                // reads as 0 through optLong before it is formatted.
                JSONObject jSONObject = purchase.c;
                String optString = jSONObject.optString("orderId");
                if (!TextUtils.isEmpty(optString)) {
                    str = optString;
                }
                if (str == null) {
                    str = "";
                }
                textView.setText(BuySubscription.formatLabeledText(string, str));
                TextView purchaseTimeView = activityBuySubscriptionBinding.purchaseTimeText;
                String purchaseTimeLabel = buySubscription.getString(2132017156);
                purchaseTimeLabel.getClass();
                long optLong = jSONObject.optLong("purchaseTime");
                purchaseTimeView.setText(BuySubscription.formatLabeledText(purchaseTimeLabel, DateTimeHelperKt.formatDate(optLong)));
                TextView infoView = activityBuySubscriptionBinding.infoText;
                String infoLabel = buySubscription.getString(2132018362);
                infoLabel.getClass();
                infoView.setText(BuySubscription.formatLabeledText(infoLabel, ""));
                activityBuySubscriptionBinding.detailsLayout.setVisibility(0);
                // renewalText is set only for auto-renewing purchases; otherwise it keeps whatever
                // text it had.
                if (jSONObject.optBoolean("autoRenewing")) {
                    activityBuySubscriptionBinding.renewalText.setText(buySubscription.getString(2132017291));
                    return;
                }
                return;
            case 6:
                WorkDatabase workDatabase = (WorkDatabase) first;
                WorkManagerImpl workManagerImpl = (WorkManagerImpl) second;
                // Each listed id is cancelled on its own, in list order.
                for (String workId : (List<String>) workDatabase.w().o()) {
                    CancelWorkRunnable.a(workManagerImpl, workId);
                }
                return;
            case 7:
                WorkManagerImpl cancelManager = (WorkManagerImpl) first;
                String uuid = ((UUID) second).toString();
                uuid.getClass();
                CancelWorkRunnable.a(cancelManager, uuid);
                return;
            case 8:
                // Every listener receives the same tracker value, read once per listener.
                for (ConstraintListener constraintListener : (List<ConstraintListener>) first) {
                    constraintListener.onConstraintChanged(((ConstraintTracker) second).e);
                }
                return;
            case 9:
                DashboardActivity dashboardActivity = (DashboardActivity) first;
                StreamDataModel streamDataModel = (StreamDataModel) second;
                int defaultFlag = DashboardActivity.DEFAULT_FLAG;
                PlayerHelperKt.playLive(dashboardActivity, streamDataModel, streamDataModel.getCategoryId(), "live");
                // The progress indicator is hidden only after playLive returns. If playLive
                // throws, it stays visible.
                ProgressBarHelperKt.hideProgress();
                return;
            case 10:
                ((DefaultSpecialEffectsController) first).a((SpecialEffectsController.Operation) second);
                return;
            case 11:
                FragmentTransitionImpl.j((Rect) second, (View) first);
                return;
            case 12:
                ((DispatchQueue) first).getClass();
                throw null;
            case 13:
                Integer num = (Integer) first;
                DownloadApk downloadApk = (DownloadApk) second;
                ProgressDialog progressDialog = downloadApk.progressDialog;
                if (progressDialog != null) {
                    progressDialog.setProgress(num.intValue());
                }
                // For 42 the message is the in-progress label followed by " 42%". Any value above
                // 99 shows the other label instead. With no dialog, nothing visible changes.
                int intValue = num.intValue();
                Context context = downloadApk.activity;
                String message = intValue > 99 ? context.getString(2132017695) : context.getString(2132017523) + " " + num + '%';
                ProgressDialog currentDialog = downloadApk.progressDialog;
                if (currentDialog != null) {
                    currentDialog.setIndeterminate(false);
                    currentDialog.setMax(100);
                    currentDialog.setMessage(message);
                }
                return;
            case 14:
                DownloadHelper.b((DownloadHelper) first, (IOException) second);
                return;
            case 15:
                DownloadHelper.e((DownloadHelper) first, (DownloadHelper.Callback) second);
                return;
            case 16:
                Map.Entry entry = (Map.Entry) first;
                ((EventHandler) entry.getKey()).handle((Event) second);
                throw null;
            case 17:
                ImportM3uActivity importM3uActivity = (ImportM3uActivity) first;
                String status = (String) second;
                int importIndex = ImportM3uActivity.DEFAULT_INDEX;
                ((ActivityImportBinding) importM3uActivity.getBinding()).statusText.setText(status);
                return;
            case 18:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                int serviceFlag = JobInfoSchedulerService.s;
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 19:
                MaterialButton materialButton = (MaterialButton) first;
                Runnable runnable = (Runnable) second;
                int[] stateSet = MaterialButton.i0;
                // The runnable runs before the saved layout params are restored. Those params are
                // applied once and then cleared, so a later run skips the restore but still
                // requests layout.
                runnable.run();
                LinearLayout.LayoutParams layoutParams = materialButton.U;
                if (layoutParams != null) {
                    materialButton.setLayoutParams(layoutParams);
                    materialButton.U = null;
                    materialButton.R_2 = -2.1474836E09F;
                }
                materialButton.requestLayout();
                return;
            case 20:
                MediaBrowser.b((Consumer) first, (MediaBrowser.Listener) second);
                return;
            case 21:
                MediaCodecRenderer.a((MediaCodecRenderer) first, (FormatHolder) second);
                return;
            case 22:
                MediaMetricsListener.d((MediaMetricsListener) first, (TrackChangeEvent) second);
                return;
            case 23:
                MediaMetricsListener.c((MediaMetricsListener) first, (NetworkEvent) second);
                return;
            case 24:
                MediaMetricsListener.a((MediaMetricsListener) first, (PlaybackErrorEvent) second);
                return;
            case 25:
                MediaMetricsListener.b((MediaMetricsListener) first, (PlaybackMetrics) second);
                return;
            case 26:
                MediaMetricsListener.e((MediaMetricsListener) first, (PlaybackStateEvent) second);
                return;
            case 27:
                MediaSessionService.b((MediaSessionService) first, (MediaNotification.Provider) second);
                return;
            case 28:
                MediaSourceEventListener.EventDispatcher.a((Consumer) first, (MediaSourceEventListener) second);
                return;
            default:
                MultipleInputVideoGraph multipleInputVideoGraph = (MultipleInputVideoGraph) first;
                Exception exc = (Exception) second;
                // A non-VideoFrameProcessingException is wrapped so the listener always receives
                // that type. An existing one is passed as it is, so it is not wrapped twice.
                multipleInputVideoGraph.e.onError(exc instanceof VideoFrameProcessingException ? (VideoFrameProcessingException) exc : VideoFrameProcessingException.from(exc));
                return;
        }
    }
}
