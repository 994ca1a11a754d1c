package unnamed;

import android.widget.LinearLayout;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.preload.BasePreloadManager;
import androidx.media3.exoplayer.source.preload.PreloadException;
import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.google.common.base.Predicate;
import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * Four untyped slots whose meaning depends on caseId. Each case casts them to its own types, so a
 * constructor call must fill them in the order its case expects.
 */
public final class DispatchRunnable3 implements Runnable {
    public final int caseId;
    public final Object callbackOrList;
    public final Object extra;
    public final Object item;
    public final Object target;

    public DispatchRunnable3(Object target, Object item, Object callbackOrList, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.item = item;
        this.callbackOrList = callbackOrList;
        this.extra = extra;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int caseId = this.caseId;
        Object extra = this.extra;
        Object callbackOrList = this.callbackOrList;
        Object item = this.item;
        Object target = this.target;
        switch (caseId) {
            case 0:
                // Cases 0 and 1 are the same preload callback, for a MediaItem and for a
                // MediaSource respectively.
                BasePreloadManager.i((BasePreloadManager) target, (MediaItem) item, (Predicate) callbackOrList, (PreloadException) extra);
                return;
            case 1:
                BasePreloadManager.j((BasePreloadManager) target, (MediaSource) item, (Predicate) callbackOrList, (PreloadException) extra);
                return;
            case 2: {
                DefaultScheduler defaultScheduler = (DefaultScheduler) target;
                TransportContext transportContext = (TransportContext) item;
                TransportScheduleCallback transportScheduleCallback = (TransportScheduleCallback) callbackOrList;
                EventInternal eventInternal = (EventInternal) extra;
                Logger logger = DefaultScheduler.LOG;
                try {
                    // The backend is looked up by the context's backend name. An unregistered name
                    // is reported to the callback as IllegalArgumentException, not thrown.
                    TransportBackend transportBackend = (TransportBackend) defaultScheduler.backendRegistry.get(transportContext.getBackendName());
                    if (transportBackend == null) {
                        String message = "Transport backend '" + transportContext.getBackendName() + "' is not registered";
                        logger.warning(message);
                        transportScheduleCallback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        // The backend decorates the event before it is stored inside the guard's
                        // critical section. Success is reported only after that section returns.
                        defaultScheduler.guard.runCriticalSection(new CallbackDispatcher(defaultScheduler, transportContext, transportBackend.decorate(eventInternal), 1));
                        transportScheduleCallback.onSchedule(null);
                    }
                    return;
                } catch (Exception e) {
                    logger.warning("Error scheduling event " + e.getMessage());
                    transportScheduleCallback.onSchedule(e);
                    return;
                }
            }
            case 3: {
                List list = (List) target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) item;
                Configuration configuration = (Configuration) callbackOrList;
                WorkDatabase workDatabase = (WorkDatabase) extra;
                int schedulersTag = Schedulers.a;
                // The work spec id is cancelled on every scheduler first, then work is scheduled
                // again from the database using the same scheduler list.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Scheduler) it.next()).cancel(workGenerationalId.workSpecId);
                }
                Schedulers.schedule(configuration, workDatabase, list);
                return;
            }
            default: {
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) target;
                LinearLayout linearLayout = (LinearLayout) item;
                LinearLayout linearLayout2 = (LinearLayout) callbackOrList;
                LinearLayout linearLayout3 = (LinearLayout) extra;
                // Resets the speed test readings to zero and empties the three result containers.
                // A null container is skipped.
                int initialValue = SpeedTestActivity.INITIAL_VALUE;
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).tvPing.setText("0 ms");
                if (linearLayout != null) {
                    linearLayout.removeAllViews();
                }
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).tvDownload.setText("0 Mbps");
                if (linearLayout2 != null) {
                    linearLayout2.removeAllViews();
                }
                ((ActivitySpeedTestBinding) speedTestActivity.getBinding()).tvUpload.setText("0 Mbps");
                if (linearLayout3 != null) {
                    linearLayout3.removeAllViews();
                    return;
                }
                return;
            }
        }
    }
}
