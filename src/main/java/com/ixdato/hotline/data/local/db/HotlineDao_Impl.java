/*
 * Stores and reads hotline call logs and paging remote keys in a Room database. Every write goes
 * through CoroutinesRoom.execute on the transaction side, inside its own
 * beginTransaction/endTransaction pair, and suspends the caller until it finishes. Single-row
 * lookups run as cancellable reads and return null when no row matches. The two insertion adapters
 * and two delete statements are built once in the constructor and reused for the life of the DAO,
 * while each lookup takes a pooled query and releases it after its cursor closes. Dates go through
 * one Converter instance in both directions, stored as text.
 */
package com.ixdato.hotline.data.local.db;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.Converter;
import com.ixdato.hotline.data.local.db.model.HotlineCallLog;
import com.ixdato.hotline.data.local.db.model.HotlineCallPeerInfo;
import com.ixdato.hotline.data.local.db.model.HotlineRemoteKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements HotlineDao over the HotlineCallLog table (keyed by channelId; the peer's fields are
 * stored with the peerInfo_ prefix, as the log has a uid of its own) and the HotlineRemoteKey table.
 * Inserts replace a stored row with the same key.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class HotlineDao_Impl implements HotlineDao {
  // Database every statement runs against; it also supplies the begin/set/end transaction calls
  // wrapped around each write.
  private final RoomDatabase __db;

  // One Converter shared by the insert binding and both readers, so text written by
  // dateToTimestamp is read back through fromTimestamp of the same object.
  private final Converter __converter = new Converter();

  // Binds a HotlineCallLog to the nine placeholders of its insert; shared by insertAllLogs and
  // saveCallLog.
  private final EntityInsertionAdapter<HotlineCallLog> __insertionAdapterOfHotlineCallLog;

  // Binds a HotlineRemoteKey to the three placeholders of its insert; shared by insertAllKeys and
  // saveRemoteKey.
  private final EntityInsertionAdapter<HotlineRemoteKey> __insertionAdapterOfHotlineRemoteKey;

  // Reusable DELETE for every remote key; acquire hands it out, and release must follow so the
  // next call can take it again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteRemoteKeys;

  // Reusable DELETE for every call log, taken and given back the same way by deleteCallLogs.
  private final SharedSQLiteStatement __preparedStmtOfDeleteCallLogs;

  // Only wires the adapters and delete statements to the database; their SQL is taken from
  // createQuery when a statement is first acquired.
  public HotlineDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfHotlineCallLog = new EntityInsertionAdapter<HotlineCallLog>(__db) {
      @Override
      protected String createQuery() {
        // The column order fixes the placeholder indexes used in bind: channelId is 1, date is 5,
        // and peerInfo_country is 9.
        return "INSERT OR REPLACE INTO `HotlineCallLog` (`channelId`,`totalAmount`,`duration`,`uid`,`date`,`peerInfo_uid`,`peerInfo_fullName`,`peerInfo_profileImage`,`peerInfo_country`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HotlineCallLog value) {
        // Nullable strings are bound as SQL NULL through bindNull, since bindString does not
        // accept null.
        if (value.getChannelId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getChannelId());
        }
        // Primitive fields are bound directly, so totalAmount, duration and uid are never stored
        // as NULL.
        statement.bindDouble(2, value.getTotalAmount());
        statement.bindDouble(3, value.getDuration());
        statement.bindLong(4, value.getUid());
        // The date is stored as whatever text the converter returns, and a null result becomes
        // NULL in column 5.
        final String _tmp = __converter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp);
        }
        // The peer info is used without a null check, so every log passed in must carry one; its
        // four fields fill columns 6 to 9.
        final HotlineCallPeerInfo _tmpPeerInfo = value.getPeerInfo();
        statement.bindLong(6, _tmpPeerInfo.getUid());
        if (_tmpPeerInfo.getFullName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpPeerInfo.getFullName());
        }
        if (_tmpPeerInfo.getProfileImage() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmpPeerInfo.getProfileImage());
        }
        if (_tmpPeerInfo.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpPeerInfo.getCountry());
        }
      }
    };
    this.__insertionAdapterOfHotlineRemoteKey = new EntityInsertionAdapter<HotlineRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        // Placeholders: id is 1, prevKey is 2, nextKey is 3.
        return "INSERT OR REPLACE INTO `HotlineRemoteKey` (`id`,`prevKey`,`nextKey`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, HotlineRemoteKey value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // The keys are nullable Integers, so a missing key is stored as NULL rather than 0, and
        // getHotlineRemoteKey turns NULL back into null.
        if (value.getPrevKey() == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getNextKey());
        }
      }
    };
    this.__preparedStmtOfDeleteRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HotlineRemoteKey";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteCallLogs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM HotlineCallLog";
        return _query;
      }
    };
  }

  @Override
  public Object insertAllLogs(final List<HotlineCallLog> logs,
      final Continuation<? super Unit> $completion) {
    // true sends the block to Room's transaction executor; the begin/end pair inside is what makes
    // the batch atomic.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list shares one transaction. If the third log of three throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back all three.
        __db.beginTransaction();
        try {
          // Each element is bound and inserted in list order, so two logs with the same channelId
          // leave only the later one.
          __insertionAdapterOfHotlineCallLog.insert(logs);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on success and on failure; a rollback happens whenever setTransactionSuccessful
          // was not reached.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveCallLog(final HotlineCallLog log,
      final Continuation<? super Unit> $completion) {
    // Single-row form of insertAllLogs, with the same transaction and replace behaviour.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotlineCallLog.insert(log);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object findLogForChannel(final String id,
      final Continuation<? super HotlineCallLog> $completion) {
    // A null id binds NULL, and channelId = NULL is never true in SQL, so such a lookup finds no
    // row and returns null.
    final String _sql = "SELECT * FROM HotlineCallLog WHERE channelId = ?";
    // Pooled query with one argument slot; the finally inside the callable releases it back to the
    // pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Cancelling the calling coroutine fires this signal, which aborts the running read.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks a plain read with no transaction, run on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HotlineCallLog>() {
      @Override
      public HotlineCallLog call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before reading; a missing column throws
          // instead of reading the wrong field.
          final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "channelId");
          final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAmount");
          final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "duration");
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfPeerInfoUid = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInfo_uid");
          final int _cursorIndexOfPeerInfoFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInfo_fullName");
          final int _cursorIndexOfPeerInfoProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInfo_profileImage");
          final int _cursorIndexOfPeerInfoCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "peerInfo_country");
          final HotlineCallLog _result;
          // Only the first row is read, since at most one row matches a key; an empty cursor
          // yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpChannelId;
            if (_cursor.isNull(_cursorIndexOfChannelId)) {
              _tmpChannelId = null;
            } else {
              _tmpChannelId = _cursor.getString(_cursorIndexOfChannelId);
            }
            final float _tmpTotalAmount;
            // Numeric columns are read without a NULL check, because bind always writes a number
            // to them.
            _tmpTotalAmount = _cursor.getFloat(_cursorIndexOfTotalAmount);
            final float _tmpDuration;
            _tmpDuration = _cursor.getFloat(_cursorIndexOfDuration);
            final int _tmpUid;
            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
            final Date _tmpDate;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfDate);
            }
            // The stored text goes back through the converter; a NULL column passes null to
            // fromTimestamp.
            _tmpDate = __converter.fromTimestamp(_tmp);
            final int _tmpPeerUid;
            _tmpPeerUid = _cursor.getInt(_cursorIndexOfPeerInfoUid);
            final String _tmpPeerFullName;
            if (_cursor.isNull(_cursorIndexOfPeerInfoFullName)) {
              _tmpPeerFullName = null;
            } else {
              _tmpPeerFullName = _cursor.getString(_cursorIndexOfPeerInfoFullName);
            }
            final String _tmpPeerProfileImage;
            if (_cursor.isNull(_cursorIndexOfPeerInfoProfileImage)) {
              _tmpPeerProfileImage = null;
            } else {
              _tmpPeerProfileImage = _cursor.getString(_cursorIndexOfPeerInfoProfileImage);
            }
            final String _tmpPeerCountry;
            if (_cursor.isNull(_cursorIndexOfPeerInfoCountry)) {
              _tmpPeerCountry = null;
            } else {
              _tmpPeerCountry = _cursor.getString(_cursorIndexOfPeerInfoCountry);
            }
            // The peer columns are regrouped into a HotlineCallPeerInfo before the log is built,
            // matching how bind split them.
            final HotlineCallPeerInfo _tmpPeerInfo = new HotlineCallPeerInfo(_tmpPeerUid,_tmpPeerFullName,_tmpPeerProfileImage,_tmpPeerCountry);
            _result = new HotlineCallLog(_tmpChannelId,_tmpTotalAmount,_tmpDuration,_tmpUid,_tmpDate,_tmpPeerInfo);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed before the query returns to the pool, and both steps run even
          // when reading throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAllKeys(final List<HotlineRemoteKey> remoteKeys,
      final Continuation<? super Unit> $completion) {
    // Same pattern as insertAllLogs: one transaction for the list, so a failing key rolls back the
    // whole batch.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Keys are inserted in list order, so two keys with the same id leave only the later
          // one.
          __insertionAdapterOfHotlineRemoteKey.insert(remoteKeys);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHotlineRemoteKey(final String id,
      final Continuation<? super HotlineRemoteKey> $completion) {
    // A null id binds NULL, which matches nothing, so null is returned.
    final String _sql = "SELECT * FROM HotlineRemoteKey WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Lets a cancelled caller stop the read while it is still running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<HotlineRemoteKey>() {
      @Override
      public HotlineRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final HotlineRemoteKey _result;
          // At most one row matches an id; an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            // A stored NULL comes back as a null Integer rather than 0, keeping "no key" distinct
            // from key 0.
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new HotlineRemoteKey(_tmpId,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled query, on success and on failure alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object saveRemoteKey(final HotlineRemoteKey remoteKey,
      final Continuation<? super Unit> $completion) {
    // Single-row form of insertAllKeys, replacing any stored key with the same id.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfHotlineRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Newest call first; date is UTC ISO-8601 text, so ordering the text orders the dates.
  @Override
  public PagingSource<Integer, HotlineCallLog> getCallLogs() {
    final String _sql = "SELECT * FROM HotlineCallLog ORDER BY date DESC";
    // There are no arguments, so there are zero slots; the paging source adds LIMIT and OFFSET to
    // this query for each page it loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing the table name makes the source invalid whenever HotlineCallLog changes, so a new
    // insert or deleteCallLogs makes the pager load again.
    return new LimitOffsetPagingSource<HotlineCallLog>(_statement, __db, "HotlineCallLog") {
      @Override
      protected List<HotlineCallLog> convertRows(Cursor cursor) {
        final int _cursorIndexOfChannelId = CursorUtil.getColumnIndexOrThrow(cursor, "channelId");
        final int _cursorIndexOfTotalAmount = CursorUtil.getColumnIndexOrThrow(cursor, "totalAmount");
        final int _cursorIndexOfDuration = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
        final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfPeerInfoUid = CursorUtil.getColumnIndexOrThrow(cursor, "peerInfo_uid");
        final int _cursorIndexOfPeerInfoFullName = CursorUtil.getColumnIndexOrThrow(cursor, "peerInfo_fullName");
        final int _cursorIndexOfPeerInfoProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "peerInfo_profileImage");
        final int _cursorIndexOfPeerInfoCountry = CursorUtil.getColumnIndexOrThrow(cursor, "peerInfo_country");
        // The list is sized from the row count, so adding items never grows it.
        final List<HotlineCallLog> _result = new ArrayList<HotlineCallLog>(cursor.getCount());
        // Starting before the first row, moveToNext visits each row once; an empty page gives an
        // empty list.
        while(cursor.moveToNext()) {
          final String _tmpChannelId;
          if (cursor.isNull(_cursorIndexOfChannelId)) {
            _tmpChannelId = null;
          } else {
            _tmpChannelId = cursor.getString(_cursorIndexOfChannelId);
          }
          final float _tmpTotalAmount;
          _tmpTotalAmount = cursor.getFloat(_cursorIndexOfTotalAmount);
          final float _tmpDuration;
          _tmpDuration = cursor.getFloat(_cursorIndexOfDuration);
          final int _tmpUid;
          _tmpUid = cursor.getInt(_cursorIndexOfUid);
          final Date _tmpDate;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfDate);
          }
          // Same date decoding as findLogForChannel; a NULL date passes null to the converter.
          _tmpDate = __converter.fromTimestamp(_tmp);
          final int _tmpPeerUid;
          _tmpPeerUid = cursor.getInt(_cursorIndexOfPeerInfoUid);
          final String _tmpPeerFullName;
          if (cursor.isNull(_cursorIndexOfPeerInfoFullName)) {
            _tmpPeerFullName = null;
          } else {
            _tmpPeerFullName = cursor.getString(_cursorIndexOfPeerInfoFullName);
          }
          final String _tmpPeerProfileImage;
          if (cursor.isNull(_cursorIndexOfPeerInfoProfileImage)) {
            _tmpPeerProfileImage = null;
          } else {
            _tmpPeerProfileImage = cursor.getString(_cursorIndexOfPeerInfoProfileImage);
          }
          final String _tmpPeerCountry;
          if (cursor.isNull(_cursorIndexOfPeerInfoCountry)) {
            _tmpPeerCountry = null;
          } else {
            _tmpPeerCountry = cursor.getString(_cursorIndexOfPeerInfoCountry);
          }
          // The peer columns are rebuilt into one object before the log that holds it.
          final HotlineCallPeerInfo _tmpPeerInfo = new HotlineCallPeerInfo(_tmpPeerUid,_tmpPeerFullName,_tmpPeerProfileImage,_tmpPeerCountry);
          final HotlineCallLog _item = new HotlineCallLog(_tmpChannelId,_tmpTotalAmount,_tmpDuration,_tmpUid,_tmpDate,_tmpPeerInfo);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object deleteRemoteKeys(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is taken before the transaction and returned in the outer finally,
        // even if the delete or the transaction fails.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRemoteKeys.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every row; the returned count is not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteCallLogs(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire/transaction/release order as deleteRemoteKeys.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteCallLogs.acquire();
        try {
          __db.beginTransaction();
          try {
            // Clears only call logs; remote keys stay until deleteRemoteKeys runs.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteCallLogs.release(_stmt);
        }
      }
    }, $completion);
  }

  // The Converter is created in this class, so no converter instance has to be supplied from
  // outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
