/*
 * Runnable that keeps four untyped fields and a case id, and run casts the fields to the types its
 * case expects. Case 3 reads them as a scheduler list, a WorkGenerationalId, a Configuration and a
 * WorkDatabase: it cancels that work id on every scheduler and then passes the same list to
 * Schedulers.schedule. Any case above 3 reads them as a SpeedTestActivity and three layouts, and
 * resets the ping, download and upload readouts to zero. Cases 0 to 2 return at once.
 */
package unnamed;

import android.widget.LinearLayout;

import androidx.work.Configuration;
import androidx.work.impl.Scheduler;
import androidx.work.impl.Schedulers;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkGenerationalId;

import com.selvotix.ninexplayer.activities.SpeedTestActivity;
import com.selvotix.ninexplayer.databinding.ActivitySpeedTestBinding;

import java.util.Iterator;
import java.util.List;

public final class DispatchRunnable3 implements Runnable {
    public final int caseId;
    public final Object callbackOrList;
    public final Object extra;
    public final Object item;
    public final Object target;

    /**
     * The caller must pass objects whose types match the case id, or run throws ClassCastException
     * at the first cast.
     */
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
                return;
            case 1:
                return;
            case 2: {
                return;
            }
            case 3: {
                List list = (List) target;
                WorkGenerationalId workGenerationalId = (WorkGenerationalId) item;
                Configuration configuration = (Configuration) callbackOrList;
                WorkDatabase workDatabase = (WorkDatabase) extra;
                // Every scheduler in the list gets the cancel before schedule is called with that
                // same list.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((Scheduler) it.next()).cancel(workGenerationalId.getWorkSpecId());
                }
                Schedulers.schedule(configuration, workDatabase, list);
                return;
            }
            default: {
                SpeedTestActivity speedTestActivity = (SpeedTestActivity) target;
                LinearLayout linearLayout = (LinearLayout) item;
                LinearLayout linearLayout2 = (LinearLayout) callbackOrList;
                LinearLayout linearLayout3 = (LinearLayout) extra;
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
