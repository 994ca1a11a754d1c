/*
 * Looks up data for one work spec id in the database held by the processor's e field. The
 * workTagDao result is appended to the caller's list, and the j result of the w() DAO is returned.
 */
package unnamed;

import androidx.work.impl.Processor;
import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class WorkSpecsByTagCallable implements Callable {
    public final ArrayList outputList;
    public final Processor processor;
    public final String workSpecId;

    public WorkSpecsByTagCallable(
            Processor processor, ArrayList arrayList, String str) {
        this.processor = processor;
        this.outputList = arrayList;
        this.workSpecId = str;
    }

    @Override
    public final Object call() {
        Processor processor = this.processor;
        WorkDatabase workDatabase = processor.e;
        List list = workDatabase.workTagDao().a(this.workSpecId);
        // Appends rather than replaces, so existing entries stay and repeated calls add the
        // results again.
        this.outputList.addAll(list);
        return workDatabase.w().j(this.workSpecId);
    }
}
