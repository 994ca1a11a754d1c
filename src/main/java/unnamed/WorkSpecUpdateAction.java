/*
 * Writes one timestamp column of a single workspec row, with kind choosing the column.
 * UPDATE_LAST_ENQUEUED_AT sets last_enqueue_time; any other kind sets schedule_requested_at. The
 * SQLiteConnection arrives as the argument. Each branch prepares a two-parameter UPDATE, binds the
 * stored value and id, runs it, and closes the statement in finally.
 */
package unnamed;

import androidx.room.util.SQLiteConnectionUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Updates a column of a work spec row through a database connection.
 */
public final /* synthetic */ class WorkSpecUpdateAction implements Function1 {

    private final static int UPDATE_LAST_ENQUEUED_AT = 0;

    public final long value;
    public final String workSpecId;
    public final int kind;

    public WorkSpecUpdateAction(long value, String workSpecId, int kindItemClick) {
        this.kind = kindItemClick;
        this.value = value;
        this.workSpecId = workSpecId;
    }

    @Override
    public Object invoke(Object startTime) {
        String workSpecId = null;
        long value = -1;
        switch (this.kind) {
            case UPDATE_LAST_ENQUEUED_AT:
                workSpecId = this.workSpecId;
                value = this.value;

                SQLiteConnection connection = (SQLiteConnection) startTime;
                String query = "UPDATE workspec SET last_enqueue_time=? WHERE id=?";
                SQLiteStatement statement = connection.prepare(query);
                try {
                    // Parameters are 1-based: index 1 is the SET value and index 2 the id in
                    // WHERE. An id that matches no row updates nothing and raises no error.
                    statement.bindLong(1, value);
                    statement.bindText(2, workSpecId);
                    statement.K0();
                    return Unit.INSTANCE;
                } finally {
                    // Closing in finally releases the statement whether the update returns
                    // normally or throws.
                    statement.close();
                }
            default:
                workSpecId = this.workSpecId;
                value = this.value;

                SQLiteConnection connection1 = (SQLiteConnection) startTime;
                String query1 = "UPDATE workspec SET schedule_requested_at=? WHERE id=?";
                SQLiteStatement statement1 = connection1.prepare(query1);
                try {
                    statement1.bindLong(1, value);
                    statement1.bindText(2, workSpecId);
                    statement1.K0();
                    // This branch returns the int from SQLiteConnectionUtil.a on the same
                    // connection, not Unit, so callers get a different result type depending on
                    // kind.
                    int i = SQLiteConnectionUtil.a(connection1);
                    return i;
                } finally {
                    statement1.close();
                }
        }
    }
}
