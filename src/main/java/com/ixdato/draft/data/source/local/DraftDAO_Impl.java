/*
 * Persists Draft objects in the Draft table through Room. Two insertion adapters bind the eight
 * Draft fields to positional parameters, turning the draft type, selected files and mentions into
 * strings through Converter. Two shared statements delete every row or one row by id. Writes open
 * a transaction on __db and end it in a finally block. Reads rebuild Draft objects from a cursor
 * using the reverse converter calls. get returns a Flow that reruns its query whenever the Draft
 * table changes, while getDraft queries once and returns null when nothing matches.
 */
package com.ixdato.draft.data.source.local;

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
import com.ixdato.draft.data.DRAFTTYPE;
import com.ixdato.draft.data.Draft;
import com.ixdato.multimedia.SelectedFile;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DraftDAO_Impl implements DraftDAO {
  private final RoomDatabase __db;

  // Used by insert. INSERT OR ABORT makes a row that breaks a table constraint throw, so insert's
  // transaction ends without being marked successful and nothing is written.
  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft;

  // Used by insertAll. INSERT OR REPLACE removes a conflicting row and writes the new one, so
  // saving drafts whose ids already exist overwrites them instead of failing.
  private final EntityInsertionAdapter<Draft> __insertionAdapterOfDraft_1;

  // A shared statement is compiled once and lent out by acquire(). Each acquire() must be paired
  // with release() or the cached statement is not returned.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfClearOne;

  // One converter serves all writes and reads. Each pair must round-trip for saved drafts to load
  // unchanged: fromDraftType/toDraftType, listToSelectedFileJson/selectedFileJsonToList and
  // listToString/stringToList.
  private final Converter __converter = new Converter();

  public DraftDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDraft = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR ABORT INTO `Draft` (`draftId`,`draftType`,`draftText`,`draftCategory`,`draftSubCategory`,`selectedFiles`,`metaData`,`mentions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Draft value) {
        // Indexes 1 to 8 follow the column list in createQuery; reordering one without the other
        // stores values in the wrong columns. draftId is a primitive long and is always bound.
        // Each other column binds SQL NULL when its value, or its converted string, is null.
        statement.bindLong(1, value.getDraftId());
        final String _tmp = __converter.fromDraftType(value.getDraftType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getDraftText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDraftText());
        }
        if (value.getDraftCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDraftCategory());
        }
        if (value.getDraftSubCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDraftSubCategory());
        }
        final String _tmp_1 = __converter.listToSelectedFileJson(value.getSelectedFiles());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (value.getMetaData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMetaData());
        }
        final String _tmp_2 = __converter.listToString(value.getMentions());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    this.__insertionAdapterOfDraft_1 = new EntityInsertionAdapter<Draft>(__db) {
      @Override
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `Draft` (`draftId`,`draftType`,`draftText`,`draftCategory`,`draftSubCategory`,`selectedFiles`,`metaData`,`mentions`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Draft value) {
        // The binding matches the abort adapter field for field, and only the conflict clause
        // differs. A column added to Draft must be bound in both adapters.
        statement.bindLong(1, value.getDraftId());
        final String _tmp = __converter.fromDraftType(value.getDraftType());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        if (value.getDraftText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getDraftText());
        }
        if (value.getDraftCategory() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getDraftCategory());
        }
        if (value.getDraftSubCategory() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getDraftSubCategory());
        }
        final String _tmp_1 = __converter.listToSelectedFileJson(value.getSelectedFiles());
        if (_tmp_1 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_1);
        }
        if (value.getMetaData() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getMetaData());
        }
        final String _tmp_2 = __converter.listToString(value.getMentions());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Draft";
        return _query;
      }
    };
    this.__preparedStmtOfClearOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from Draft where draftId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(Draft draft) {
    // Room throws here if this blocking call is made while a suspending transaction is active.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDraft.insert(draft);
      // Reached only if the insert did not throw. endTransaction in the finally then commits; on
      // an exception it rolls back instead.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<Draft> drafts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every draft is stored or, if one
      // fails, none is. An empty list writes nothing.
      __insertionAdapterOfDraft_1.insert(drafts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clear() {
    __db.assertNotSuspendingTransaction();
    // Acquired outside the try so that release in the outer finally always has a statement, even
    // when the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public void clearOne(long draftId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearOne.acquire();
    int _argIndex = 1;
    // The id is bound before execution because the shared statement is reused and keeps no value
    // between calls. An id with no row deletes nothing and raises no error.
    _stmt.bindLong(_argIndex, draftId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearOne.release(_stmt);
    }
  }

  @Override
  public Flow<List<Draft>> get(final DRAFTTYPE draftType) {
    // Rows come back with the largest draftId first; stored ids 3, 7 and 5 are returned as 7, 5,
    // 3.
    final String _sql = "SELECT * from Draft WHERE draftType = ? ORDER BY draftId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The type is converted exactly as on insert so the WHERE compares like with like. If the
    // conversion gives null, NULL is bound, and `draftType = NULL` is never true in SQL, so the
    // flow emits only empty lists.
    final String _tmp = __converter.fromDraftType(draftType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow watches the table named Draft and runs the callable again after each change to it,
    // emitting a new list each time. With inTransaction false, the query runs outside a
    // transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Draft"}, new Callable<List<Draft>>() {
      @Override
      public List<Draft> call() throws Exception {
        // The same bound statement is reused on every rerun. That is why it is released only in
        // finalize, not after each query.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name on each run. getColumnIndexOrThrow throws if
          // the table lacks one of these columns, for example after a schema change that drops it.
          final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
          final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
          final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
          final int _cursorIndexOfDraftCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "draftCategory");
          final int _cursorIndexOfDraftSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "draftSubCategory");
          final int _cursorIndexOfSelectedFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFiles");
          final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          // The list is sized to the cursor's row count up front, so filling it does not grow the
          // backing array.
          final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Draft _item;
            final long _tmpDraftId;
            _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
            final DRAFTTYPE _tmpDraftType;
            final String _tmp_1;
            // The null checks keep a SQL NULL as a Java null before conversion, rather than
            // reading a value from a NULL cell.
            if (_cursor.isNull(_cursorIndexOfDraftType)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDraftType);
            }
            // A NULL draftType column reaches toDraftType as null; what comes back in that case is
            // decided by Converter.
            _tmpDraftType = __converter.toDraftType(_tmp_1);
            final String _tmpDraftText;
            if (_cursor.isNull(_cursorIndexOfDraftText)) {
              _tmpDraftText = null;
            } else {
              _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
            }
            final String _tmpDraftCategory;
            if (_cursor.isNull(_cursorIndexOfDraftCategory)) {
              _tmpDraftCategory = null;
            } else {
              _tmpDraftCategory = _cursor.getString(_cursorIndexOfDraftCategory);
            }
            final String _tmpDraftSubCategory;
            if (_cursor.isNull(_cursorIndexOfDraftSubCategory)) {
              _tmpDraftSubCategory = null;
            } else {
              _tmpDraftSubCategory = _cursor.getString(_cursorIndexOfDraftSubCategory);
            }
            final List<SelectedFile> _tmpSelectedFiles;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfSelectedFiles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfSelectedFiles);
            }
            // Selected files are stored as one JSON string and parsed back into a list here for
            // every row. A row holding many files therefore costs a full parse on every emission.
            _tmpSelectedFiles = __converter.selectedFileJsonToList(_tmp_2);
            final String _tmpMetaData;
            if (_cursor.isNull(_cursorIndexOfMetaData)) {
              _tmpMetaData = null;
            } else {
              _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
            }
            final List<String> _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            _tmpMentions = __converter.stringToList(_tmp_3);
            // Arguments follow the Draft constructor's parameter order, which matches the column
            // order used on insert.
            _item = new Draft(_tmpDraftId,_tmpDraftType,_tmpDraftText,_tmpDraftCategory,_tmpDraftSubCategory,_tmpSelectedFiles,_tmpMetaData,_tmpMentions);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released when the callable is garbage-collected, which is after the flow
      // stops using it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // This is a blocking one-shot lookup. Unlike get, it does not observe later changes.
  @Override
  public Draft getDraft(final long draftId) {
    final String _sql = "SELECT * FROM Draft WHERE draftId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, draftId);
    // The check runs after binding but before the query touches the database. It rejects calls
    // made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDraftId = CursorUtil.getColumnIndexOrThrow(_cursor, "draftId");
      final int _cursorIndexOfDraftType = CursorUtil.getColumnIndexOrThrow(_cursor, "draftType");
      final int _cursorIndexOfDraftText = CursorUtil.getColumnIndexOrThrow(_cursor, "draftText");
      final int _cursorIndexOfDraftCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "draftCategory");
      final int _cursorIndexOfDraftSubCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "draftSubCategory");
      final int _cursorIndexOfSelectedFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "selectedFiles");
      final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
      final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
      final Draft _result;
      // Only the first row is read and any further rows are ignored. An empty cursor leads to the
      // null branch.
      if(_cursor.moveToFirst()) {
        final long _tmpDraftId;
        _tmpDraftId = _cursor.getLong(_cursorIndexOfDraftId);
        final DRAFTTYPE _tmpDraftType;
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfDraftType)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfDraftType);
        }
        _tmpDraftType = __converter.toDraftType(_tmp);
        final String _tmpDraftText;
        if (_cursor.isNull(_cursorIndexOfDraftText)) {
          _tmpDraftText = null;
        } else {
          _tmpDraftText = _cursor.getString(_cursorIndexOfDraftText);
        }
        final String _tmpDraftCategory;
        if (_cursor.isNull(_cursorIndexOfDraftCategory)) {
          _tmpDraftCategory = null;
        } else {
          _tmpDraftCategory = _cursor.getString(_cursorIndexOfDraftCategory);
        }
        final String _tmpDraftSubCategory;
        if (_cursor.isNull(_cursorIndexOfDraftSubCategory)) {
          _tmpDraftSubCategory = null;
        } else {
          _tmpDraftSubCategory = _cursor.getString(_cursorIndexOfDraftSubCategory);
        }
        final List<SelectedFile> _tmpSelectedFiles;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfSelectedFiles)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfSelectedFiles);
        }
        _tmpSelectedFiles = __converter.selectedFileJsonToList(_tmp_1);
        final String _tmpMetaData;
        if (_cursor.isNull(_cursorIndexOfMetaData)) {
          _tmpMetaData = null;
        } else {
          _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
        }
        final List<String> _tmpMentions;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfMentions)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfMentions);
        }
        _tmpMentions = __converter.stringToList(_tmp_2);
        _result = new Draft(_tmpDraftId,_tmpDraftType,_tmpDraftText,_tmpDraftCategory,_tmpDraftSubCategory,_tmpSelectedFiles,_tmpMetaData,_tmpMentions);
      } else {
        // No row has this id, so callers get null and must handle it.
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released on both return and exception. Nothing from
      // this query outlives the call, unlike in get.
      _cursor.close();
      _statement.release();
    }
  }

  // Room is told that no converter instances need to be supplied from outside, because __converter
  // is constructed inside this class.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
