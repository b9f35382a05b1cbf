/*
 * Implements ChatRemoteDao on Room for the ChatRemoteKey table, which stores a nullable nextKey
 * value per chat category string. The three writes run as suspend calls through
 * CoroutinesRoom.execute, each inside its own transaction. The single read runs the same way but
 * without a transaction and with a cancellation signal. A Converter maps ChatCategory to the
 * stored string and back, and the insert and delete statements are built once in the constructor
 * and reused.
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

import com.ixdato.Converter;
import com.ixdato.message.data.ChatCategory;
import com.ixdato.message.data.ChatRemoteKey;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ChatRemoteDao_Impl implements ChatRemoteDao {
  /**
   * Created with new in this class rather than obtained from the database, which is why
   * getRequiredConverters returns an empty list.
   */
  private final Converter converter = new Converter();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ChatRemoteKey> __insertionAdapterOfChatRemoteKey;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public ChatRemoteDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    // Binds parameter 1 to the category string and parameter 2 to nextKey. A null from the
    // converter, or a null nextKey, is stored as SQL NULL.
    this.__insertionAdapterOfChatRemoteKey = new EntityInsertionAdapter<ChatRemoteKey>(__db) {
      @Override
      protected void bind(final SupportSQLiteStatement stmt, final ChatRemoteKey value) {
        final String _tmp = converter.chatCategoryToString(value.getChatCategory());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, _tmp);
        }
        if (value.getNextKey() == null) {
          stmt.bindNull(2);
        } else {
          // nextKey is a boxed Integer, so it is unboxed and widened for bindLong; for example, 20
          // binds as 20L.
          stmt.bindLong(2, value.getNextKey());
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, a row that conflicts with the new one on a unique constraint is deleted
        // and the new row inserted, instead of the insert failing.
        return "INSERT OR REPLACE INTO `ChatRemoteKey` (`chatCategory`,`nextKey`) VALUES (?,?)";
      }
    };
    // Room reuses one compiled statement across calls and creates a fresh one if the shared
    // statement is already in use.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatRemoteKey WHERE chatCategory=?";
        return _query;
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM ChatRemoteKey";
        return _query;
      }
    };
  }

  @Override
  public Object insertAll(final List<ChatRemoteKey> remoteKey, final Continuation<? super Unit> $completion) {
    // The true flag marks this as a transactional call. The explicit begin and end wrap the whole
    // list, so on an exception none of the keys are kept.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Inserts each element in turn with the same compiled statement. An empty list writes
          // nothing but still commits.
          __insertionAdapterOfChatRemoteKey.insert(remoteKey);
          // Without this mark, endTransaction rolls back. An exception from insert skips this
          // line, so the finally block discards every row written so far.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final ChatCategory chatCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The category is bound before the transaction starts. If the converter yields null, NULL
        // is bound, and chatCategory=? then matches no row, so nothing is deleted.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        String _tmp = converter.chatCategoryToString(chatCategory);
        if (_tmp == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindString(1, _tmp);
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
          // Releasing in the outer finally returns the statement for reuse even when the delete or
          // the transaction throws.
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearCache(final Continuation<? super Unit> $completion) {
    // Deletes every ChatRemoteKey row, whatever its category, in one transaction.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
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
          __preparedStmtOfClearCache.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getChatRemoteKey(final ChatCategory chatCategory,
      final Continuation<? super ChatRemoteKey> $completion) {
    // The category is bound through the same converter that insertAll used, so the lookup compares
    // against the stored string form.
    final String _sql = "SELECT * FROM chatremotekey WHERE  chatCategory =?";
    // The pooled query has one argument slot. It is released in the finally block after the cursor
    // closes, so it is not touched after the callable returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = converter.chatCategoryToString(chatCategory);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means no transaction is opened. The cancellation signal lets Room abort the query if
    // the calling coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<ChatRemoteKey>() {
      @Override
      public ChatRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, and the lookup throws if either column is absent from the
          // result.
          final int _cursorIndexOfChatCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "chatCategory");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final ChatRemoteKey _result;
          // Only the first row is read. With no matching row the result is null, and any further
          // rows are ignored.
          if(_cursor.moveToFirst()) {
            final ChatCategory _tmpChatCategory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfChatCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfChatCategory);
            }
            // A NULL column reaches the converter as null, and the converter's result decides the
            // category stored in the returned key.
            _tmpChatCategory = converter.stringToChatCategory(_tmp);
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              // NULL is checked first because getInt cannot report a NULL column as a null
              // Integer.
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new ChatRemoteKey(_tmpChatCategory,_tmpNextKey);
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

  /**
   * Room reads this list to learn which converter instances the database must supply. It is empty
   * because this class builds its own Converter.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
