/*
 * Wraps two untyped operands and an integer kind into a Runnable whose run method switches on the
 * kind to do one UI or service step. Kind 5 fills a subscription screen from a purchase, 9 starts
 * live playback, 13 shows update download progress, 16 delivers an event to a handler, 17 sets an
 * import status line and 18 reports a finished scheduler job. Most other kinds return without
 * doing anything. The caller must pair each kind with operands of the types its branch casts to,
 * or run throws ClassCastException.
 */
package unnamed;

import android.app.ProgressDialog;
import android.app.job.JobParameters;
import android.content.Context;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransitionImpl;
import androidx.lifecycle.DispatchQueue;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;
import com.selvotix.ninexplayer.R;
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

import java.util.Map;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; kinds with no case fall through to the default, which does
     * nothing.
     */
    public final int kind;
    /**
     * The operand types depend on kind, for example a BuySubscription for kind 5 or an Integer
     * percentage for kind 13.
     */
    public final Object first;
    public final Object second;

    /**
     * The impl argument is not kept.
     */
    public ActionRunnable(FragmentTransitionImpl impl, View view, Rect rect) {
        // Kind 11 is a no-op in run, so the view and rect stored here are never read by it.
        this.kind = 11;
        this.first = view;
        this.second = rect;
    }

    /**
     * Takes the operands before the kind, the same argument order as the other single-purpose
     * runnables here.
     */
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
        // Stays null unless the purchase has a non-empty order id, so the fallback below can
        // replace it.
        String str = null;
        switch (kind) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                // Kind 5 expects the subscription screen as first and the purchase as second, and
                // writes the purchase details into its bound views.
                BuySubscription buySubscription = (BuySubscription) first;
                Purchase purchase = (Purchase) second;
                int defaultIndex = BuySubscription.defaultIndex;
                ActivityBuySubscriptionBinding activityBuySubscriptionBinding = (ActivityBuySubscriptionBinding) buySubscription.getBinding();
                TextView textView = activityBuySubscriptionBinding.orderIdText;
                String string = buySubscription.getString(2132018132);
                // Calling getClass on the label throws NullPointerException if the resource lookup
                // gave null, before any text is set.
                string.getClass();
                String optString = purchase.getOrderId();
                if (!TextUtils.isEmpty(optString)) {
                    str = optString;
                }
                // An empty or missing order id shows the label with an empty value rather than the
                // text "null".
                if (str == null) {
                    str = "";
                }
                textView.setText(BuySubscription.formatLabeledText(string, str));
                TextView purchaseTimeView = activityBuySubscriptionBinding.purchaseTimeText;
                String purchaseTimeLabel = buySubscription.getString(2132017156);
                purchaseTimeLabel.getClass();
                // Purchase time is in milliseconds since the epoch, which is what the dotted date
                // formatter receives.
                long optLong = purchase.getPurchaseTime();
                purchaseTimeView.setText(BuySubscription.formatLabeledText(purchaseTimeLabel, DateTimeHelperKt.formatDotDate(optLong)));
                TextView infoView = activityBuySubscriptionBinding.infoText;
                String infoLabel = buySubscription.getString(2132018362);
                infoLabel.getClass();
                infoView.setText(BuySubscription.formatLabeledText(infoLabel, ""));
                // The value 0 is View.VISIBLE, so the details block appears only after all three
                // lines are filled.
                activityBuySubscriptionBinding.detailsLayout.setVisibility(0);
                // The renewal text is set only for auto-renewing purchases; otherwise the view
                // keeps whatever it already shows.
                if (purchase.isAutoRenewing()) {
                    activityBuySubscriptionBinding.renewalText.setText(buySubscription.getString(2132017291));
                    return;
                }
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                return;
            case 9:
                // Kind 9 expects the dashboard activity and a stream, passes the stream's own
                // category id with the type "live", and hides the progress bar only after playback
                // has been requested.
                DashboardActivity dashboardActivity = (DashboardActivity) first;
                StreamDataModel streamDataModel = (StreamDataModel) second;
                PlayerHelperKt.playLive(dashboardActivity, streamDataModel, streamDataModel.getCategoryId(), "live");
                ProgressBarHelperKt.hideProgressBar();
                return;
            case 10:
                return;
            case 11:
                return;
            case 12:
                ((DispatchQueue) first).getClass();
                throw null;
            case 13:
                // Kind 13 expects the download percentage as first and the downloader as second.
                Integer num = (Integer) first;
                DownloadApk downloadApk = (DownloadApk) second;
                ProgressDialog progressDialog = downloadApk.getProgressDialog();
                // The downloader may hold no dialog, so each use of it is null-checked.
                if (progressDialog != null) {
                    progressDialog.setProgress(num.intValue());
                }
                int intValue = num.intValue();
                Context context = downloadApk.getActivity();
                // At 100 or more the installing text is shown; below that, for example at 42, the
                // message is the downloading text followed by " 42%".
                String message = intValue > 99 ? context.getString(R.string.installing) : context.getString(R.string.downloading_update) + " " + num + '%';
                ProgressDialog currentDialog = downloadApk.getProgressDialog();
                if (currentDialog != null) {
                    currentDialog.setIndeterminate(false);
                    // With the maximum fixed at 100, the percentage set above maps directly onto
                    // the bar.
                    currentDialog.setMax(100);
                    currentDialog.setMessage(message);
                }
                return;
            case 14:
                return;
            case 15:
                return;
            case 16:
                // Kind 16 expects a map entry whose key is the handler; the entry's value is not
                // used.
                Map.Entry entry = (Map.Entry) first;
                ((EventHandler) entry.getKey()).handle((Event) second);
                return;
            case 17:
                ImportM3uActivity importM3uActivity = (ImportM3uActivity) first;
                String status = (String) second;
                ((ActivityImportBinding) importM3uActivity.getBinding()).statusText.setText(status);
                return;
            case 18:
                JobInfoSchedulerService jobInfoSchedulerService = (JobInfoSchedulerService) first;
                JobParameters jobParameters = (JobParameters) second;
                // Passing false tells the job scheduler the job is done and should not be
                // rescheduled.
                jobInfoSchedulerService.jobFinished(jobParameters, false);
                return;
            case 19:
                return;
            case 20:
                return;
            case 21:
                return;
            case 22:
                return;
            case 23:
                return;
            case 24:
                return;
            case 25:
                return;
            case 26:
                return;
            case 27:
                return;
            case 28:
                return;
            default:
                return;
        }
    }
}
