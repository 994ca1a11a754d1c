/*
 * Callable working on a WorkDatabase preference keyed next_job_scheduler_id. Each call reads that
 * entry and then writes it once or twice.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;
import androidx.work.impl.utils.IdGenerator;

import java.util.concurrent.Callable;

/**
 * Hands out the stored next job id and advances it; a stored id outside 0..maxId restarts the sequence.
 *
 * @noinspection unchecked, rawtypes
 */
public final class JobIdAllocator implements Callable {
    public final IdGenerator idGenerator;
    public final int maxId;

    public JobIdAllocator(IdGenerator idGenerator, int maxId) {
        this.idGenerator = idGenerator;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase workDatabase = idGenerator.a;
        Long storedId = workDatabase.s().b("next_job_scheduler_id");
        // A missing entry counts as 0. A stored long outside int range is truncated by the cast
        // and may turn negative, which the range check below then resets.
        int longValue = storedId != null ? (int) storedId.longValue() : 0;
        // The successor wraps from Integer.MAX_VALUE to 0 instead of overflowing to a negative
        // value.
        workDatabase.s().a(new Preference("next_job_scheduler_id",
                (long) (longValue == Integer.MAX_VALUE ? 0 : longValue + 1)));
        // Example with maxId 100: a stored 100 returns 100 and stores 101. The next call reads
        // 101, overwrites it with 1 and returns 0, so ids cycle through 0..100.
        if (longValue < 0 || longValue > maxId) {
            workDatabase.s().a(new Preference("next_job_scheduler_id", 1L));
            longValue = 0;
        }
        return longValue;
    }
}
