/*
 * Stores and reads Country and State rows with Room. Each write is a suspend call that runs one
 * database transaction through CoroutinesRoom.execute and resumes the caller through the given
 * Continuation. Each read returns a Flow that runs its query when collected and runs it again
 * whenever its table changes. The constructor compiles the insert adapters and the DELETE
 * statements once, and every method reuses them. Column values are bound and read as nullable
 * strings throughout.
 */
package com.ixdato.location.data.source.local;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.location.data.Country;
import com.ixdato.location.data.State;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements LocationDao over the Country and State tables, keyed by code.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl implements LocationDao {
  // Shared by every method for transactions, queries and change tracking.
  private final RoomDatabase __db;

  // One compiled INSERT for Country rows, reused by both insert and insertAll.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  // One compiled DELETE reused by clear; each call borrows it with acquire and hands it back with
  // release.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Compiled INSERT for State rows, used only by insertAllStates.
  private final EntityInsertionAdapter<State> __insertionAdapterOfState;

  private final SharedSQLiteStatement __preparedStmtOfClearStates;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Values go to placeholders 1 to 5 in the column order of the query below, and a null getter
    // result is bound as SQL NULL rather than throwing; changing the column list means changing
    // these indexes to match.
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes a row that breaks a table constraint throw, instead of being skipped or
        // replacing the stored row; the calling transaction then ends without a commit.
        return "INSERT OR ABORT INTO `Country` (`code`,`name`,`flag`,`code3`,`dial`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Country value) {
        if (value.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
        if (value.getFlag() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getFlag());
        }
        if (value.getCode3() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCode3());
        }
        if (value.getDial() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDial());
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Country";
        return _query;
      }
    };
    this.__insertionAdapterOfState = new EntityInsertionAdapter<State>(__db) {
      @Override
      protected String createQuery() {
        // Same OR ABORT rule as for Country: a row that breaks a constraint throws, and the
        // surrounding transaction is not committed.
        return "INSERT OR ABORT INTO `State` (`code`,`name`) VALUES (?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, State value) {
        // code goes to placeholder 1 and name to placeholder 2, with null bound as SQL NULL.
        if (value.getCode() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCode());
        }
        if (value.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getName());
        }
      }
    };
    this.__preparedStmtOfClearStates = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM State";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Country country, final Continuation<? super Unit> $completion) {
    // true tells Room to run the callable as transaction work off the caller's thread; the
    // returned Object is either the result or the suspension marker, and the coroutine resumes
    // through $completion.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountry.insert(country);
          // Reached only when the insert returns normally; if it throws, endTransaction rolls the
          // row back and the exception reaches the caller.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Country> list, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // All rows share one transaction, so one failing row leaves none of the list stored; an
          // empty list commits with nothing written.
          __insertionAdapterOfCountry.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clear(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired outside the transaction so the outer finally always returns the statement, even
        // when beginTransaction or the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        try {
          __db.beginTransaction();
          try {
            // Removes every Country row; flows watching the Country table rerun once the change is
            // committed.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<Country> get(final String key) {
    final String _sql = "SELECT * FROM Country WHERE code = ?";
    // Taken from Room's pool with one argument slot and reused by every run of the flow, so it is
    // released only in finalize below, not after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds SQL NULL, and code = NULL matches no row in SQL, so the flow then emits
    // null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Reruns the callable whenever the Country table changes, for example after insert, insertAll
    // or clear, and emits the fresh result each time; false means the read is not wrapped in a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country"}, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the order in which SELECT * returns them does not
          // matter; a missing column throws.
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          final int _cursorIndexOfDial = CursorUtil.getColumnIndexOrThrow(_cursor, "dial");
          final Country _result;
          // Only the first matching row is read; when no row matches, the result is null, so a key
          // absent from the table makes the flow emit null rather than throw.
          if(_cursor.moveToFirst()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpCode3;
            if (_cursor.isNull(_cursorIndexOfCode3)) {
              _tmpCode3 = null;
            } else {
              _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
            }
            final String _tmpDial;
            if (_cursor.isNull(_cursorIndexOfDial)) {
              _tmpDial = null;
            } else {
              _tmpDial = _cursor.getString(_cursorIndexOfDial);
            }
            _result = new Country(_tmpCode,_tmpName,_tmpFlag,_tmpCode3,_tmpDial);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a read throws, while the query object
          // stays for the next run.
          _cursor.close();
        }
      }

      // Runs when the callable is garbage collected, returning the pooled query only once the flow
      // can no longer run it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<Country>> getAll() {
    final String _sql = "SELECT * FROM Country";
    // Zero argument slots, as the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Country"}, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "flag");
          final int _cursorIndexOfCode3 = CursorUtil.getColumnIndexOrThrow(_cursor, "code3");
          final int _cursorIndexOfDial = CursorUtil.getColumnIndexOrThrow(_cursor, "dial");
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in
          // whatever order SQLite returns them, as there is no ORDER BY.
          while(_cursor.moveToNext()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpFlag;
            if (_cursor.isNull(_cursorIndexOfFlag)) {
              _tmpFlag = null;
            } else {
              _tmpFlag = _cursor.getString(_cursorIndexOfFlag);
            }
            final String _tmpCode3;
            if (_cursor.isNull(_cursorIndexOfCode3)) {
              _tmpCode3 = null;
            } else {
              _tmpCode3 = _cursor.getString(_cursorIndexOfCode3);
            }
            final String _tmpDial;
            if (_cursor.isNull(_cursorIndexOfDial)) {
              _tmpDial = null;
            } else {
              _tmpDial = _cursor.getString(_cursorIndexOfDial);
            }
            final Country _item = new Country(_tmpCode,_tmpName,_tmpFlag,_tmpCode3,_tmpDial);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Object insertAllStates(final List<State> list,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list shares one transaction, so a row that aborts also rolls back the states
          // already inserted earlier in this call.
          __insertionAdapterOfState.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearStates(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same pattern as clear, on the State table: the statement goes back in the outer finally
        // whether or not the delete succeeds.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearStates.acquire();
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
          __preparedStmtOfClearStates.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<State>> getAllStates() {
    final String _sql = "SELECT * FROM State";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the State table, so changes to Country do not rerun this query.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"State"}, new Callable<List<State>>() {
      @Override
      public List<State> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final List<State> _result = new ArrayList<State>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final State _item = new State(_tmpCode,_tmpName);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Empty because every column here is bound and read as a plain string, so no type converter is
  // involved.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
