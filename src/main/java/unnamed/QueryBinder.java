/*
 * Kotlin four-argument function that binds a SupportSQLiteQuery's arguments into a framework
 * SQLiteQuery and then opens an SQLiteCursor over it. QueryCursorFactory calls it from newCursor.
 */
package unnamed;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteProgram;

import java.util.Objects;

import kotlin.jvm.functions.Function4;

/** @noinspection unchecked, rawtypes */
public final class QueryBinder implements Function4 {
    public final SupportSQLiteQuery query;

    public QueryBinder(SupportSQLiteQuery supportSQLiteQuery) {
        this.query = supportSQLiteQuery;
    }

    @Override
    public final Object invoke(Object database, Object driver, Object editTable, Object sqliteQuery) {
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) database;
        SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) driver;
        String table = (String) editTable;
        SQLiteQuery sQLiteQuery = (SQLiteQuery) sqliteQuery;
        String[] strings = FrameworkSQLiteDatabase.t;
        // Binding happens before the cursor is created, so the cursor gets a query with its
        // arguments already set. A null query throws NullPointerException here, before any
        // binding.
        query.bindTo(new FrameworkSQLiteProgram(Objects.requireNonNull(sQLiteQuery)));
        return new SQLiteCursor(sQLiteCursorDriver, table, sQLiteQuery);
    }
}
