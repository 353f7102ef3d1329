/*
 * Room-backed SQLite database: createOpenHelper builds a RoomOpenHelper whose delegate creates,
 * drops, validates and opens the schema, and hands it to the configured helper factory. The two
 * DAOs are created lazily on first request and cached, both bound to this database. Other hooks
 * report which tables are change-tracked, wipe all rows in one transaction, and tell Room that no
 * automatic migrations exist and which converter classes each DAO and provider requires. The
 * mCallbacks and mDatabase fields the delegate uses come from the superclass.
 */
package com.lorvofen.liaoba.room;

import app.dao.BlockHistoryDao;
import app.dao.BlockHistoryDaoImpl;
import app.dao.BlockHistoryConverterProvider;
import app.dao.BlockHistoryConverters;
import app.dao.ConverterRegistry;
import app.dao.ConverterRegistryProvider;
import app.dao.SavedQuestionConverterProvider;
import app.dao.SavedQuestionConverters;
import app.dao.SavedQuestionDao;
import app.dao.SavedQuestionDaoImpl;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

/**
 * Database implementation over five tables. The CREATE statements in createAllTables(), the table list in createInvalidationTracker()
 * and the column maps in the validator must all describe the same schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
    // Cached SavedQuestionDao handed out by getDao(); volatile, so a thread that sees it non-null
    // outside the lock also sees the fully built object.
    private volatile SavedQuestionDao chatHistoryDao;

    // Cached BlockHistoryDao for getSecondaryDao(), kept under the same volatile double-checked
    // scheme as the field above.
    private volatile BlockHistoryDao recentStatusDao;

    @Override
    public SavedQuestionDao getDao() {
        // Fast path without locking once the DAO exists. When it is null, the lock on this
        // database is taken and the field checked again, so two threads racing on first use build
        // only one SavedQuestionDaoImpl.
        if (chatHistoryDao != null) {
            return chatHistoryDao;
        } else {
            synchronized (this) {
                if (chatHistoryDao == null) {
                    // Built once with this database as its argument; every later call returns this
                    // same instance.
                    chatHistoryDao = new SavedQuestionDaoImpl(this);
                }
                return chatHistoryDao;
            }
        }
    }

    @Override
    public BlockHistoryDao getSecondaryDao() {
        if (recentStatusDao != null) {
            return recentStatusDao;
        } else {
            // Locks the same monitor as getDao(), so first-time creation of either DAO waits for
            // the other.
            synchronized (this) {
                if (recentStatusDao == null) {
                    recentStatusDao = new BlockHistoryDaoImpl(this);
                }
                return recentStatusDao;
            }
        }
    }

    @Override
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: no table name is mapped to another and no database view is listed,
        // so only the five names below are tracked.
        final HashMap<String, String> shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> viewTables = new HashMap(0);
        // Every table created in createAllTables() must be listed here. A table left out would not trigger
        // change notifications for its observers.
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "vip_chat_history", "svga_cache", "user_recent_status", "user_block_room_histories", "user_saved_question");
    }

    // RoomOpenHelper wraps the delegate below and chooses which hooks run: createAllTables and
    // onCreate for a new file, the migration hooks for a file at an older version, and onOpen on
    // each open.
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 8 is the schema version given to Room; a file at another version goes through Room's
        // migration path, which calls onPreMigrate and, with destructive fallback, dropAllTables.
        final RoomOpenHelper _openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // IF NOT EXISTS lets this run on a file that already has the table without
                // failing. Each statement must stay in step with its column map in
                // onValidateSchema, or that check reports the table as mismatched.
                db.execSQL("CREATE TABLE IF NOT EXISTS `vip_chat_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_id` TEXT, `timestamp` INTEGER)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `svga_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT)");
                // user_recent_status keys on user_id as an autoincrementing integer and, unlike
                // the two tables above, marks every column NOT NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_recent_status` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `con_rank` TEXT NOT NULL, `charm_rank` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `album` TEXT NOT NULL, `con_time` INTEGER NOT NULL, `charm_time` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_block_room_histories` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_room_id` TEXT, `room_id` TEXT, `room_number` TEXT, `text_room` TEXT, `creater` TEXT, `room_name` TEXT, `room_avatar` TEXT, `introductions` TEXT, `family_name` TEXT, `country` TEXT, `create_time` INTEGER NOT NULL)");
                // Unlike the other tables, the primary key is declared separately on id and
                // without AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `user_saved_question` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `times` TEXT NOT NULL, `question_des` TEXT NOT NULL, `reply_desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                // Room's bookkeeping table; it is not in the invalidation list and is not dropped
                // or cleared by the methods below.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id keeps a single row that each run replaces; the hash string must
                // equal the first hash passed to RoomOpenHelper at the end of this method, which
                // Room compares with the stored one on open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d151f7f57d1a7fd67ecf813c2f8edc7')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // The same five tables in the same order as createAllTables(); IF EXISTS tolerates
                // a table that was never created.
                db.execSQL("DROP TABLE IF EXISTS `vip_chat_history`");
                db.execSQL("DROP TABLE IF EXISTS `svga_cache`");
                db.execSQL("DROP TABLE IF EXISTS `user_recent_status`");
                db.execSQL("DROP TABLE IF EXISTS `user_block_room_histories`");
                db.execSQL("DROP TABLE IF EXISTS `user_saved_question`");
                // Each entry of mCallbacks is called in list order, and only after the drops. A null list is
                // skipped.
                if (LocalDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.mCallbacks.get(_i).onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Runs after Room has called createAllTables() on a new file, so each registered
                // callback sees the full schema, in list order.
                if (LocalDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.mCallbacks.get(_i).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is assigned first, so anything reached from internalInitInvalidationTracker or the callbacks that reads it
                // sees this db.
                LocalDb_Impl.this.mDatabase = db;
                // The invalidation tracker is set up on this connection before the registered
                // callbacks run.
                LocalDb_Impl.this.internalInitInvalidationTracker(db);
                if (LocalDb_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.mCallbacks.get(_i).onOpen(db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                // Before a migration step runs, FTS sync triggers are removed through DBUtil;
                // onPostMigrate above does nothing afterwards.
                DBUtil.dropFtsSyncTriggers(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Expected layout of each table, built column by column and compared with what
                // TableInfo.read finds in the file. Column arguments are name, type, not-null,
                // primary key position (1 for the key column, 0 otherwise), default value and
                // origin; e.g. uid is not null at key position 1, while user_id is nullable and
                // outside the key.
                final HashMap<String, TableInfo.Column> _columnsChatHistory = new HashMap<String, TableInfo.Column>(4);
                _columnsChatHistory.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsChatHistory.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsChatHistory.put("target_id", new TableInfo.Column("target_id", "TEXT", false, 0, null, 1));
                _columnsChatHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, 1));
                // No foreign keys or indices are expected, so a table that has either in the file
                // also fails the equals check.
                final HashSet<TableInfo.ForeignKey> _foreignKeysChatHistory = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesChatHistory = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoChatHistory = new TableInfo("vip_chat_history", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
                final TableInfo _existingChatHistory = TableInfo.read(db, "vip_chat_history");
                // Checks stop at the first mismatch: the result names the table and its entity
                // class, prints both layouts, and later tables go unchecked.
                if (!_infoChatHistory.equals(_existingChatHistory)) {
                    return new RoomOpenHelper.ValidationResult(false, "vip_chat_history(com.lorvofen.liaoba.room.data.ChatHistory).\n"
                            + " Expected:\n" + _infoChatHistory + "\n"
                            + " Found:\n" + _existingChatHistory);
                }
                final HashMap<String, TableInfo.Column> _columnsSvgaCache = new HashMap<String, TableInfo.Column>(2);
                _columnsSvgaCache.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsSvgaCache.put("cache_key", new TableInfo.Column("cache_key", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSvgaCache = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSvgaCache = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSvgaCache = new TableInfo("svga_cache", _columnsSvgaCache, _foreignKeysSvgaCache, _indicesSvgaCache);
                final TableInfo _existingSvgaCache = TableInfo.read(db, "svga_cache");
                if (!_infoSvgaCache.equals(_existingSvgaCache)) {
                    return new RoomOpenHelper.ValidationResult(false, "svga_cache(com.lorvofen.liaoba.room.data.SvgaCache).\n"
                            + " Expected:\n" + _infoSvgaCache + "\n"
                            + " Found:\n" + _existingSvgaCache);
                }
                // All eight columns here are not null, matching the CREATE statement; the 8 given
                // to HashMap is only an initial capacity.
                final HashMap<String, TableInfo.Column> _columnsRecentStatus = new HashMap<String, TableInfo.Column>(8);
                _columnsRecentStatus.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 1, null, 1));
                _columnsRecentStatus.put("con_rank", new TableInfo.Column("con_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("charm_rank", new TableInfo.Column("charm_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("activity_id", new TableInfo.Column("activity_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("post_id", new TableInfo.Column("post_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("album", new TableInfo.Column("album", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("con_time", new TableInfo.Column("con_time", "INTEGER", true, 0, null, 1));
                _columnsRecentStatus.put("charm_time", new TableInfo.Column("charm_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRecentStatus = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRecentStatus = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRecentStatus = new TableInfo("user_recent_status", _columnsRecentStatus, _foreignKeysRecentStatus, _indicesRecentStatus);
                final TableInfo _existingRecentStatus = TableInfo.read(db, "user_recent_status");
                if (!_infoRecentStatus.equals(_existingRecentStatus)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_recent_status(com.lorvofen.liaoba.room.data.RecentStatus).\n"
                            + " Expected:\n" + _infoRecentStatus + "\n"
                            + " Found:\n" + _existingRecentStatus);
                }
                // Thirteen columns; only uid and create_time are not null.
                final HashMap<String, TableInfo.Column> _columnsUserBlockRoomHistories = new HashMap<String, TableInfo.Column>(13);
                _columnsUserBlockRoomHistories.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, 1));
                _columnsUserBlockRoomHistories.put("user_id", new TableInfo.Column("user_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("target_room_id", new TableInfo.Column("target_room_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_id", new TableInfo.Column("room_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_number", new TableInfo.Column("room_number", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("text_room", new TableInfo.Column("text_room", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("creater", new TableInfo.Column("creater", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_name", new TableInfo.Column("room_name", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_avatar", new TableInfo.Column("room_avatar", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("introductions", new TableInfo.Column("introductions", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("family_name", new TableInfo.Column("family_name", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("create_time", new TableInfo.Column("create_time", "INTEGER", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserBlockRoomHistories = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserBlockRoomHistories = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserBlockRoomHistories = new TableInfo("user_block_room_histories", _columnsUserBlockRoomHistories, _foreignKeysUserBlockRoomHistories, _indicesUserBlockRoomHistories);
                final TableInfo _existingUserBlockRoomHistories = TableInfo.read(db, "user_block_room_histories");
                if (!_infoUserBlockRoomHistories.equals(_existingUserBlockRoomHistories)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_block_room_histories(com.lorvofen.liaoba.room.data.UserBlockRoomHistory).\n"
                            + " Expected:\n" + _infoUserBlockRoomHistories + "\n"
                            + " Found:\n" + _existingUserBlockRoomHistories);
                }
                // id is the key column at position 1; every column here is not null, as in the
                // CREATE statement.
                final HashMap<String, TableInfo.Column> _columnsUserSavedQuestion = new HashMap<String, TableInfo.Column>(8);
                _columnsUserSavedQuestion.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsUserSavedQuestion.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("answer", new TableInfo.Column("answer", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("times", new TableInfo.Column("times", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("question_des", new TableInfo.Column("question_des", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("reply_desc", new TableInfo.Column("reply_desc", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("images", new TableInfo.Column("images", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysUserSavedQuestion = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesUserSavedQuestion = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoUserSavedQuestion = new TableInfo("user_saved_question", _columnsUserSavedQuestion, _foreignKeysUserSavedQuestion, _indicesUserSavedQuestion);
                final TableInfo _existingUserSavedQuestion = TableInfo.read(db, "user_saved_question");
                if (!_infoUserSavedQuestion.equals(_existingUserSavedQuestion)) {
                    return new RoomOpenHelper.ValidationResult(false, "user_saved_question(com.lorvofen.liaoba.room.data.QuestionLibrary).\n"
                            + " Expected:\n" + _infoUserSavedQuestion + "\n"
                            + " Found:\n" + _existingUserSavedQuestion);
                }
                // Reached only when all five tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "6d151f7f57d1a7fd67ecf813c2f8edc7", "1e068ec51cdb50ad5e6d3a4c1598fb3e");
        // The builder takes the configuration context and name plus the helper above. The result
        // of its helper factory is returned as is.
        final SupportSQLiteOpenHelper.Configuration builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context).name(configuration.name).callback(_openHelper).build();
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(builder);
        return _helper;
    }

    @Override
    public void clearAllTables() {
        // Room rejects this call on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        // Getting the writable database can first create or migrate the file through the helper
        // built above.
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All five deletes share one transaction: if any statement throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so no table is
            // emptied while the others keep their rows. room_master_table is not touched.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `vip_chat_history`");
            _db.execSQL("DELETE FROM `svga_cache`");
            _db.execSQL("DELETE FROM `user_recent_status`");
            _db.execSQL("DELETE FROM `user_block_room_histories`");
            _db.execSQL("DELETE FROM `user_saved_question`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list: this class gives Room no automatic migrations, and the spec set below is
        // empty to match.
        return new ArrayList<Migration>();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet<Class<? extends AutoMigrationSpec>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Maps each provider or DAO class to the converter classes it reports as required, five
        // entries in all; Room uses this to check that matching converter instances were supplied
        // when the database was built.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ConverterRegistryProvider.class, ConverterRegistry.getRequiredConverters());
        _typeConvertersMap.put(BlockHistoryConverterProvider.class, BlockHistoryConverters.getRequiredConverters());
        _typeConvertersMap.put(SavedQuestionConverterProvider.class, SavedQuestionConverters.getRequiredConverters());
        _typeConvertersMap.put(BlockHistoryDao.class, BlockHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SavedQuestionDao.class, SavedQuestionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
