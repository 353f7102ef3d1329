/*
 * Persistence for user_block_room_histories, built on Room's RoomDatabase. The constructor
 * prepares two adapters: an insert adapter that writes all thirteen columns with INSERT OR
 * REPLACE, and a delete adapter keyed on uid. The three lookups copy each cursor row, column by
 * column, into a UserBlockRoomHistory. blockRoom, saveBlock, removeBlock and isBlocked hand off to
 * BlockHistoryDao.BlockHistoryDaoHelper, which calls back into this object's findByTargetRoom,
 * insert and delete. The inner insert and delete open their own transactions, and these nest
 * inside the outer one.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import com.lorvofen.liaoba.bean.ChatRoom;
import com.lorvofen.liaoba.room.data.UserBlockRoomHistory;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

/**
 * Reads and writes user_block_room_histories. Lookups match user_id together with either
 * room_number or target_room_id. The compound operations run the helper between beginTransaction() and endTransaction().
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BlockHistoryDaoImpl implements BlockHistoryDao {
  // Database on which every statement, query and transaction of this object runs.
  private final RoomDatabase __db;

  // Insert adapter whose bind order must match the column list in its SQL; insert and the helper's
  // compound operations use it.
  private final EntityInsertionAdapter<UserBlockRoomHistory> __insertionAdapterOfUserBlockRoomHistory;

  // Delete adapter that matches rows by uid alone; the other column values of the entity play no
  // part.
  private final EntityDeletionOrUpdateAdapter<UserBlockRoomHistory> __deletionAdapterOfUserBlockRoomHistory;

  public BlockHistoryDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserBlockRoomHistory = new EntityInsertionAdapter<UserBlockRoomHistory>(__db)  {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns a uid of 0 into NULL and passes any other uid through unchanged. OR
        // REPLACE makes a conflicting row be replaced instead of failing the insert.
        return "INSERT OR REPLACE INTO `user_block_room_histories` (`uid`,`user_id`,`target_room_id`,`room_id`,`room_number`,`text_room`,`creater`,`room_name`,`room_avatar`,`introductions`,`family_name`,`country`,`create_time`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserBlockRoomHistory entity) {
        // Positions 1 to 13 follow the column order in createQuery; uid is bound as a long, and
        // the SQL then maps 0 to NULL.
        statement.bindLong(1, entity.getUid());
        // Each nullable text column branches, so bindString never receives null.
        if (entity.getUser_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUser_id());
        }
        if (entity.getTarget_room_id() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTarget_room_id());
        }
        if (entity.getRoom_id() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRoom_id());
        }
        if (entity.getRoom_number() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getRoom_number());
        }
        if (entity.getText_room() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getText_room());
        }
        if (entity.getCreater() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getCreater());
        }
        if (entity.getRoom_name() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getRoom_name());
        }
        if (entity.getRoom_avatar() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getRoom_avatar());
        }
        if (entity.getIntroductions() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getIntroductions());
        }
        if (entity.getFamily_name() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, entity.getFamily_name());
        }
        if (entity.getCountry() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getCountry());
        }
        // create_time is bound as a plain long; rows built by the helper store seconds here.
        statement.bindLong(13, entity.getCreate_time());
      }
    };
    this.__deletionAdapterOfUserBlockRoomHistory = new EntityDeletionOrUpdateAdapter<UserBlockRoomHistory>(__db)  {
      @Override
      protected String createQuery() {
        // Removes nothing unless some row carries exactly the entity's uid, so the entity should
        // come from one of this object's queries.
        return "DELETE FROM `user_block_room_histories` WHERE `uid` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, UserBlockRoomHistory entity) {
        // Only the uid is bound; a row read by findByTargetRoom carries the uid needed to delete
        // it.
        statement.bindLong(1, entity.getUid());
      }
    };
  }

  // Empty list: this object registers no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public List<UserBlockRoomHistory> findByUserId(String userId) {
    // Returns every row for the user, in whatever order SQLite yields with no ORDER BY. A null
    // userId binds NULL, and user_id = NULL is never true in SQL, so that call returns an empty
    // list.
    final String _sql = "SELECT * FROM user_block_room_histories WHERE user_id = ?";
    // The statement is taken from Room's pool with room for one argument and is released in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Room throws here if the call comes from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; getColumnIndexOrThrow throws if
      // the result lacks a named column.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      // The list is presized to the cursor's row count, so adding rows does not grow it.
      final List<UserBlockRoomHistory> _result = new ArrayList<UserBlockRoomHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final UserBlockRoomHistory _item;
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUser_id;
        // Each text column is tested with isNull, so a NULL in the database comes back as a null
        // field.
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTarget_room_id;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTarget_room_id = null;
        } else {
          _tmpTarget_room_id = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoom_number;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoom_number = null;
        } else {
          _tmpRoom_number = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpText_room;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpText_room = null;
        } else {
          _tmpText_room = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoom_name;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoom_name = null;
        } else {
          _tmpRoom_name = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoom_avatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoom_avatar = null;
        } else {
          _tmpRoom_avatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        // Constructor arguments follow the same thirteen-column order as the insert statement.
        _item = new UserBlockRoomHistory(_tmpUid,_tmpUser_id,_tmpTarget_room_id,_tmpRoom_id,_tmpRoom_number,_tmpText_room,_tmpCreater,_tmpRoom_name,_tmpRoom_avatar,_tmpIntroductions,_tmpFamily_name,_tmpCountry,_tmpCreate_time);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool, both on return and when
      // reading throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public boolean isBlocked(String userId, String targetRoomId) {
    // Goes through the helper, which returns false for null ids and otherwise calls
    // findByTargetRoom.
    return BlockHistoryDaoHelper.hasBlock(this, userId, targetRoomId);
  }

  @Override
  public void blockRoom(String userId, String targetRoomId, ChatRoom room) {
    // The helper's existence check and insert both run between beginTransaction() and endTransaction(). endTransaction() runs in finally,
    // and setTransactionSuccessful() is skipped if the helper throws.
    __db.beginTransaction();
    try {
      // The helper calls isBlocked and then insert on this object. That insert opens its own
      // transaction, nested inside the one begun just above.
      BlockHistoryDaoHelper.blockRoomIfAbsent(this, userId, targetRoomId, room);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserBlockRoomHistory findByRoomNumber(String userId, String roomNumber) {
    // Both user_id and room_number must match. With no ORDER BY, if several rows match, the one
    // returned is whichever SQLite yields first.
    final String _sql = "SELECT * FROM user_block_room_histories WHERE user_id = ? AND room_number = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (roomNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, roomNumber);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final UserBlockRoomHistory _result;
      // Only the first row is read; moveToFirst is false on an empty result.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTarget_room_id;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTarget_room_id = null;
        } else {
          _tmpTarget_room_id = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoom_number;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoom_number = null;
        } else {
          _tmpRoom_number = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpText_room;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpText_room = null;
        } else {
          _tmpText_room = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoom_name;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoom_name = null;
        } else {
          _tmpRoom_name = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoom_avatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoom_avatar = null;
        } else {
          _tmpRoom_avatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new UserBlockRoomHistory(_tmpUid,_tmpUser_id,_tmpTarget_room_id,_tmpRoom_id,_tmpRoom_number,_tmpText_room,_tmpCreater,_tmpRoom_name,_tmpRoom_avatar,_tmpIntroductions,_tmpFamily_name,_tmpCountry,_tmpCreate_time);
      } else {
        // null means no row matched; a null argument also gives null, since comparing with NULL
        // never matches.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void delete(UserBlockRoomHistory history) {
    // Same guard against suspending transactions as the queries use.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes by uid. endTransaction() runs in finally even when the adapter call throws.
      __deletionAdapterOfUserBlockRoomHistory.handle(history);
      // Reached only if the delete did not throw; otherwise endTransaction rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void saveBlock(String userId, String targetRoomId,
      UserBlockRoomHistory history) {
    // Same shape as blockRoom: the helper's check and insert run between beginTransaction() and endTransaction().
    __db.beginTransaction();
    try {
      // The helper returns early on a null history or an existing block for the pair; only
      // otherwise does it insert.
      BlockHistoryDaoHelper.saveBlockIfAbsent(this, userId, targetRoomId, history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(UserBlockRoomHistory history) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Writes through the insertion adapter. A uid of 0 gets a NULL key, and a conflicting row is
      // replaced rather than rejected.
      __insertionAdapterOfUserBlockRoomHistory.insert(history);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserBlockRoomHistory findByTargetRoom(String userId, String targetRoomId) {
    // hasBlock and unblockRoom both rely on this lookup; it returns the first row matching the
    // user and target room, or null.
    final String _sql = "SELECT * FROM user_block_room_histories WHERE user_id = ? AND target_room_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (targetRoomId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, targetRoomId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfTargetRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "target_room_id");
      final int _cursorIndexOfRoomId = CursorUtil.getColumnIndexOrThrow(_cursor, "room_id");
      final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
      final int _cursorIndexOfTextRoom = CursorUtil.getColumnIndexOrThrow(_cursor, "text_room");
      final int _cursorIndexOfCreater = CursorUtil.getColumnIndexOrThrow(_cursor, "creater");
      final int _cursorIndexOfRoomName = CursorUtil.getColumnIndexOrThrow(_cursor, "room_name");
      final int _cursorIndexOfRoomAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "room_avatar");
      final int _cursorIndexOfIntroductions = CursorUtil.getColumnIndexOrThrow(_cursor, "introductions");
      final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(_cursor, "family_name");
      final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "create_time");
      final UserBlockRoomHistory _result;
      // Only the first matching row becomes the result; any further matches are left unread.
      if(_cursor.moveToFirst()) {
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        final String _tmpUser_id;
        if (_cursor.isNull(_cursorIndexOfUserId)) {
          _tmpUser_id = null;
        } else {
          _tmpUser_id = _cursor.getString(_cursorIndexOfUserId);
        }
        final String _tmpTarget_room_id;
        if (_cursor.isNull(_cursorIndexOfTargetRoomId)) {
          _tmpTarget_room_id = null;
        } else {
          _tmpTarget_room_id = _cursor.getString(_cursorIndexOfTargetRoomId);
        }
        final String _tmpRoom_id;
        if (_cursor.isNull(_cursorIndexOfRoomId)) {
          _tmpRoom_id = null;
        } else {
          _tmpRoom_id = _cursor.getString(_cursorIndexOfRoomId);
        }
        final String _tmpRoom_number;
        if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
          _tmpRoom_number = null;
        } else {
          _tmpRoom_number = _cursor.getString(_cursorIndexOfRoomNumber);
        }
        final String _tmpText_room;
        if (_cursor.isNull(_cursorIndexOfTextRoom)) {
          _tmpText_room = null;
        } else {
          _tmpText_room = _cursor.getString(_cursorIndexOfTextRoom);
        }
        final String _tmpCreater;
        if (_cursor.isNull(_cursorIndexOfCreater)) {
          _tmpCreater = null;
        } else {
          _tmpCreater = _cursor.getString(_cursorIndexOfCreater);
        }
        final String _tmpRoom_name;
        if (_cursor.isNull(_cursorIndexOfRoomName)) {
          _tmpRoom_name = null;
        } else {
          _tmpRoom_name = _cursor.getString(_cursorIndexOfRoomName);
        }
        final String _tmpRoom_avatar;
        if (_cursor.isNull(_cursorIndexOfRoomAvatar)) {
          _tmpRoom_avatar = null;
        } else {
          _tmpRoom_avatar = _cursor.getString(_cursorIndexOfRoomAvatar);
        }
        final String _tmpIntroductions;
        if (_cursor.isNull(_cursorIndexOfIntroductions)) {
          _tmpIntroductions = null;
        } else {
          _tmpIntroductions = _cursor.getString(_cursorIndexOfIntroductions);
        }
        final String _tmpFamily_name;
        if (_cursor.isNull(_cursorIndexOfFamilyName)) {
          _tmpFamily_name = null;
        } else {
          _tmpFamily_name = _cursor.getString(_cursorIndexOfFamilyName);
        }
        final String _tmpCountry;
        if (_cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
        }
        final long _tmpCreate_time;
        _tmpCreate_time = _cursor.getLong(_cursorIndexOfCreateTime);
        _result = new UserBlockRoomHistory(_tmpUid,_tmpUser_id,_tmpTarget_room_id,_tmpRoom_id,_tmpRoom_number,_tmpText_room,_tmpCreater,_tmpRoom_name,_tmpRoom_avatar,_tmpIntroductions,_tmpFamily_name,_tmpCountry,_tmpCreate_time);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released after the cursor is closed, so the pooled statement is not reused while rows are
      // still being read.
      _statement.release();
    }
  }

  @Override
  public void removeBlock(String userId, String targetRoomId) {
    // The lookup and the delete run between beginTransaction() and endTransaction(). If several rows share the pair, only the
    // first is removed, so isBlocked can still return true afterwards.
    __db.beginTransaction();
    try {
      // The helper skips null ids, calls findByTargetRoom, and deletes the row it finds by uid.
      BlockHistoryDaoHelper.unblockRoom(this, userId, targetRoomId);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
