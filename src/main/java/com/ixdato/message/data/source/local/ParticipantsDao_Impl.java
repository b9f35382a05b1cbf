/*
 * Reads and writes chat participants through suspend writers run by CoroutinesRoom.execute and a
 * Flow reader that re-queries whenever the Participant table changes. Three reusable statements
 * cover three writes: clearing the table, setting one participant's accepted flag in one chat, and
 * setting a user's online status in every chat. An insertion adapter replaces rows when their key
 * clashes. Booleans are stored as 0 or 1, and OnlineStatus is stored as a string through one
 * Converter instance used both to write and to read, so a status must survive that round trip.
 */
package com.ixdato.message.data.source.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.Converter;
import com.ixdato.message.data.OnlineStatus;
import com.ixdato.message.data.Participant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements ParticipantsDao over the Participant table, one row per participant of a chat, keyed
 * by the participant id and the chatId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ParticipantsDao_Impl implements ParticipantsDao {
  // Database shared by every statement, adapter and transaction, and by the Flow's change
  // tracking.
  private final RoomDatabase __db;

  // Single Converter built by this DAO rather than supplied by the database; it maps OnlineStatus
  // to the stored string and back.
  private final Converter __converter = new Converter();

  // Empties the table for all chats at once; like the other shared statements it is acquired per
  // call and released in a finally.
  private final SharedSQLiteStatement __preparedStmtOfDeleteParticipants;

  private final EntityInsertionAdapter<Participant> __insertionAdapterOfParticipant;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApproachRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateParticipants;

  public ParticipantsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteParticipants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Participant";
        return _query;
      }
    };
    // Writes every column with INSERT OR REPLACE, so inserting a participant whose key clashes
    // with a stored row replaces that row, including its accepted and onlineStatus values.
    this.__insertionAdapterOfParticipant = new EntityInsertionAdapter<Participant>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Participant` (`id`,`chatId`,`userId`,`fullName`,`profileImage`,`initiator`,`accepted`,`isMe`,`verificationStatus`,`onlineStatus`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Participant value) {
        // Absent strings bind NULL; placeholders 1 to 10 follow the column order in the query.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChatId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserId());
        }
        if (value.getFullName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getFullName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getProfileImage());
        }
        // Booleans are stored as 1 or 0, e.g. accepted true binds 1; the reader treats any
        // non-zero value as true.
        final int _tmp = value.getInitiator() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = value.getAccepted() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
        final int _tmp_2 = value.isMe() ? 1 : 0;
        statement.bindLong(8, _tmp_2);
        if (value.getVerificationStatus() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getVerificationStatus());
        }
        // The null check comes before the converter, so a missing status is stored as NULL and the
        // converter only sees real values.
        if (value.getOnlineStatus() == null) {
          statement.bindNull(10);
        } else {
          final String _tmp_3 = __converter.onlineStatusToString(value.getOnlineStatus());
          statement.bindString(10, _tmp_3);
        }
      }
    };
    // Sets the accepted flag of one participant, matched by userId and chatId together.
    this.__preparedStmtOfUpdateApproachRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Participant SET accepted = ? WHERE userId = ? AND chatId = ?";
        return _query;
      }
    };
    // Matches on userId alone, so one call changes the status in every chat that user is in; a
    // user in 3 chats gets 3 rows updated.
    this.__preparedStmtOfUpdateParticipants = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Participant SET onlineStatus = ? WHERE userId = ?";
        return _query;
      }
    };
  }

  // Removes every participant row, with no filter by chat.
  @Override
  public Object deleteParticipants(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteParticipants.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteParticipants.release(_stmt);
        }
      }
    }, $completion);
  }

  // The whole list goes in under one transaction, so if one row fails none are kept; an empty list
  // commits nothing.
  @Override
  public Object insertParticipants(final List<Participant> participants,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfParticipant.insert(participants);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<Participant>> getParticipants(final String chatId) {
    // A null chatId binds NULL, which never equals anything in SQL, so the Flow then emits only
    // empty lists.
    final String _sql = "SELECT * FROM Participant WHERE chatId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Room watches the Participant table and reruns this callable after any change to it, even a
    // change in another chat, emitting a fresh list each time; false means no transaction around
    // the read.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Participant"}, new Callable<List<Participant>>() {
      @Override
      public List<Participant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator");
          final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
          final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
          // Sized from the cursor's row count; no matching rows gives an empty list, never null.
          final List<Participant> _result = new ArrayList<Participant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpFullName;
            if (_cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final boolean _tmpInitiator;
            final int _tmp;
            // Boolean columns are read as ints: 0 is false and any other value true, e.g. a stored
            // 1 becomes initiator = true.
            _tmp = _cursor.getInt(_cursorIndexOfInitiator);
            _tmpInitiator = _tmp != 0;
            final boolean _tmpAccepted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfAccepted);
            _tmpAccepted = _tmp_1 != 0;
            final boolean _tmpIsMe;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
            _tmpIsMe = _tmp_2 != 0;
            final String _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final OnlineStatus _tmpOnlineStatus;
            final String _tmp_3;
            // NULL is kept as a null status and never passed to stringToOnlineStatus.
            if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfOnlineStatus);
            }
            if (_tmp_3 == null) {
              _tmpOnlineStatus = null;
            } else {
              _tmpOnlineStatus = __converter.stringToOnlineStatus(_tmp_3);
            }
            final Participant _item = new Participant(_tmpId,_tmpChatId,_tmpUserId,_tmpFullName,_tmpProfileImage,_tmpInitiator,_tmpAccepted,_tmpIsMe,_tmpVerificationStatus,_tmpOnlineStatus);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per run; the query stays bound because the Flow reruns it on
          // each change.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is finalized, since every emission
      // reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Placeholders follow the SQL, not the parameter list: userId binds to slot 2 and chatId to slot
  // 3, although chatId comes first in the signature.
  @Override
  public Object updateApproachRequest(final boolean accepted, final String chatId,
      final String userId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApproachRequest.acquire();
        int _argIndex = 1;
        // accepted is stored as 1 or 0 to match what the insertion adapter writes.
        final int _tmp = accepted ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        _argIndex = 3;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        // Binding is done before the transaction; the outer finally releases the statement even if
        // beginTransaction or the update throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marked successful only after the update runs, so a thrown update is rolled back by
            // endTransaction.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateApproachRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateParticipants(final OnlineStatus onlineStatus, final String userId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateParticipants.acquire();
        int _argIndex = 1;
        // The status passes through the converter with no null check of its own; a null result
        // sets the column to NULL.
        final String _tmp = __converter.onlineStatusToString(onlineStatus);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (userId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, userId);
        }
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateParticipants.release(_stmt);
        }
      }
    }, $completion);
  }

  // Empty: the Converter above is built in a field, so none has to be supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
