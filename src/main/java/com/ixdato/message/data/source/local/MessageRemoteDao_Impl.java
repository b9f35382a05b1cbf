/*
 * Stores and reads, per message, a pair of nullable integer keys with a chat id, using three
 * suspend writers and one suspend reader. All four run on the shared RoomDatabase through
 * CoroutinesRoom.execute. Writes go through two reusable delete statements and one insertion
 * adapter, each wrapped in its own transaction so a failed step rolls back. The read builds a
 * one-argument query, maps at most one row into a MessageRemoteKey and returns null when nothing
 * matches.
 */
package com.ixdato.message.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.message.data.MessageRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements MessageRemoteDao over the MessageRemoteKey table, keyed by messageId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageRemoteDao_Impl implements MessageRemoteDao {
  // Database that every statement, adapter and transaction below runs against.
  private final RoomDatabase __db;

  // Reusable per-chat delete: acquire hands out the cached statement, and each caller must release
  // it so the next call can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  // Reusable delete with no arguments that empties the whole table; the parameterless
  // clearRemoteKeys uses it.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys_1;

  private final EntityInsertionAdapter<MessageRemoteKey> __insertionAdapterOfMessageRemoteKey;

  public MessageRemoteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageRemoteKey WHERE chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeys_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MessageRemoteKey";
        return _query;
      }
    };
    // Writes with INSERT OR REPLACE, so a new row whose key clashes with a stored one replaces
    // that row instead of failing the insert.
    this.__insertionAdapterOfMessageRemoteKey = new EntityInsertionAdapter<MessageRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `MessageRemoteKey` (`messageId`,`prevKey`,`nextKey`,`chatId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, MessageRemoteKey value) {
        // Each absent field binds NULL instead of a value; placeholders 1 to 4 follow the column
        // list in the query above.
        if (value.getMessageId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getMessageId());
        }
        if (value.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          // prevKey and nextKey are Integers bound as longs, so the stored number is the same
          // value widened, and a null key stays NULL rather than becoming 0.
          statement.bindLong(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getNextKey());
        }
        if (value.getChatId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChatId());
        }
      }
    };
  }

  // Deletes only the rows of one chat, leaving keys of other chats in place.
  @Override
  public Object clearRemoteKeys(final String chatId, final Continuation<? super Unit> $completion) {
    // The true flag makes CoroutinesRoom run the block on the database's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        // A null chatId binds NULL, and since chatId = NULL is never true in SQL, such a call
        // deletes nothing.
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
        }
        // Binding happens before the transaction; the outer finally releases the statement even if
        // beginTransaction or the delete throws.
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marked successful before endTransaction so the delete commits; if
            // executeUpdateDelete throws, this is skipped and endTransaction rolls the delete
            // back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, transaction and release order as the per-chat delete, with nothing to
        // bind.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys_1.acquire();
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
          __preparedStmtOfClearRemoteKeys_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object remoteKeysMessageId(final String messageId,
      final Continuation<? super MessageRemoteKey> $completion) {
    final String _sql = "SELECT * FROM MessageRemoteKey WHERE messageId = ?";
    // Pooled query with one argument slot; it must be released after use, which the finally below
    // does once the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    // Lets the coroutine's cancellation abort the running SQLite query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false: a single read needs no transaction around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<MessageRemoteKey>() {
      @Override
      public MessageRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name, so SELECT * works whatever the column order; a
          // missing column throws.
          final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "messageId");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final MessageRemoteKey _result;
          // Only the first matching row is read; with no match, which is always the case for a
          // null messageId, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpMessageId;
            if (_cursor.isNull(_cursorIndexOfMessageId)) {
              _tmpMessageId = null;
            } else {
              _tmpMessageId = _cursor.getString(_cursorIndexOfMessageId);
            }
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              // Reading with getInt only after the isNull check keeps a NULL key as null rather
              // than 0.
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final String _tmpChatId;
            if (_cursor.isNull(_cursorIndexOfChatId)) {
              _tmpChatId = null;
            } else {
              _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
            }
            _result = new MessageRemoteKey(_tmpMessageId,_tmpPrevKey,_tmpNextKey,_tmpChatId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // All keys go in under one transaction, so if any insert throws none of the list is kept; an
  // empty list commits nothing.
  @Override
  public Object insertAll(final List<MessageRemoteKey> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessageRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Empty: no type converter has to be supplied for this DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
