/*
 * Implements TranslateClassifyDao on a RoomDatabase, using insert and update adapters and shared
 * statements that are created once in the constructor and reused on each call. Each write asserts
 * it is not inside a suspending transaction, runs its statement inside a database transaction and
 * marks the transaction successful only after the statement returns. Shared statements are
 * acquired, bound and released in finally. Row mapping finds each column by name, turns a NULL _id
 * or name into null, and reads curTime and flag as primitives; getClassifies hands its query to
 * the invalidation tracker so it re-runs on table changes.
 */
package com.mg.base.data.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mg.base.vo.TranslateClassifyVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class TranslateClassifyDaoImpl implements TranslateClassifyDao {

    private final RoomDatabase database;

    /**
     * Used only by insertClassifies; a row whose _id already exists is replaced.
     */
    private final EntityInsertionAdapter<TranslateClassifyVO> replaceInsertAdapter;

    /**
     * Used by insert; a conflicting _id makes the statement fail instead of replacing the row.
     */
    private final EntityInsertionAdapter<TranslateClassifyVO> abortInsertAdapter;

    /**
     * Used by update, which matches rows on _id.
     */
    private final EntityDeletionOrUpdateAdapter<TranslateClassifyVO> updateAdapter;

    private final SharedSQLiteStatement deleteAllStatement;

    private final SharedSQLiteStatement deleteByIdAndFlagStatement;

    public TranslateClassifyDaoImpl(@NonNull RoomDatabase __db) {
        this.database = __db;
        this.replaceInsertAdapter = new EntityInsertionAdapter<TranslateClassifyVO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `TranslateClassifyVO` (`_id`,`name`,`curTime`,`flag`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, TranslateClassifyVO value) {
                // A null _id binds NULL, so the AUTOINCREMENT column assigns the next id; a set
                // _id is written as given.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.get_id().longValue());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                // curTime and flag come from primitives, so they are never bound as NULL, which
                // fits their NOT NULL columns.
                statement.bindLong(3, value.getCurTime());
                statement.bindLong(4, value.getFlag());
            }
        };
        this.abortInsertAdapter = new EntityInsertionAdapter<TranslateClassifyVO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "INSERT OR ABORT INTO `TranslateClassifyVO` (`_id`,`name`,`curTime`,`flag`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, TranslateClassifyVO value) {
                // Binding matches replaceInsertAdapter; only the conflict clause in createQuery()
                // differs.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.get_id().longValue());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getCurTime());
                statement.bindLong(4, value.getFlag());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<TranslateClassifyVO>(__db) {
            @Override
            @NonNull
            protected String createQuery() {
                return "UPDATE OR ABORT `TranslateClassifyVO` SET `_id` = ?,`name` = ?,`curTime` = ?,`flag` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(@NonNull SupportSQLiteStatement statement, TranslateClassifyVO value) {
                // _id is bound twice from the same getter: index 1 sets the value and index 5
                // selects the row, so the key itself never changes.
                if (value.get_id() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, value.get_id().longValue());
                }
                if (value.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getName());
                }
                statement.bindLong(3, value.getCurTime());
                statement.bindLong(4, value.getFlag());
                // With a null _id the clause reads WHERE _id = NULL, which matches no row, so the
                // update changes nothing.
                if (value.get_id() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindLong(5, value.get_id().longValue());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM TranslateClassifyVO";
            }
        };
        this.deleteByIdAndFlagStatement = new SharedSQLiteStatement(__db) {
            @Override
            @NonNull
            public String createQuery() {
                return "DELETE FROM TranslateClassifyVO WHERE _id = ? and flag =? ";
            }
        };
    }

    @NonNull
    public static List<Class<?>> getRequiredConverters() {
        // TranslateClassifyVO needs no type converters.
        return Collections.emptyList();
    }

    @Override
    public void insertClassifies(List<TranslateClassifyVO> classifies) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The whole list goes in one transaction, so a failure part-way rolls back every row
            // in it.
            this.replaceInsertAdapter.insert(classifies);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // acquire hands out the shared compiled statement, or a new one if another caller holds
        // it; the release in finally returns it.
        SupportSQLiteStatement _stmt = this.deleteAllStatement.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public LiveData<List<TranslateClassifyVO>> getClassifies(int flag) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TranslateClassifyVO WHERE flag = ? ORDER BY _id DESC", 1);
        // The single argument is bound once here and reused each time call() re-runs.
        _statement.bindLong(1, flag);
        // false means call() does not run inside a transaction. The LiveData re-runs call() on a
        // background executor whenever TranslateClassifyVO is invalidated while it has active
        // observers.
        return this.database.getInvalidationTracker().createLiveData(new String[]{"TranslateClassifyVO"}, false, new Callable<List<TranslateClassifyVO>>() {
            @Override
            protected void finalize() {
                // The query object outlives any single run, so it goes back to the pool only when
                // this Callable is garbage-collected.
                _statement.release();
            }

            @Override
            @Nullable
            public List<TranslateClassifyVO> call() throws Exception {
                Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
                    int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
                    int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
                    // Pre-sized to the row count; an empty table yields an empty list, never null.
                    List<TranslateClassifyVO> _result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        TranslateClassifyVO _item = new TranslateClassifyVO();
                        // Nullable columns map to null. curTime and flag use getLong and getInt,
                        // which return 0 for NULL, though the schema forbids NULL there.
                        _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
                        _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                        _item.setCurTime(_cursor.getLong(_cursorIndexOfCurTime));
                        _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    @Override
    public List<TranslateClassifyVO> getAllClassifies() {
        // No arguments, so the query is acquired with 0 bindings. Unlike getClassifies(), it is
        // released in finally right after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM TranslateClassifyVO", 0);
        this.database.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
            int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
            List<TranslateClassifyVO> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                TranslateClassifyVO _item = new TranslateClassifyVO();
                _item.set_id(_cursor.isNull(_cursorIndexOfId) ? null : Long.valueOf(_cursor.getLong(_cursorIndexOfId)));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _item.setCurTime(_cursor.getLong(_cursorIndexOfCurTime));
                _item.setFlag(_cursor.getInt(_cursorIndexOfFlag));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public long insert(TranslateClassifyVO classifyVO) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // The returned rowid equals _id, because an INTEGER PRIMARY KEY aliases the rowid.
            // Example: a VO with a null _id, in a table whose highest id ever used is 5, returns
            // 6.
            long _result = this.abortInsertAdapter.insertAndReturnId(classifyVO);
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void update(TranslateClassifyVO classifyVO) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle runs the UPDATE for one entity; the affected-row count it returns is dropped.
            this.updateAdapter.handle(classifyVO);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public void deleteByIdAndFlag(long id, int flag) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement _stmt = this.deleteByIdAndFlagStatement.acquire();
        // Indices follow the order of _id and flag in the query; both are bound before the
        // transaction starts.
        _stmt.bindLong(1, id);
        _stmt.bindLong(2, flag);
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.deleteByIdAndFlagStatement.release(_stmt);
        }
    }
}
