/*
 * Room-backed storage for FollowData rows and their FollowRemoteKey paging keys. It offers paged
 * reads, a one-row key lookup, a live count, and inserts and deletes that each run in their own
 * write transaction. Every query binds ownerId and the FollowType as text, using the shared
 * Converter in both directions, and binds SQL NULL for null arguments. Insert adapters and the
 * three delete statements are built once in the constructor and reused. The suspend methods take a
 * Continuation and hand their work to CoroutinesRoom, while clearTempCache wraps the interface's
 * default implementation in one transaction.
 */
package com.ixdato.follow.data.source.local;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.paging.PagingSource;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetPagingSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.Converter;
import com.ixdato.follow.data.FollowData;
import com.ixdato.follow.data.FollowRemoteKey;
import com.ixdato.follow.data.FollowType;
import com.ixdato.follow.data.FollowUser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements FollowDao over the FollowData table (FollowData's fields with its FollowUser flattened
 * into userId, fullName and profileImage) and the FollowRemoteKey table, both keyed by owner, list
 * type and user.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class FollowDao_Impl implements FollowDao {
  private final RoomDatabase __db;

  // One Converter serves every method here; it turns FollowType into the text stored in the
  // followType column and back.
  private final Converter __converter = new Converter();

  private final EntityInsertionAdapter<FollowData> __insertionAdapterOfFollowData;

  private final EntityInsertionAdapter<FollowRemoteKey> __insertionAdapterOfFollowRemoteKey;

  // The delete statements are shared. acquire() hands out a compiled statement and release()
  // returns it, so every acquire below is paired with a release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearFollowData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteFollowData;

  public FollowDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE: a row that clashes with an existing key replaces the old row instead of
    // raising a constraint error, so writing a refreshed page updates rows in place.
    this.__insertionAdapterOfFollowData = new EntityInsertionAdapter<FollowData>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FollowData` (`ownerId`,`updateTime`,`followType`,`userId`,`fullName`,`profileImage`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FollowData value) {
        if (value.getOwnerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getOwnerId());
        }
        // updateTime is a primitive long, so it is never null and is always bound as a number.
        statement.bindLong(2, value.getUpdateTime());
        if (value.getFollowType() == null) {
          statement.bindNull(3);
        } else {
          final String _tmp = __converter.followTypeToString(value.getFollowType());
          statement.bindString(3, _tmp);
        }
        // The nested user must be non-null. Its three fields become columns 4 to 6, and each one
        // is null-checked separately.
        final FollowUser _tmpUser = value.getUser();
        if (_tmpUser.getUserId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmpUser.getUserId());
        }
        if (_tmpUser.getFullName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmpUser.getFullName());
        }
        if (_tmpUser.getProfileImage() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpUser.getProfileImage());
        }
      }
    };
    this.__insertionAdapterOfFollowRemoteKey = new EntityInsertionAdapter<FollowRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `FollowRemoteKey` (`ownerId`,`userId`,`nextKey`,`prevKey`,`followType`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, FollowRemoteKey value) {
        if (value.getOwnerId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getOwnerId());
        }
        if (value.getUserId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getUserId());
        }
        // Both keys are nullable numbers; a null key is stored as SQL NULL and reads back as null
        // in getRemoteKeyById.
        if (value.getNextKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getNextKey());
        }
        if (value.getPrevKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getPrevKey());
        }
        if (value.getFollowType() == null) {
          statement.bindNull(5);
        } else {
          final String _tmp = __converter.followTypeToString(value.getFollowType());
          statement.bindString(5, _tmp);
        }
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is ownerId and 2 is followType. clearRemoteKeys binds them in that order
        // even though its parameters come as followType, ownerId.
        final String _query = "DELETE FROM FollowRemoteKey WHERE ownerId = ? AND followType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearFollowData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM FollowData WHERE ownerId = ? AND followType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteFollowData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause: deleteFollowData empties FollowData for every owner and type
        // and leaves FollowRemoteKey untouched.
        final String _query = "DELETE FROM FollowData";
        return _query;
      }
    };
  }

  @Override
  public PagingSource<Integer, FollowData> getFollowUserData(final String ownerId,
      final FollowType followType) {
    final String _sql = "SELECT * FROM FollowData WHERE ownerId = ? AND followType = ?";
    // Takes a pooled query object with room for two arguments, which are filled in the steps
    // below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    final String _tmp = __converter.followTypeToString(followType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // LimitOffsetPagingSource pages this query with LIMIT and OFFSET and watches the FollowData
    // table. Any write to that table invalidates the source, and the pager then loads again.
    return new LimitOffsetPagingSource<FollowData>(_statement, __db, "FollowData") {
      @Override
      protected List<FollowData> convertRows(Cursor cursor) {
        // Columns are looked up by name, so the column order of SELECT * does not matter; a
        // missing column throws.
        final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(cursor, "ownerId");
        final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(cursor, "updateTime");
        final int _cursorIndexOfFollowType = CursorUtil.getColumnIndexOrThrow(cursor, "followType");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
        // The list is presized to the cursor's row count, with one FollowData per row.
        final List<FollowData> _result = new ArrayList<FollowData>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpOwnerId;
          if (cursor.isNull(_cursorIndexOfOwnerId)) {
            _tmpOwnerId = null;
          } else {
            _tmpOwnerId = cursor.getString(_cursorIndexOfOwnerId);
          }
          final long _tmpUpdateTime;
          _tmpUpdateTime = cursor.getLong(_cursorIndexOfUpdateTime);
          final FollowType _tmpFollowType;
          final String _tmp;
          if (cursor.isNull(_cursorIndexOfFollowType)) {
            _tmp = null;
          } else {
            _tmp = cursor.getString(_cursorIndexOfFollowType);
          }
          if (_tmp == null) {
            _tmpFollowType = null;
          } else {
            _tmpFollowType = __converter.stringToFollowType(_tmp);
          }
          final String _tmpUserId;
          if (cursor.isNull(_cursorIndexOfUserId)) {
            _tmpUserId = null;
          } else {
            _tmpUserId = cursor.getString(_cursorIndexOfUserId);
          }
          final String _tmpFullName;
          if (cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = cursor.getString(_cursorIndexOfFullName);
          }
          final String _tmpProfileImage;
          if (cursor.isNull(_cursorIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = cursor.getString(_cursorIndexOfProfileImage);
          }
          // The flat userId, fullName and profileImage columns are folded back into a nested
          // FollowUser, the reverse of the insert binding.
          final FollowUser _tmpUser = new FollowUser(_tmpUserId,_tmpFullName,_tmpProfileImage);
          final FollowData _item = new FollowData(_tmpOwnerId,_tmpUpdateTime,_tmpFollowType,_tmpUser);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getRemoteKeyById(final String ownerId, final FollowType followType,
      final String userId, final Continuation<? super FollowRemoteKey> $completion) {
    // All three key parts must match. If no row matches, the method resumes with null.
    final String _sql = "SELECT * FROM FollowRemoteKey WHERE ownerId = ? AND followType = ? AND userId = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    final String _tmp = __converter.followTypeToString(followType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The signal lets a cancelled coroutine abort the query while it runs.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means this is a read, so no transaction is opened. The callable runs off the caller's
    // thread, and its result arrives through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<FollowRemoteKey>() {
      @Override
      public FollowRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "ownerId");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfFollowType = CursorUtil.getColumnIndexOrThrow(_cursor, "followType");
          final FollowRemoteKey _result;
          if(_cursor.moveToFirst()) {
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final FollowType _tmpFollowType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfFollowType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfFollowType);
            }
            if (_tmp == null) {
              _tmpFollowType = null;
            } else {
              _tmpFollowType = __converter.stringToFollowType(_tmp);
            }
            _result = new FollowRemoteKey(_tmpOwnerId,_tmpUserId,_tmpNextKey,_tmpPrevKey,_tmpFollowType);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs in finally, so the cursor closes and the pooled statement goes back even when
          // reading a row throws; the statement is not reused after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Integer> getFollowCount(final String ownerId, final FollowType followType) {
    // COUNT(*) returns one row even when nothing matches, so an empty list yields 0.
    final String _sql = "SELECT COUNT(*) FROM FollowData WHERE ownerId = ? AND followType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (ownerId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, ownerId);
    }
    _argIndex = 2;
    final String _tmp = __converter.followTypeToString(followType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow runs the callable again whenever FollowData changes, so a collector sees the count
    // move after inserts and deletes on that table.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"FollowData"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            _result = _tmp;
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement must survive every rerun of the flow, so it is released only when this
        // callable object is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object insertFollowDatas(final List<FollowData> followData,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list is written in one transaction: either every row lands or, if one insert
        // throws, none do.
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowData.insert(followData);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction commits only if setTransactionSuccessful ran; after an exception it
          // rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKeys(final List<FollowRemoteKey> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfFollowRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final FollowType followType, final String ownerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction starts, and the outer finally
        // returns it to the pool even if the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        if (ownerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerId);
        }
        _argIndex = 2;
        final String _tmp = __converter.followTypeToString(followType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        try {
          __db.beginTransaction();
          try {
            // executeUpdateDelete returns the number of rows removed. That count is dropped, and
            // the method always resumes with Unit.
            _stmt.executeUpdateDelete();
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
  public Object clearFollowData(final FollowType followType, final String ownerId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearFollowData.acquire();
        int _argIndex = 1;
        if (ownerId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, ownerId);
        }
        _argIndex = 2;
        final String _tmp = __converter.followTypeToString(followType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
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
          __preparedStmtOfClearFollowData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteFollowData(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteFollowData.acquire();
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
          __preparedStmtOfDeleteFollowData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearTempCache(final FollowType followType, final String ownerId,
      final Continuation<? super Unit> $completion) {
    // withTransaction suspends and runs the interface's default clearTempCache on this DAO inside
    // one transaction. The DAO calls made within it join that transaction, so their changes commit
    // or roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> FollowDao.DefaultImpls.clearTempCache(FollowDao_Impl.this, followType, ownerId, __cont), $completion);
  }

  // Empty, because the Converter used here is created by the DAO itself rather than supplied by
  // the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
