/*
 * SQLiteDatabase cursor factory that hands every cursor creation to a QueryBinder. As a result,
 * each query run through this factory has its arguments bound before its cursor exists.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/** @noinspection unchecked, rawtypes */
public final class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final QueryBinder queryBinder;

    public QueryCursorFactory(QueryBinder queryBinder) {
        this.queryBinder = queryBinder;
    }

    @Override
    public final Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String table, SQLiteQuery sQLiteQuery) {
        String[] strings = FrameworkSQLiteDatabase.t;
        // The binder's result is untyped; the cast relies on it returning an SQLiteCursor, which
        // is a Cursor.
        return (Cursor) queryBinder.invoke(sQLiteDatabase, sQLiteCursorDriver, table, sQLiteQuery);
    }
}
