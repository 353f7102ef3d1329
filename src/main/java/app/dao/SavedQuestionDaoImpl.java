/*
 * Persistence for user_saved_question. The constructor prepares two adapters: an insert adapter
 * that writes all eight columns with INSERT OR REPLACE, and a delete adapter keyed on id. findById
 * reads one row by id, and findPage reads up to ten rows from a given offset. Both copy each
 * cursor row, column by column, into a QuestionLibrary. insert and delete each run in their own
 * transaction.
 */
package app.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;

import data.question.QuestionLibrary;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.room.RoomDatabase;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SavedQuestionDaoImpl  extends SavedQuestionDao{
  // Database on which every statement, query and transaction of this object runs.
  private final RoomDatabase __db;

  // Insert adapter that binds the entity's id as given, so the caller decides each row's key.
  private final EntityInsertionAdapter<QuestionLibrary> __insertionAdapterOfQuestionLibrary;

  // Delete adapter that matches only on id; the other fields of the entity are ignored.
  private final EntityDeletionOrUpdateAdapter<QuestionLibrary> __deletionAdapterOfQuestionLibrary;

  public SavedQuestionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfQuestionLibrary = new EntityInsertionAdapter<QuestionLibrary>(__db)  {
      @Override
      protected String createQuery() {
        // Unlike the block-history insert, there is no nullif: id 0 is stored as 0. A row that
        // conflicts is replaced, so inserting an existing id overwrites that question.
        return "INSERT OR REPLACE INTO `user_saved_question` (`id`,`type`,`title`,`answer`,`times`,`question_des`,`reply_desc`,`images`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, QuestionLibrary entity) {
        // Positions 1 to 8 follow the column order in createQuery; only id is numeric, and the
        // seven text columns are bound as strings or NULL.
        statement.bindLong(1, entity.getId());
        // Each nullable text column branches, so bindString never receives null.
        if (entity.getType() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getType());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getTitle());
        }
        if (entity.getAnswer() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getAnswer());
        }
        if (entity.getTimes() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getTimes());
        }
        if (entity.getQuestion_des() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getQuestion_des());
        }
        if (entity.getReply_desc() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getReply_desc());
        }
        if (entity.getImages() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getImages());
        }
      }
    };
    this.__deletionAdapterOfQuestionLibrary = new EntityDeletionOrUpdateAdapter<QuestionLibrary>(__db)  {
      @Override
      protected String createQuery() {
        // A question whose id matches no row deletes nothing, and no error is raised.
        return "DELETE FROM `user_saved_question` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, QuestionLibrary entity) {
        statement.bindLong(1, entity.getId());
      }
    };
  }

  // Empty list: this object registers no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.<Class<?>>emptyList();
  }

  @Override
  public void delete(QuestionLibrary question) {
    // Room throws here if called from inside a suspending transaction; the insert method uses the
    // same guard.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // endTransaction() runs in finally even when the adapter call throws, and in that case z() is skipped.
      __deletionAdapterOfQuestionLibrary.handle(question);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(QuestionLibrary question) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfQuestionLibrary.insert(question);
      // Marked successful only after the insert returns; if it throws, endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public QuestionLibrary findById(long id) {
    // Looks up a single question by id; the id is bound as a long, so no null case arises.
    final String _sql = "SELECT * FROM user_saved_question WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final RoomDatabase _db = __db;
    final Cursor _cursor = DBUtil.query(_db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfQuestionDes = CursorUtil.getColumnIndexOrThrow(_cursor, "question_des");
      final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_desc");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      final QuestionLibrary _result;
      // Only the first row is read. An empty result, for example an id never inserted, gives null.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpTimes;
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _tmpTimes = null;
        } else {
          _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
        }
        final String _tmpQuestion_des;
        if (_cursor.isNull(_cursorIndexOfQuestionDes)) {
          _tmpQuestion_des = null;
        } else {
          _tmpQuestion_des = _cursor.getString(_cursorIndexOfQuestionDes);
        }
        final String _tmpReply_desc;
        if (_cursor.isNull(_cursorIndexOfReplyDesc)) {
          _tmpReply_desc = null;
        } else {
          _tmpReply_desc = _cursor.getString(_cursorIndexOfReplyDesc);
        }
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        // Constructor arguments follow the eight-column order of the insert statement.
        _result = new QuestionLibrary(_tmpId,_tmpType,_tmpTitle,_tmpAnswer,_tmpTimes,_tmpQuestion_des,_tmpReply_desc,_tmpImages);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement returned to the pool on both the return path and
      // the exception path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<QuestionLibrary> findPage(int offset) {
    // offset counts rows, not pages: offset 20 skips 20 rows and returns rows 21 to 30 at most.
    // With no ORDER BY, the order is whatever SQLite produces, so pages are only stable while the
    // table does not change.
    final String _sql = "SELECT * FROM user_saved_question LIMIT 10 OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A negative offset is passed straight into OFFSET; SQLite treats it as no offset.
    _statement.bindLong(_argIndex, offset);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfAnswer = CursorUtil.getColumnIndexOrThrow(_cursor, "answer");
      final int _cursorIndexOfTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "times");
      final int _cursorIndexOfQuestionDes = CursorUtil.getColumnIndexOrThrow(_cursor, "question_des");
      final int _cursorIndexOfReplyDesc = CursorUtil.getColumnIndexOrThrow(_cursor, "reply_desc");
      final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
      // Presized to the row count, which is at most 10 because of LIMIT.
      final List<QuestionLibrary> _result = new ArrayList<QuestionLibrary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final QuestionLibrary _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        final String _tmpAnswer;
        if (_cursor.isNull(_cursorIndexOfAnswer)) {
          _tmpAnswer = null;
        } else {
          _tmpAnswer = _cursor.getString(_cursorIndexOfAnswer);
        }
        final String _tmpTimes;
        if (_cursor.isNull(_cursorIndexOfTimes)) {
          _tmpTimes = null;
        } else {
          _tmpTimes = _cursor.getString(_cursorIndexOfTimes);
        }
        final String _tmpQuestion_des;
        if (_cursor.isNull(_cursorIndexOfQuestionDes)) {
          _tmpQuestion_des = null;
        } else {
          _tmpQuestion_des = _cursor.getString(_cursorIndexOfQuestionDes);
        }
        final String _tmpReply_desc;
        if (_cursor.isNull(_cursorIndexOfReplyDesc)) {
          _tmpReply_desc = null;
        } else {
          _tmpReply_desc = _cursor.getString(_cursorIndexOfReplyDesc);
        }
        final String _tmpImages;
        if (_cursor.isNull(_cursorIndexOfImages)) {
          _tmpImages = null;
        } else {
          _tmpImages = _cursor.getString(_cursorIndexOfImages);
        }
        _item = new QuestionLibrary(_tmpId,_tmpType,_tmpTitle,_tmpAnswer,_tmpTimes,_tmpQuestion_des,_tmpReply_desc,_tmpImages);
        _result.add(_item);
      }
      // An offset at or past the end of the table gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }


}
