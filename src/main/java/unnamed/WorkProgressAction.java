/*
 * Kotlin no-argument action whose case id decides what invoke does with three untyped fields.
 * Cases 0 and 1 cast them and return the result of a static a method on CertificatePinner or
 * ConnectPlan. Any other case treats them as a WorkProgressUpdater, a work UUID and a Data
 * payload, and stores that payload as progress for the work inside one database transaction,
 * returning null.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.Logger;
import androidx.work.WorkInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkProgress;
import androidx.work.impl.model.WorkProgressDao;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.WorkProgressUpdater;

import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function0;

import okhttp3.Address;
import okhttp3.CertificatePinner;
import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;

public final class WorkProgressAction implements Function0 {
    public final int caseId;
    public final Object key;
    public final Object owner;
    public final Object payload;

    public WorkProgressAction(Object owner, Object key, Object payload, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.key = key;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int caseId = this.caseId;
        Object payload = this.payload;
        Object key = this.key;
        Object owner = this.owner;
        switch (caseId) {
            case 0:
                return CertificatePinner.a((CertificatePinner) owner, (List) key, (String) payload);
            case 1:
                return ConnectPlan.a((CertificatePinner) owner, (Handshake) key, (Address) payload);
            default: {
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) owner;
                UUID uuid = (UUID) key;
                Data data = (Data) payload;
                int updaterTag = WorkProgressUpdater.c;
                // The UUID's string form is both the work spec lookup key and the key of the
                // stored progress row.
                String workSpecId = uuid.toString();
                Logger logger = Logger.get();
                uuid.toString();
                Objects.toString(data);
                logger.getClass();
                WorkDatabase workDatabase = workProgressUpdater.mWorkDatabase;
                // The transaction starts before the lookup so that reading the spec and inserting
                // progress form one unit.
                workDatabase.beginTransaction();
                try {
                    WorkSpec workSpec = workDatabase.workSpecDao().getWorkSpec(workSpecId);
                    // Missing work throws inside the transaction; the catch below ends the
                    // transaction and throws again.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is stored only while the work is RUNNING; in any other state the
                    // insert is skipped but the transaction is still marked successful.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        WorkProgress workProgress = new WorkProgress(workSpecId, data);
                        WorkProgressDao progressDao = workDatabase.workProgressDao();
                        progressDao.insert(workProgress);
                    } else {
                        Logger.get().getClass();
                    }
                    workDatabase.setTransactionSuccessful();
                } catch (Throwable th) {
                    // On failure endTransaction runs in the finally and the throwable is thrown
                    // again, so the endTransaction after the try runs only on success and each
                    // call ends the transaction once.
                    try {
                        Logger.get().getClass();
                        throw th;
                    } finally {
                        workDatabase.endTransaction();
                    }
                }
                workDatabase.endTransaction();
                return null;
            }
        }
    }
}
