package com.lorvofen.liaoba.room;

import app.dao.BlockHistoryDao;
import app.dao.BlockHistoryDaoImpl;
import dao.ChatHistoryDao;
import dao.ChatHistoryDaoImpl;
import dao.RecentStatusDao;
import dao.RecentStatusDaoImpl;
import dao.SavedQuestionDao;
import app.dao.SavedQuestionDaoImpl;
import dao.SvgaCacheDao;
import dao.SvgaCacheDaoImpl;

import e2.g_2;
import e2.h_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import z1.f_2;
import z1.s_2;

/**
 * Database implementation over five tables. The CREATE statements in a(), the table list in g()
 * and the column maps in the validator must all describe the same schema.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalDb_Impl extends LocalDb {
    // volatile makes a fully constructed instance visible to threads that skip the lock.
    private volatile SavedQuestionDao chatHistoryDao;

    private volatile BlockHistoryDao recentStatusDao;

    // Double-checked locking creates at most one instance per database object. The second null
    // check inside the lock stops two threads that both saw null from each creating one.
    @Override
    public SavedQuestionDao getDao() {
        if (chatHistoryDao != null) {
            return chatHistoryDao;
        } else {
            synchronized (this) {
                if (chatHistoryDao == null) {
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
            synchronized (this) {
                if (recentStatusDao == null) {
                    recentStatusDao = new BlockHistoryDaoImpl(this);
                }
                return recentStatusDao;
            }
        }
    }

    @Override
    protected androidx.room.InvalidationTracker g() {
        // Empty maps mean no shadow tables and no views.
        final HashMap<String, String> shadowTablesMap = new HashMap(0);
        final HashMap<String, Set<String>> viewTables = new HashMap(0);
        // Every table created in a() must be listed here. A table left out would not trigger
        // change notifications for its observers.
        return new androidx.room.InvalidationTracker(this, shadowTablesMap, viewTables, "vip_chat_history", "svga_cache", "user_recent_status", "user_block_room_histories", "user_saved_question");
    }

    @Override
    protected h_2 h(f_2 configuration) {
        final s_2 _openHelper = new s_2(configuration, new s_2.b_2(8) {
            @Override
            public void a(g_2 db) {
                // IF NOT EXISTS lets this run against a file that already holds some of the tables
                // without failing.
                db.r("CREATE TABLE IF NOT EXISTS `vip_chat_history` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_id` TEXT, `timestamp` INTEGER)");
                db.r("CREATE TABLE IF NOT EXISTS `svga_cache` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cache_key` TEXT)");
                db.r("CREATE TABLE IF NOT EXISTS `user_recent_status` (`user_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `con_rank` TEXT NOT NULL, `charm_rank` TEXT NOT NULL, `activity_id` TEXT NOT NULL, `post_id` TEXT NOT NULL, `album` TEXT NOT NULL, `con_time` INTEGER NOT NULL, `charm_time` INTEGER NOT NULL)");
                db.r("CREATE TABLE IF NOT EXISTS `user_block_room_histories` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `user_id` TEXT, `target_room_id` TEXT, `room_id` TEXT, `room_number` TEXT, `text_room` TEXT, `creater` TEXT, `room_name` TEXT, `room_avatar` TEXT, `introductions` TEXT, `family_name` TEXT, `country` TEXT, `create_time` INTEGER NOT NULL)");
                // This is the only table without AUTOINCREMENT, so id values must be supplied by
                // the caller.
                db.r("CREATE TABLE IF NOT EXISTS `user_saved_question` (`id` INTEGER NOT NULL, `type` TEXT NOT NULL, `title` TEXT NOT NULL, `answer` TEXT NOT NULL, `times` TEXT NOT NULL, `question_des` TEXT NOT NULL, `reply_desc` TEXT NOT NULL, `images` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.r("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row. This hash is the same string passed as the
                // first hash argument below, and the two must change together.
                db.r("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6d151f7f57d1a7fd67ecf813c2f8edc7')");
            }

            @Override
            public void b(g_2 db) {
                // All five data tables are dropped, so their rows are lost. room_master_table is
                // left in place.
                db.r("DROP TABLE IF EXISTS `vip_chat_history`");
                db.r("DROP TABLE IF EXISTS `svga_cache`");
                db.r("DROP TABLE IF EXISTS `user_recent_status`");
                db.r("DROP TABLE IF EXISTS `user_block_room_histories`");
                db.r("DROP TABLE IF EXISTS `user_saved_question`");
                // Each entry of h is called in list order, and only after the drops. A null h is
                // skipped.
                if (LocalDb_Impl.this.h != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.h.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.h.get(_i).b(db);
                    }
                }
            }

            @Override
            public void c(g_2 db) {
                if (LocalDb_Impl.this.h != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.h.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.h.get(_i).a(db);
                    }
                }
            }

            @Override
            public void d(g_2 db) {
                // a is assigned first, so anything reached from u or the callbacks that reads a
                // sees this db.
                LocalDb_Impl.this.a = db;
                LocalDb_Impl.this.u(db);
                if (LocalDb_Impl.this.h != null) {
                    for (int _i = 0, _size = LocalDb_Impl.this.h.size(); _i < _size; _i++) {
                        LocalDb_Impl.this.h.get(_i).c(db);
                    }
                }
            }

            @Override
            public void e(g_2 db) {
            }

            @Override
            public void f(g_2 db) {
                b2.b_2.a(db);
            }

            @Override
            public s_2.c_2 g(g_2 db) {
                // Each column entry has a boolean that is true exactly where the CREATE statement
                // says NOT NULL. The 1 after it marks the primary key column, and 0 marks every
                // other column. The map capacity equals the column count: 4 here, 2, 8, 13 and 8
                // for the later tables.
                final HashMap<String, b2.d_2.a_2> _columnsChatHistory = new HashMap<String, b2.d_2.a_2>(4);
                _columnsChatHistory.put("uid", new b2.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsChatHistory.put("user_id", new b2.d_2.a_2("user_id", "TEXT", false, 0, null, 1));
                _columnsChatHistory.put("target_id", new b2.d_2.a_2("target_id", "TEXT", false, 0, null, 1));
                _columnsChatHistory.put("timestamp", new b2.d_2.a_2("timestamp", "INTEGER", false, 0, null, 1));
                final HashSet<b2.d_2.c_2> _foreignKeysChatHistory = new HashSet<b2.d_2.c_2>(0);
                final HashSet<b2.d_2.e_2> _indicesChatHistory = new HashSet<b2.d_2.e_2>(0);
                final b2.d_2 _infoChatHistory = new b2.d_2("vip_chat_history", _columnsChatHistory, _foreignKeysChatHistory, _indicesChatHistory);
                // The existing table is read back from db and compared with the expected
                // description as a whole. A single differing column, type or nullability fails the
                // check.
                final b2.d_2 _existingChatHistory = b2.d_2.a(db, "vip_chat_history");
                if (!_infoChatHistory.equals(_existingChatHistory)) {
                    // The first mismatch returns immediately, so tables after it are not checked.
                    // The message names the table and its entity class and prints both shapes.
                    return new s_2.c_2(false, "vip_chat_history(com.lorvofen.liaoba.room.data.ChatHistory).\n"
                            + " Expected:\n" + _infoChatHistory + "\n"
                            + " Found:\n" + _existingChatHistory);
                }
                final HashMap<String, b2.d_2.a_2> _columnsSvgaCache = new HashMap<String, b2.d_2.a_2>(2);
                _columnsSvgaCache.put("uid", new b2.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsSvgaCache.put("cache_key", new b2.d_2.a_2("cache_key", "TEXT", false, 0, null, 1));
                final HashSet<b2.d_2.c_2> _foreignKeysSvgaCache = new HashSet<b2.d_2.c_2>(0);
                final HashSet<b2.d_2.e_2> _indicesSvgaCache = new HashSet<b2.d_2.e_2>(0);
                final b2.d_2 _infoSvgaCache = new b2.d_2("svga_cache", _columnsSvgaCache, _foreignKeysSvgaCache, _indicesSvgaCache);
                final b2.d_2 _existingSvgaCache = b2.d_2.a(db, "svga_cache");
                if (!_infoSvgaCache.equals(_existingSvgaCache)) {
                    return new s_2.c_2(false, "svga_cache(com.lorvofen.liaoba.room.data.SvgaCache).\n"
                            + " Expected:\n" + _infoSvgaCache + "\n"
                            + " Found:\n" + _existingSvgaCache);
                }
                final HashMap<String, b2.d_2.a_2> _columnsRecentStatus = new HashMap<String, b2.d_2.a_2>(8);
                // The primary key here is INTEGER user_id. Elsewhere user_id is a nullable TEXT
                // column.
                _columnsRecentStatus.put("user_id", new b2.d_2.a_2("user_id", "INTEGER", true, 1, null, 1));
                _columnsRecentStatus.put("con_rank", new b2.d_2.a_2("con_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("charm_rank", new b2.d_2.a_2("charm_rank", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("activity_id", new b2.d_2.a_2("activity_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("post_id", new b2.d_2.a_2("post_id", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("album", new b2.d_2.a_2("album", "TEXT", true, 0, null, 1));
                _columnsRecentStatus.put("con_time", new b2.d_2.a_2("con_time", "INTEGER", true, 0, null, 1));
                _columnsRecentStatus.put("charm_time", new b2.d_2.a_2("charm_time", "INTEGER", true, 0, null, 1));
                final HashSet<b2.d_2.c_2> _foreignKeysRecentStatus = new HashSet<b2.d_2.c_2>(0);
                final HashSet<b2.d_2.e_2> _indicesRecentStatus = new HashSet<b2.d_2.e_2>(0);
                final b2.d_2 _infoRecentStatus = new b2.d_2("user_recent_status", _columnsRecentStatus, _foreignKeysRecentStatus, _indicesRecentStatus);
                final b2.d_2 _existingRecentStatus = b2.d_2.a(db, "user_recent_status");
                if (!_infoRecentStatus.equals(_existingRecentStatus)) {
                    return new s_2.c_2(false, "user_recent_status(com.lorvofen.liaoba.room.data.RecentStatus).\n"
                            + " Expected:\n" + _infoRecentStatus + "\n"
                            + " Found:\n" + _existingRecentStatus);
                }
                final HashMap<String, b2.d_2.a_2> _columnsUserBlockRoomHistories = new HashMap<String, b2.d_2.a_2>(13);
                _columnsUserBlockRoomHistories.put("uid", new b2.d_2.a_2("uid", "INTEGER", true, 1, null, 1));
                _columnsUserBlockRoomHistories.put("user_id", new b2.d_2.a_2("user_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("target_room_id", new b2.d_2.a_2("target_room_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_id", new b2.d_2.a_2("room_id", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_number", new b2.d_2.a_2("room_number", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("text_room", new b2.d_2.a_2("text_room", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("creater", new b2.d_2.a_2("creater", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_name", new b2.d_2.a_2("room_name", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("room_avatar", new b2.d_2.a_2("room_avatar", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("introductions", new b2.d_2.a_2("introductions", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("family_name", new b2.d_2.a_2("family_name", "TEXT", false, 0, null, 1));
                _columnsUserBlockRoomHistories.put("country", new b2.d_2.a_2("country", "TEXT", false, 0, null, 1));
                // create_time is the only NOT NULL column in this table besides uid.
                _columnsUserBlockRoomHistories.put("create_time", new b2.d_2.a_2("create_time", "INTEGER", true, 0, null, 1));
                final HashSet<b2.d_2.c_2> _foreignKeysUserBlockRoomHistories = new HashSet<b2.d_2.c_2>(0);
                final HashSet<b2.d_2.e_2> _indicesUserBlockRoomHistories = new HashSet<b2.d_2.e_2>(0);
                final b2.d_2 _infoUserBlockRoomHistories = new b2.d_2("user_block_room_histories", _columnsUserBlockRoomHistories, _foreignKeysUserBlockRoomHistories, _indicesUserBlockRoomHistories);
                final b2.d_2 _existingUserBlockRoomHistories = b2.d_2.a(db, "user_block_room_histories");
                if (!_infoUserBlockRoomHistories.equals(_existingUserBlockRoomHistories)) {
                    return new s_2.c_2(false, "user_block_room_histories(com.lorvofen.liaoba.room.data.UserBlockRoomHistory).\n"
                            + " Expected:\n" + _infoUserBlockRoomHistories + "\n"
                            + " Found:\n" + _existingUserBlockRoomHistories);
                }
                final HashMap<String, b2.d_2.a_2> _columnsUserSavedQuestion = new HashMap<String, b2.d_2.a_2>(8);
                // id carries the primary key marker 1 without AUTOINCREMENT, matching PRIMARY
                // KEY(id) in the CREATE statement.
                _columnsUserSavedQuestion.put("id", new b2.d_2.a_2("id", "INTEGER", true, 1, null, 1));
                _columnsUserSavedQuestion.put("type", new b2.d_2.a_2("type", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("title", new b2.d_2.a_2("title", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("answer", new b2.d_2.a_2("answer", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("times", new b2.d_2.a_2("times", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("question_des", new b2.d_2.a_2("question_des", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("reply_desc", new b2.d_2.a_2("reply_desc", "TEXT", true, 0, null, 1));
                _columnsUserSavedQuestion.put("images", new b2.d_2.a_2("images", "TEXT", true, 0, null, 1));
                final HashSet<b2.d_2.c_2> _foreignKeysUserSavedQuestion = new HashSet<b2.d_2.c_2>(0);
                final HashSet<b2.d_2.e_2> _indicesUserSavedQuestion = new HashSet<b2.d_2.e_2>(0);
                final b2.d_2 _infoUserSavedQuestion = new b2.d_2("user_saved_question", _columnsUserSavedQuestion, _foreignKeysUserSavedQuestion, _indicesUserSavedQuestion);
                final b2.d_2 _existingUserSavedQuestion = b2.d_2.a(db, "user_saved_question");
                if (!_infoUserSavedQuestion.equals(_existingUserSavedQuestion)) {
                    return new s_2.c_2(false, "user_saved_question(com.lorvofen.liaoba.room.data.QuestionLibrary).\n"
                            + " Expected:\n" + _infoUserSavedQuestion + "\n"
                            + " Found:\n" + _existingUserSavedQuestion);
                }
                // Reached only when all five tables match.
                return new s_2.c_2(true, null);
            }
        }, "6d151f7f57d1a7fd67ecf813c2f8edc7", "1e068ec51cdb50ad5e6d3a4c1598fb3e");
        // The builder takes configuration.a and configuration.b plus the helper above. The result
        // of configuration.c.a is returned as is.
        final h_2.b_2 builder = h_2.b_2.a(configuration.a).c(configuration.b).b(_openHelper).a();
        final h_2 _helper = configuration.c.a(builder);
        return _helper;
    }

    @Override
    public List<a2.a_2> j(Map<Class<Object>, Object> autoMigrationSpecs) {
        return new ArrayList<a2.a_2>();
    }

    @Override
    public Set<Class<Object>> o() {
        // A new empty set on each call.
        return new HashSet<Class<Object>>();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> p() {
        // One entry per DAO interface, each keyed by interface class and mapped to the converters
        // its Impl reports.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(ChatHistoryDao.class, ChatHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(RecentStatusDao.class, RecentStatusDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SvgaCacheDao.class, SvgaCacheDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(BlockHistoryDao.class, BlockHistoryDaoImpl.getRequiredConverters());
        _typeConvertersMap.put(SavedQuestionDao.class, SavedQuestionDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
