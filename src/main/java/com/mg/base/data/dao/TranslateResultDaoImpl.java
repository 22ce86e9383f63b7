/*
 * Stores and reads TranslateResultVO rows in the TranslateResultVO table through Room. The
 * constructor builds every statement helper against one RoomDatabase. Each write method runs its
 * statement inside its own transaction and refuses to run on the main thread. The two queries
 * return LiveData that re-runs its cursor-to-object mapping whenever the invalidation tracker
 * reports a change to the table. Columns are bound and read in one fixed order, _id first and
 * classId last, so the SQL strings and the bind and read code must be changed together.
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

import com.mg.base.vo.TranslateResultVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TranslateResultDaoImpl implements TranslateResultDao {
  private final RoomDatabase __db;

  // Used by insertResults; its REPLACE conflict clause means a row whose key already exists is
  // overwritten instead of making the insert fail.
  private final EntityInsertionAdapter<TranslateResultVO> __insertionAdapterOfTranslateResultVO;

  // Used by insert; its ABORT conflict clause makes a key clash throw a constraint exception, and
  // the surrounding transaction is then rolled back.
  private final EntityInsertionAdapter<TranslateResultVO> __insertionAdapterOfTranslateResultVO_1;

  // Used by update; it matches the stored row by _id and rewrites every column of that row.
  private final EntityDeletionOrUpdateAdapter<TranslateResultVO> __updateAdapterOfTranslateResultVO;

  // Shared statements are compiled once and reused through acquire and release, so the delete
  // methods must always return them in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByClassId;

  public TranslateResultDaoImpl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTranslateResultVO = new EntityInsertionAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `TranslateResultVO` (`_id`,`fromCountry`,`fromContent`,`toContent`,`toCountry`,`flag`,`curTime`,`classId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        // _id is a boxed Long, so an entity without an id is written with NULL in the first slot
        // rather than a number.
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        // flag, curTime and classId are primitives and cannot be null, so they are bound directly
        // with no null check; the int flag is widened to long for binding.
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
      }
    };
    // The binding below is the same as in the REPLACE adapter; only the conflict clause in the SQL
    // differs.
    this.__insertionAdapterOfTranslateResultVO_1 = new EntityInsertionAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR ABORT INTO `TranslateResultVO` (`_id`,`fromCountry`,`fromContent`,`toContent`,`toCountry`,`flag`,`curTime`,`classId`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
      }
    };
    this.__updateAdapterOfTranslateResultVO = new EntityDeletionOrUpdateAdapter<TranslateResultVO>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // _id appears both in SET and in WHERE, so the key is bound twice: slot 1 for the new
        // value and slot 9 for the row to match.
        return "UPDATE OR ABORT `TranslateResultVO` SET `_id` = ?,`fromCountry` = ?,`fromContent` = ?,`toContent` = ?,`toCountry` = ?,`flag` = ?,`curTime` = ?,`classId` = ? WHERE `_id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement stmt,
          final TranslateResultVO value) {
        if (value.get_id() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.get_id());
        }
        if (value.getFromCountry() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFromCountry());
        }
        if (value.getFromContent() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFromContent());
        }
        if (value.getToContent() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getToContent());
        }
        if (value.getToCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getToCountry());
        }
        stmt.bindLong(6, value.getFlag());
        stmt.bindLong(7, value.getCurTime());
        stmt.bindLong(8, value.getClassId());
        // When _id is null, the WHERE clause becomes _id = NULL, which matches no row in SQL, so
        // the update changes nothing.
        if (value.get_id() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.get_id());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every row in the table.
        final String _query = "DELETE FROM TranslateResultVO";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateResultVO WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteByClassId = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM TranslateResultVO WHERE classId = ?";
        return _query;
      }
    };
  }

  // Every field maps straight to an SQLite integer or text column, so no type converters are
  // needed.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertResults(final List<TranslateResultVO> appVOS) {
    // Room throws here when called on the main thread, unless the database was built to allow
    // main-thread queries.
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslateResultVO.insert(appVOS);
      // This is reached only when the insert did not throw; endTransaction in the finally block
      // commits if this flag is set and rolls back otherwise.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotMainThread();
    // The statement is released in the outer finally, so it returns to the shared slot even when
    // the delete or the transaction fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<TranslateResultVO>> getAllResults() {
    final String _sql = "SELECT * FROM TranslateResultVO";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false argument means the query is not wrapped in a transaction; the table-name array is
    // what the tracker watches for changes.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TranslateResultVO"}, false, new Callable<List<TranslateResultVO>>() {
      @Override
      @Nullable
      public List<TranslateResultVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run, so the column order of SELECT *
          // does not matter; a missing column throws instead of reading the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFromCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountry");
          final int _cursorIndexOfFromContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContent");
          final int _cursorIndexOfToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "toContent");
          final int _cursorIndexOfToCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountry");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          // The list is pre-sized to the cursor's row count, so it does not grow while rows are
          // added.
          final List<TranslateResultVO> _result = new ArrayList<TranslateResultVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslateResultVO _item;
            _item = new TranslateResultVO();
            final Long _tmp_id;
            // A NULL key is kept as a null _id instead of becoming 0, so such an entity still
            // looks unsaved to later writes.
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            final String _tmpFromCountry;
            if (_cursor.isNull(_cursorIndexOfFromCountry)) {
              _tmpFromCountry = null;
            } else {
              _tmpFromCountry = _cursor.getString(_cursorIndexOfFromCountry);
            }
            _item.setFromCountry(_tmpFromCountry);
            final String _tmpFromContent;
            if (_cursor.isNull(_cursorIndexOfFromContent)) {
              _tmpFromContent = null;
            } else {
              _tmpFromContent = _cursor.getString(_cursorIndexOfFromContent);
            }
            _item.setFromContent(_tmpFromContent);
            final String _tmpToContent;
            if (_cursor.isNull(_cursorIndexOfToContent)) {
              _tmpToContent = null;
            } else {
              _tmpToContent = _cursor.getString(_cursorIndexOfToContent);
            }
            _item.setToContent(_tmpToContent);
            final String _tmpToCountry;
            if (_cursor.isNull(_cursorIndexOfToCountry)) {
              _tmpToCountry = null;
            } else {
              _tmpToCountry = _cursor.getString(_cursorIndexOfToCountry);
            }
            _item.setToCountry(_tmpToCountry);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmpFlag);
            final long _tmpCurTime;
            _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
            _item.setCurTime(_tmpCurTime);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The bound query must survive every re-run of call, so it is released only when this
      // Callable is finalized, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void update(final TranslateResultVO appVO) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __updateAdapterOfTranslateResultVO.handle(appVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TranslateResultVO appVO) {
    __db.assertNotMainThread();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTranslateResultVO_1.insert(appVO);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<TranslateResultVO>> getResultsByClassIdAndFlag(final int flag,
      final long classId) {
    final String _sql = "SELECT * FROM TranslateResultVO  WHERE classId = ?  and flag=?";
    // The second argument reserves two bind slots, one for each question mark in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, classId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, flag);
    // The classId and flag bound above stay fixed for the life of this LiveData; every re-run
    // after a table change filters by the same pair.
    return __db.getInvalidationTracker().createLiveData(new String[]{"TranslateResultVO"}, false, new Callable<List<TranslateResultVO>>() {
      @Override
      @Nullable
      public List<TranslateResultVO> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfFromCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "fromCountry");
          final int _cursorIndexOfFromContent = CursorUtil.getColumnIndexOrThrow(_cursor, "fromContent");
          final int _cursorIndexOfToContent = CursorUtil.getColumnIndexOrThrow(_cursor, "toContent");
          final int _cursorIndexOfToCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "toCountry");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCurTime = CursorUtil.getColumnIndexOrThrow(_cursor, "curTime");
          final int _cursorIndexOfClassId = CursorUtil.getColumnIndexOrThrow(_cursor, "classId");
          final List<TranslateResultVO> _result = new ArrayList<TranslateResultVO>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final TranslateResultVO _item;
            _item = new TranslateResultVO();
            final Long _tmp_id;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmp_id = null;
            } else {
              _tmp_id = _cursor.getLong(_cursorIndexOfId);
            }
            _item.set_id(_tmp_id);
            final String _tmpFromCountry;
            if (_cursor.isNull(_cursorIndexOfFromCountry)) {
              _tmpFromCountry = null;
            } else {
              _tmpFromCountry = _cursor.getString(_cursorIndexOfFromCountry);
            }
            _item.setFromCountry(_tmpFromCountry);
            final String _tmpFromContent;
            if (_cursor.isNull(_cursorIndexOfFromContent)) {
              _tmpFromContent = null;
            } else {
              _tmpFromContent = _cursor.getString(_cursorIndexOfFromContent);
            }
            _item.setFromContent(_tmpFromContent);
            final String _tmpToContent;
            if (_cursor.isNull(_cursorIndexOfToContent)) {
              _tmpToContent = null;
            } else {
              _tmpToContent = _cursor.getString(_cursorIndexOfToContent);
            }
            _item.setToContent(_tmpToContent);
            final String _tmpToCountry;
            if (_cursor.isNull(_cursorIndexOfToCountry)) {
              _tmpToCountry = null;
            } else {
              _tmpToCountry = _cursor.getString(_cursorIndexOfToCountry);
            }
            _item.setToCountry(_tmpToCountry);
            final int _tmpFlag;
            _tmpFlag = _cursor.getInt(_cursorIndexOfFlag);
            _item.setFlag(_tmpFlag);
            final long _tmpCurTime;
            _tmpCurTime = _cursor.getLong(_cursorIndexOfCurTime);
            _item.setCurTime(_tmpCurTime);
            final long _tmpClassId;
            _tmpClassId = _cursor.getLong(_cursorIndexOfClassId);
            _item.setClassId(_tmpClassId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void deleteById(final long id) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public void deleteByClassId(final long classId) {
    __db.assertNotMainThread();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByClassId.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, classId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteByClassId.release(_stmt);
    }
  }
}
