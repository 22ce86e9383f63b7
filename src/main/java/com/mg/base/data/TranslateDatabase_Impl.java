/*
 * Implements TranslateDatabase with Room for two tables, TranslateResultVO and
 * TranslateClassifyVO. createOpenHelper wraps an OpenHelperDelegate in a RoomOpenHelper, which
 * calls back into the delegate to create, drop, validate and open the schema. onOpen stores the
 * database and starts the invalidation tracker that createInvalidationTracker builds over the same
 * two tables. Each DAO is created on its first request and cached in a volatile field, built with
 * this database. clearAllTables empties both tables in one transaction, then checkpoints the WAL
 * and vacuums the file.
 */
package com.mg.base.data;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.mg.base.data.dao.TranslateClassifyDao;
import com.mg.base.data.dao.TranslateClassifyDaoImpl;
import com.mg.base.data.dao.TranslateResultDao;
import com.mg.base.data.dao.TranslateResultDaoImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class TranslateDatabase_Impl extends TranslateDatabase {

    /**
     * Cached result DAO. It is volatile so the unlocked null check in getResultDao() sees an
     * instance fully published by another thread.
     */
    private volatile TranslateResultDao resultDao;

    /**
     * Cached classify DAO, filled the same way by getClassifyDao().
     */
    private volatile TranslateClassifyDao classifyDao;

    // Creates, drops and validates the schema of both tables
    class OpenHelperDelegate extends RoomOpenHelper.Delegate {
        /**
         * version is the schema version number this delegate reports; createOpenHelper() passes 1.
         */
        OpenHelperDelegate(int version) {
            super(version);
        }

        @Override
        public void createAllTables(@NonNull SupportSQLiteDatabase db) {
            // The columns and NOT NULL constraints here must match the TableInfo expected in onValidateSchema(),
            // or a freshly created database fails validation. The TEXT columns accept NULL; flag,
            // curTime and classId do not.
            db.execSQL("CREATE TABLE IF NOT EXISTS `TranslateResultVO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `fromCountry` TEXT, `fromContent` TEXT, `toContent` TEXT, `toCountry` TEXT, `flag` INTEGER NOT NULL, `curTime` INTEGER NOT NULL, `classId` INTEGER NOT NULL)");
            // name may be NULL; curTime and flag are NOT NULL, matching classifyColumns in
            // onValidateSchema().
            db.execSQL("CREATE TABLE IF NOT EXISTS `TranslateClassifyVO` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT, `name` TEXT, `curTime` INTEGER NOT NULL, `flag` INTEGER NOT NULL)");
            // room_master_table holds a single row with the identity hash that RoomOpenHelper
            // checks against the hashes given in createOpenHelper().
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
            // This string is the same literal passed to RoomOpenHelper in createOpenHelper(), so the two are
            // changed together. INSERT OR REPLACE with a fixed id overwrites the single row
            // instead of adding another.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1ebe0e82826705092a64f5e87b909fdc')");
        }

        @Override
        public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
            // Drops both tables, then notifies every callback in mCallbacks with the same db. A null list
            // skips notification.
            db.execSQL("DROP TABLE IF EXISTS `TranslateResultVO`");
            db.execSQL("DROP TABLE IF EXISTS `TranslateClassifyVO`");
            // mCallbacks is inherited from RoomDatabase and may be null when no callbacks were
            // registered.
            List<? extends RoomDatabase.Callback> list = TranslateDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onDestructiveMigration(db);
                }
            }
        }

        /**
         * Only forwards the creation event to each registered callback; nothing is forwarded when
         * mCallbacks is null.
         */
        @Override
        public void onCreate(@NonNull SupportSQLiteDatabase db) {
            List<? extends RoomDatabase.Callback> list = TranslateDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onCreate(db);
                }
            }
        }

        @Override
        public void onOpen(@NonNull SupportSQLiteDatabase db) {
            // Order matters here. The database reference and the invalidation tracker are set
            // before any callback in mCallbacks is notified.
            TranslateDatabase_Impl.this.mDatabase = db;
            TranslateDatabase_Impl.this.internalInitInvalidationTracker(db);
            List<? extends RoomDatabase.Callback> list = TranslateDatabase_Impl.this.mCallbacks;
            if (list != null) {
                Iterator<? extends RoomDatabase.Callback> it = list.iterator();
                while (it.hasNext()) {
                    it.next().onOpen(db);
                }
            }
        }

        @Override
        public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
        }

        @Override
        public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            // Before a migration runs, removes any FTS sync triggers through DBUtil.
            DBUtil.dropFtsSyncTriggers(db);
        }

        /**
         * Builds the expected TableInfo for each table, reads the live one with TableInfo.read and
         * compares them. The first mismatch returns false with both descriptions in the message,
         * so TranslateResultVO is checked first and a classify mismatch is only reported when the
         * results table matches. Returns true with no message when both tables match.
         */
        @Override
        @NonNull
        public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
            HashMap<String, TableInfo.Column> resultColumns = new HashMap<>(8);
            // _id is the only column with primary-key position 1. notNull is true only for the
            // INTEGER columns declared NOT NULL in createAllTables().
            resultColumns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            resultColumns.put("fromCountry", new TableInfo.Column("fromCountry", "TEXT", false, 0, null, 1));
            resultColumns.put("fromContent", new TableInfo.Column("fromContent", "TEXT", false, 0, null, 1));
            resultColumns.put("toContent", new TableInfo.Column("toContent", "TEXT", false, 0, null, 1));
            resultColumns.put("toCountry", new TableInfo.Column("toCountry", "TEXT", false, 0, null, 1));
            resultColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
            resultColumns.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 0, null, 1));
            resultColumns.put("classId", new TableInfo.Column("classId", "INTEGER", true, 0, null, 1));
            // Empty sets: the expected schema declares no foreign keys and no indices on this
            // table.
            HashSet<TableInfo.ForeignKey> resultForeignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> resultIndices = new HashSet<>(0);
            TableInfo resultInfo = new TableInfo("TranslateResultVO", resultColumns, resultForeignKeys, resultIndices);
            // Reads the actual columns and keys from db; a table that does not exist yields info
            // that cannot equal resultInfo.
            TableInfo resultExisting = TableInfo.read(db, "TranslateResultVO");
            if (!resultInfo.equals(resultExisting)) {
                return new RoomOpenHelper.ValidationResult(false, "TranslateResultVO(com.mg.base.vo.TranslateResultVO).\n Expected:\n" + resultInfo + "\n Found:\n" + resultExisting);
            }
            HashMap<String, TableInfo.Column> classifyColumns = new HashMap<>(4);
            classifyColumns.put("_id", new TableInfo.Column("_id", "INTEGER", false, 1, null, 1));
            classifyColumns.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
            classifyColumns.put("curTime", new TableInfo.Column("curTime", "INTEGER", true, 0, null, 1));
            classifyColumns.put("flag", new TableInfo.Column("flag", "INTEGER", true, 0, null, 1));
            HashSet<TableInfo.ForeignKey> classifyForeignKeys = new HashSet<>(0);
            HashSet<TableInfo.Index> classifyIndices = new HashSet<>(0);
            TableInfo classifyInfo = new TableInfo("TranslateClassifyVO", classifyColumns, classifyForeignKeys, classifyIndices);
            TableInfo classifyExisting = TableInfo.read(db, "TranslateClassifyVO");
            if (!classifyInfo.equals(classifyExisting)) {
                return new RoomOpenHelper.ValidationResult(false, "TranslateClassifyVO(com.mg.base.vo.TranslateClassifyVO).\n Expected:\n" + classifyInfo + "\n Found:\n" + classifyExisting);
            }
            return new RoomOpenHelper.ValidationResult(true, null);
        }
    }

    // Invalidation tracker for both tables
    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean there are no shadow tables or views to track. Writes to either
        // named table notify observers such as the LiveData queries built in the DAOs.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "TranslateResultVO", "TranslateClassifyVO");
    }

    // Builds the SQLite open helper for this database
    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration configuration) {
        // The delegate gets version 1. The first hash string must stay identical to the one
        // inserted into room_master_table in createAllTables().
        RoomOpenHelper callback = new RoomOpenHelper(configuration, new OpenHelperDelegate(1), "1ebe0e82826705092a64f5e87b909fdc", "3212d9c1a74aae7f18f515006ba1f96d");
        // Passes the context and file name from Room's configuration, and installs RoomOpenHelper
        // as the callback so that open, create and migrate events reach OpenHelperDelegate.
        SupportSQLiteOpenHelper.Configuration config = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(callback).build();
        return configuration.sqliteOpenHelperFactory.create(config);
    }

    @Override
    @NonNull
    public List<Migration> getAutoMigrations(@NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations; a new empty list is returned on each call.
        return new ArrayList<>();
    }

    // Type converters required by each DAO
    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO reports its own converters; TranslateClassifyDaoImpl returns an empty list.
        Map<Class<?>, List<Class<?>>> map = new HashMap<>();
        map.put(TranslateResultDao.class, TranslateResultDaoImpl.getRequiredConverters());
        map.put(TranslateClassifyDao.class, TranslateClassifyDaoImpl.getRequiredConverters());
        return map;
    }

    // Auto-migration specs required by this database
    @Override
    @NonNull
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    // Deletes all rows from both tables
    @Override
    public void clearAllTables() {
        // Throws when called on the main thread, because the deletes, checkpoint and VACUUM all
        // block.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both DELETEs commit together or roll back together.
            super.beginTransaction();
            db.execSQL("DELETE FROM `TranslateResultVO`");
            db.execSQL("DELETE FROM `TranslateClassifyVO`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Once the transaction has ended, a full WAL checkpoint writes pending pages into the
            // main file. The returned cursor is closed at once, since only the side effect is
            // wanted.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite rejects VACUUM inside a transaction, so it is skipped when the caller still
            // holds an outer transaction that endTransaction() above did not close.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public TranslateResultDao getResultDao() {
        if (this.resultDao != null) {
            return this.resultDao;
        }
        synchronized (this) {
            if (this.resultDao == null) {
                this.resultDao = new TranslateResultDaoImpl(this);
            }
            return this.resultDao;
        }
    }

    @Override
    public TranslateClassifyDao getClassifyDao() {
        if (this.classifyDao != null) {
            return this.classifyDao;
        }
        synchronized (this) {
            if (this.classifyDao == null) {
                this.classifyDao = new TranslateClassifyDaoImpl(this);
            }
            return this.classifyDao;
        }
    }
}
