/*
 * Persists comments and their paging remote keys through Room. Every write runs through
 * CoroutinesRoom.execute inside begin, mark-successful and end, so a failing insert or delete
 * keeps nothing. One-shot reads run as cancellable queries and return null when no row matches.
 * getAllRecent and getAllOldest return paging sources, and getCommentCount returns a Flow, and
 * Room re-runs each of them when its table changes. Date, mentions and media type pass through one
 * Converter on the way in and out, and the insert and delete statements are set up once in the
 * constructor and reused on every call.
 */
package com.ixdato.comment.data.source.local;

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
import com.ixdato.comment.data.Comment;
import com.ixdato.comment.data.CommentMultimedia;
import com.ixdato.comment.data.CommentRemoteKey;
import com.ixdato.comment.data.MentionListHolder;
import com.ixdato.multimedia.MultiMediaType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements CommentDao over the Comment table (Comment's fields, its CommentMultimedia flattened
 * into url, size, type and length) and the CommentRemoteKey table.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDao_Impl implements CommentDao {
  // Every statement, query and transaction in this class runs against this one database.
  private final RoomDatabase __db;

  // The only Converter this DAO uses, created along with it; the insert binder and every read path
  // call this same instance.
  private final Converter __converter = new Converter();

  // Holds the Comment INSERT and its binder; insert and insertAll both write through it, passing
  // one entity or a list.
  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // The prepared INSERT OR REPLACE for remote keys, shared by insertRemoteKey and
  // insertRemoteKeys.
  private final EntityInsertionAdapter<CommentRemoteKey> __insertionAdapterOfCommentRemoteKey;

  // Each of these holds one DELETE that is reused across calls, so every call must release its
  // statement when done.
  private final SharedSQLiteStatement __preparedStmtOfClearComments;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComment;

  private final SharedSQLiteStatement __preparedStmtOfClearAllComments;

  public CommentDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The adapters and statements only carry their SQL at this point; each statement is compiled
    // against the database when it is first acquired.
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      protected String createQuery() {
        // The sixteen columns are bound by position in this order, so bind below uses index 1 for
        // id through 16 for length; adding a column means changing both places.
        return "INSERT OR REPLACE INTO `Comment` (`id`,`postId`,`commenterId`,`commenterName`,`commenterProfile`,`commenterVerificationStatus`,`comment`,`isMyComment`,`createdAt`,`insertedAt`,`rawText`,`mentions`,`url`,`size`,`type`,`length`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Comment value) {
        // A null String is bound with bindNull instead of being handed to bindString; the same
        // pattern repeats for every String column.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getPostId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPostId());
        }
        if (value.getCommenterId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getCommenterId());
        }
        if (value.getCommenterName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getCommenterName());
        }
        if (value.getCommenterProfile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getCommenterProfile());
        }
        if (value.getCommenterVerificationStatus() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCommenterVerificationStatus());
        }
        if (value.getComment() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getComment());
        }
        // Booleans are stored as 1 or 0; the read side treats any non-zero value as true.
        final int _tmp = value.isMyComment() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // createdAt is stored as the Converter's text; when the converter returns null, the column
        // is NULL.
        final String _tmp_1 = __converter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // insertedAt is a primitive long, so it is always bound and never NULL.
        statement.bindLong(10, value.getInsertedAt());
        if (value.getRawText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRawText());
        }
        // The whole mention list is stored as one text value produced by the Converter.
        final String _tmp_2 = __converter.fromMentionList(value.getMentions());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // The nested multimedia object has no table of its own; its four fields go into columns 13
        // to 16 of the same row.
        final CommentMultimedia _tmpMultimedia = value.getMultimedia();
        if (_tmpMultimedia != null) {
          if (_tmpMultimedia.getUrl() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpMultimedia.getUrl());
          }
          // Size and length are primitive longs and are always bound when multimedia exists, so
          // such a row never has all four media columns NULL. The read side depends on this to
          // tell media present from no media.
          statement.bindLong(14, _tmpMultimedia.getSize());
          if (_tmpMultimedia.getType() == null) {
            statement.bindNull(15);
          } else {
            // The converter runs only for a non-null type, so it never receives null here.
            final String _tmp_3 = __converter.fromMultimediaType(_tmpMultimedia.getType());
            statement.bindString(15, _tmp_3);
          }
          statement.bindLong(16, _tmpMultimedia.getLength());
        } else {
          // Without multimedia all four columns are NULL, which is exactly the pattern read back
          // as a null multimedia.
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    this.__insertionAdapterOfCommentRemoteKey = new EntityInsertionAdapter<CommentRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        // The same replace-on-conflict insert for the remote key table, with its four columns
        // bound by position.
        return "INSERT OR REPLACE INTO `CommentRemoteKey` (`commentId`,`postId`,`nextKey`,`prevKey`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, CommentRemoteKey value) {
        if (value.getCommentId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getCommentId());
        }
        if (value.getPostId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getPostId());
        }
        // nextKey and prevKey are nullable numbers: null is stored as NULL and is read back as
        // null, not 0.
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
      }
    };
    this.__preparedStmtOfClearComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the comments of one post only; that post's remote keys are cleared separately by
        // clearRemoteKeys.
        final String _query = "DELETE FROM Comment WHERE postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM CommentRemoteKey WHERE postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes a single comment by id and leaves any remote key for that id as it is.
        final String _query = "DELETE FROM Comment WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAllComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every comment of every post in one statement.
        final String _query = "DELETE FROM Comment";
        return _query;
      }
    };
  }

  @Override
  public Object insert(final Comment comment, final Continuation<? super Unit> $completion) {
    // Passing true runs the block on Room's transaction executor. The explicit transaction inside
    // commits only if the insert returns without throwing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Because the statement is INSERT OR REPLACE, a comment whose key collides with a stored
          // row replaces that row instead of failing.
          __insertionAdapterOfComment.insert(comment);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<Comment> list, final Continuation<? super Unit> $completion) {
    // The whole list is written in one transaction. If any row throws, endTransaction rolls the
    // batch back, so either every comment is stored or none is.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfComment.insert(list);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKey(final CommentRemoteKey remoteKey,
      final Continuation<? super Unit> $completion) {
    // The same shape as insert, for one remote key.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKeys(final List<CommentRemoteKey> remoteKey,
      final Continuation<? super Unit> $completion) {
    // All remote keys in the list are stored together; on an error none of them are.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCommentRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object get(final String key, final Continuation<? super Comment> $completion) {
    final String _sql = "SELECT * FROM Comment WHERE id = ?";
    // The pooled query has one argument slot, which is bound below before the callable runs on
    // another thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key binds NULL, and id = NULL is never true in SQL, so get(null) completes with null.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Lets cancelling the calling coroutine cancel the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false marks this as a plain read that is not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Comment>() {
      @Override
      public Comment call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are resolved by name once per cursor; a missing column throws here rather than
          // reading the wrong value.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfCommenterId = CursorUtil.getColumnIndexOrThrow(_cursor, "commenterId");
          final int _cursorIndexOfCommenterName = CursorUtil.getColumnIndexOrThrow(_cursor, "commenterName");
          final int _cursorIndexOfCommenterProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "commenterProfile");
          final int _cursorIndexOfCommenterVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "commenterVerificationStatus");
          final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
          final int _cursorIndexOfIsMyComment = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyComment");
          final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
          final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "insertedAt");
          final int _cursorIndexOfRawText = CursorUtil.getColumnIndexOrThrow(_cursor, "rawText");
          final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final Comment _result;
          // Only the first row is read; with no matching row the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            final String _tmpCommenterId;
            if (_cursor.isNull(_cursorIndexOfCommenterId)) {
              _tmpCommenterId = null;
            } else {
              _tmpCommenterId = _cursor.getString(_cursorIndexOfCommenterId);
            }
            final String _tmpCommenterName;
            if (_cursor.isNull(_cursorIndexOfCommenterName)) {
              _tmpCommenterName = null;
            } else {
              _tmpCommenterName = _cursor.getString(_cursorIndexOfCommenterName);
            }
            final String _tmpCommenterProfile;
            if (_cursor.isNull(_cursorIndexOfCommenterProfile)) {
              _tmpCommenterProfile = null;
            } else {
              _tmpCommenterProfile = _cursor.getString(_cursorIndexOfCommenterProfile);
            }
            final String _tmpCommenterVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfCommenterVerificationStatus)) {
              _tmpCommenterVerificationStatus = null;
            } else {
              _tmpCommenterVerificationStatus = _cursor.getString(_cursorIndexOfCommenterVerificationStatus);
            }
            final String _tmpComment;
            if (_cursor.isNull(_cursorIndexOfComment)) {
              _tmpComment = null;
            } else {
              _tmpComment = _cursor.getString(_cursorIndexOfComment);
            }
            final boolean _tmpIsMyComment;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsMyComment);
            // Any non-zero value reads as true, so a stored 1 or 2 both give true.
            _tmpIsMyComment = _tmp != 0;
            final Date _tmpCreatedAt;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
            }
            // The stored text, or null, is handed to the Converter to rebuild the Date.
            _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
            final long _tmpInsertedAt;
            _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
            final String _tmpRawText;
            if (_cursor.isNull(_cursorIndexOfRawText)) {
              _tmpRawText = null;
            } else {
              _tmpRawText = _cursor.getString(_cursorIndexOfRawText);
            }
            final CommentMultimedia _tmpMultimedia;
            // Media counts as absent only when all four columns are NULL. For example, a comment
            // saved with multimedia (url null, size 0, type null, length 0) was written as NULL,
            // 0, NULL, 0. Its size is not NULL, so it reads back as a CommentMultimedia with those
            // values, not as null.
            if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLength)) {
              _tmpMultimedia = null;
            } else {
              final String _tmpUrl;
              if (_cursor.isNull(_cursorIndexOfUrl)) {
                _tmpUrl = null;
              } else {
                _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
              }
              final long _tmpSize;
              // Size and length are read with getLong, without a null check.
              _tmpSize = _cursor.getLong(_cursorIndexOfSize);
              final MultiMediaType _tmpType;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfType);
              }
              // The text is converted to a MultiMediaType only when present; NULL stays a null
              // type.
              if (_tmp_2 == null) {
                _tmpType = null;
              } else {
                _tmpType = __converter.toMultimediaType(_tmp_2);
              }
              final long _tmpLength;
              _tmpLength = _cursor.getLong(_cursorIndexOfLength);
              _tmpMultimedia = new CommentMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength);
            }
            final MentionListHolder _tmpMentions;
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfMentions)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfMentions);
            }
            // The Converter rebuilds the mentions and is also handed null when the column is NULL.
            _tmpMentions = __converter.toMentionList(_tmp_3);
            // The constructor's argument order differs from the column order: multimedia comes
            // before mentions here, while the table has mentions at column 12 and media at 13 to
            // 16.
            _result = new Comment(_tmpId,_tmpPostId,_tmpCommenterId,_tmpCommenterName,_tmpCommenterProfile,_tmpCommenterVerificationStatus,_tmpComment,_tmpIsMyComment,_tmpCreatedAt,_tmpInsertedAt,_tmpRawText,_tmpMultimedia,_tmpMentions);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Runs on success and on failure, closing the cursor and giving the query back to Room's
          // pool; the query must not be used after this.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // createdAt is stored as UTC ISO-8601 text, so ordering the text orders the dates.
  @Override
  public PagingSource<Integer, Comment> getAllRecent(final String postId) {
    // The query is not released here: the paging source keeps it and runs it again for each page
    // and after each invalidation.
    final String _sql = "SELECT * FROM Comment WHERE postId = ? ORDER BY createdAt DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null postId binds NULL, which no row matches, so the source yields no items.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Naming the Comment table makes Room invalidate this source whenever that table changes, so
    // the list reloads after inserts and deletes; each page is read with LIMIT and OFFSET added to
    // the query.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "Comment") {
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        // convertRows gets the cursor of one page, so the column indexes are looked up again for
        // every page.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
        final int _cursorIndexOfCommenterId = CursorUtil.getColumnIndexOrThrow(cursor, "commenterId");
        final int _cursorIndexOfCommenterName = CursorUtil.getColumnIndexOrThrow(cursor, "commenterName");
        final int _cursorIndexOfCommenterProfile = CursorUtil.getColumnIndexOrThrow(cursor, "commenterProfile");
        final int _cursorIndexOfCommenterVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commenterVerificationStatus");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfIsMyComment = CursorUtil.getColumnIndexOrThrow(cursor, "isMyComment");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(cursor, "insertedAt");
        final int _cursorIndexOfRawText = CursorUtil.getColumnIndexOrThrow(cursor, "rawText");
        final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        // The list is sized to the page's row count up front.
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        // moveToNext starts before the first row, so every row of the page becomes one Comment, in
        // query order.
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPostId;
          if (cursor.isNull(_cursorIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = cursor.getString(_cursorIndexOfPostId);
          }
          final String _tmpCommenterId;
          if (cursor.isNull(_cursorIndexOfCommenterId)) {
            _tmpCommenterId = null;
          } else {
            _tmpCommenterId = cursor.getString(_cursorIndexOfCommenterId);
          }
          final String _tmpCommenterName;
          if (cursor.isNull(_cursorIndexOfCommenterName)) {
            _tmpCommenterName = null;
          } else {
            _tmpCommenterName = cursor.getString(_cursorIndexOfCommenterName);
          }
          final String _tmpCommenterProfile;
          if (cursor.isNull(_cursorIndexOfCommenterProfile)) {
            _tmpCommenterProfile = null;
          } else {
            _tmpCommenterProfile = cursor.getString(_cursorIndexOfCommenterProfile);
          }
          final String _tmpCommenterVerificationStatus;
          if (cursor.isNull(_cursorIndexOfCommenterVerificationStatus)) {
            _tmpCommenterVerificationStatus = null;
          } else {
            _tmpCommenterVerificationStatus = cursor.getString(_cursorIndexOfCommenterVerificationStatus);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsMyComment;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsMyComment);
          _tmpIsMyComment = _tmp != 0;
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          // The createdAt text, or null, goes back through the Converter.
          _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
          final long _tmpInsertedAt;
          _tmpInsertedAt = cursor.getLong(_cursorIndexOfInsertedAt);
          final String _tmpRawText;
          if (cursor.isNull(_cursorIndexOfRawText)) {
            _tmpRawText = null;
          } else {
            _tmpRawText = cursor.getString(_cursorIndexOfRawText);
          }
          final CommentMultimedia _tmpMultimedia;
          // The same rule as in get: four NULL media columns give a null multimedia, and anything
          // else builds one.
          if (cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfSize) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfLength)) {
            _tmpMultimedia = null;
          } else {
            final String _tmpUrl;
            if (cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpSize;
            _tmpSize = cursor.getLong(_cursorIndexOfSize);
            final MultiMediaType _tmpType;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfType);
            }
            if (_tmp_2 == null) {
              _tmpType = null;
            } else {
              _tmpType = __converter.toMultimediaType(_tmp_2);
            }
            final long _tmpLength;
            _tmpLength = cursor.getLong(_cursorIndexOfLength);
            _tmpMultimedia = new CommentMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength);
          }
          final MentionListHolder _tmpMentions;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfMentions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfMentions);
          }
          _tmpMentions = __converter.toMentionList(_tmp_3);
          final Comment _item = new Comment(_tmpId,_tmpPostId,_tmpCommenterId,_tmpCommenterName,_tmpCommenterProfile,_tmpCommenterVerificationStatus,_tmpComment,_tmpIsMyComment,_tmpCreatedAt,_tmpInsertedAt,_tmpRawText,_tmpMultimedia,_tmpMentions);
          // Rows are appended in cursor order, so the page stays newest first.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public PagingSource<Integer, Comment> getAllOldest(final String postId) {
    // The same as getAllRecent except for ascending createdAt, so the oldest comment comes first.
    final String _sql = "SELECT * FROM Comment WHERE postId = ? ORDER BY createdAt ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null postId matches no row here either, so the source yields no items.
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // This source is also invalidated by any change to the Comment table.
    return new LimitOffsetPagingSource<Comment>(_statement, __db, "Comment") {
      @Override
      protected List<Comment> convertRows(Cursor cursor) {
        // The column indexes are resolved again for each page's cursor.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(cursor, "postId");
        final int _cursorIndexOfCommenterId = CursorUtil.getColumnIndexOrThrow(cursor, "commenterId");
        final int _cursorIndexOfCommenterName = CursorUtil.getColumnIndexOrThrow(cursor, "commenterName");
        final int _cursorIndexOfCommenterProfile = CursorUtil.getColumnIndexOrThrow(cursor, "commenterProfile");
        final int _cursorIndexOfCommenterVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "commenterVerificationStatus");
        final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(cursor, "comment");
        final int _cursorIndexOfIsMyComment = CursorUtil.getColumnIndexOrThrow(cursor, "isMyComment");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfInsertedAt = CursorUtil.getColumnIndexOrThrow(cursor, "insertedAt");
        final int _cursorIndexOfRawText = CursorUtil.getColumnIndexOrThrow(cursor, "rawText");
        final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        final List<Comment> _result = new ArrayList<Comment>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpPostId;
          if (cursor.isNull(_cursorIndexOfPostId)) {
            _tmpPostId = null;
          } else {
            _tmpPostId = cursor.getString(_cursorIndexOfPostId);
          }
          final String _tmpCommenterId;
          if (cursor.isNull(_cursorIndexOfCommenterId)) {
            _tmpCommenterId = null;
          } else {
            _tmpCommenterId = cursor.getString(_cursorIndexOfCommenterId);
          }
          final String _tmpCommenterName;
          if (cursor.isNull(_cursorIndexOfCommenterName)) {
            _tmpCommenterName = null;
          } else {
            _tmpCommenterName = cursor.getString(_cursorIndexOfCommenterName);
          }
          final String _tmpCommenterProfile;
          if (cursor.isNull(_cursorIndexOfCommenterProfile)) {
            _tmpCommenterProfile = null;
          } else {
            _tmpCommenterProfile = cursor.getString(_cursorIndexOfCommenterProfile);
          }
          final String _tmpCommenterVerificationStatus;
          if (cursor.isNull(_cursorIndexOfCommenterVerificationStatus)) {
            _tmpCommenterVerificationStatus = null;
          } else {
            _tmpCommenterVerificationStatus = cursor.getString(_cursorIndexOfCommenterVerificationStatus);
          }
          final String _tmpComment;
          if (cursor.isNull(_cursorIndexOfComment)) {
            _tmpComment = null;
          } else {
            _tmpComment = cursor.getString(_cursorIndexOfComment);
          }
          final boolean _tmpIsMyComment;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsMyComment);
          _tmpIsMyComment = _tmp != 0;
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
          final long _tmpInsertedAt;
          _tmpInsertedAt = cursor.getLong(_cursorIndexOfInsertedAt);
          final String _tmpRawText;
          if (cursor.isNull(_cursorIndexOfRawText)) {
            _tmpRawText = null;
          } else {
            _tmpRawText = cursor.getString(_cursorIndexOfRawText);
          }
          final CommentMultimedia _tmpMultimedia;
          // Media is null only when url, size, type and length are all NULL.
          if (cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfSize) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfLength)) {
            _tmpMultimedia = null;
          } else {
            final String _tmpUrl;
            if (cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpSize;
            _tmpSize = cursor.getLong(_cursorIndexOfSize);
            final MultiMediaType _tmpType;
            final String _tmp_2;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = cursor.getString(_cursorIndexOfType);
            }
            if (_tmp_2 == null) {
              _tmpType = null;
            } else {
              _tmpType = __converter.toMultimediaType(_tmp_2);
            }
            final long _tmpLength;
            _tmpLength = cursor.getLong(_cursorIndexOfLength);
            _tmpMultimedia = new CommentMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength);
          }
          final MentionListHolder _tmpMentions;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfMentions)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfMentions);
          }
          _tmpMentions = __converter.toMentionList(_tmp_3);
          final Comment _item = new Comment(_tmpId,_tmpPostId,_tmpCommenterId,_tmpCommenterName,_tmpCommenterProfile,_tmpCommenterVerificationStatus,_tmpComment,_tmpIsMyComment,_tmpCreatedAt,_tmpInsertedAt,_tmpRawText,_tmpMultimedia,_tmpMentions);
          // Appended in cursor order, so the page stays oldest first.
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object getRemoteKeyById(final String commentId, final String postId,
      final Continuation<? super CommentRemoteKey> $completion) {
    // A key is found only when both commentId and postId match; the same comment id under another
    // post gives null.
    final String _sql = "SELECT * FROM CommentRemoteKey WHERE commentId = ? AND postId = ?";
    // Two slots, bound in order: commentId first, then postId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (commentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, commentId);
    }
    _argIndex = 2;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Cancelling the caller's coroutine cancels this lookup too.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CommentRemoteKey>() {
      @Override
      public CommentRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfCommentId = CursorUtil.getColumnIndexOrThrow(_cursor, "commentId");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final CommentRemoteKey _result;
          // Only the first matching row is read; when no row matches, the result is null.
          if(_cursor.moveToFirst()) {
            final String _tmpCommentId;
            if (_cursor.isNull(_cursorIndexOfCommentId)) {
              _tmpCommentId = null;
            } else {
              _tmpCommentId = _cursor.getString(_cursorIndexOfCommentId);
            }
            final String _tmpPostId;
            if (_cursor.isNull(_cursorIndexOfPostId)) {
              _tmpPostId = null;
            } else {
              _tmpPostId = _cursor.getString(_cursorIndexOfPostId);
            }
            // Read as an Integer so that a NULL key stays null instead of becoming 0.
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
            _result = new CommentRemoteKey(_tmpCommentId,_tmpPostId,_tmpNextKey,_tmpPrevKey);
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

  @Override
  public Flow<Integer> getCommentCount() {
    // The number counts remote key rows across every post; no postId filter applies.
    final String _sql = "SELECT COUNT(*) FROM CommentRemoteKey";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Listing CommentRemoteKey makes the Flow run the query again and emit after every change to
    // that table; the read is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"CommentRemoteKey"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) returns exactly one row, 0 for an empty table, so the null branches do not
          // occur for this query.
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
          // The cursor is closed after each run, but the statement stays open for the next
          // emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query is reused for every emission, so it goes back to the pool only when the
        // callable itself is finalized.
        _statement.release();
      }
    });
  }

  @Override
  public Object clearComments(final String postId, final Continuation<? super Unit> $completion) {
    // Deletes also run on Room's transaction executor.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The shared statement is acquired and bound before the transaction opens.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearComments.acquire();
        int _argIndex = 1;
        // A null postId binds NULL and so deletes nothing.
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        try {
          __db.beginTransaction();
          try {
            // Deleting zero rows is not an error; the call still completes normally.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          // The outer finally returns the statement even when the transaction throws, so the next
          // call can acquire it again.
          __preparedStmtOfClearComments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final String postId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same steps as clearComments, against CommentRemoteKey. Clearing both tables for a
        // post takes both calls, each in its own transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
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
          __preparedStmtOfClearRemoteKeys.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteComment(final String commentId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The same steps for one comment id; a null id deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComment.acquire();
        int _argIndex = 1;
        if (commentId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, commentId);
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
          __preparedStmtOfDeleteComment.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearAllComments(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // There are no arguments to bind: every comment row is deleted, while remote keys stay.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearAllComments.acquire();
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
          __preparedStmtOfClearAllComments.release(_stmt);
        }
      }
    }, $completion);
  }

  public static List<Class<?>> getRequiredConverters() {
    // Empty because __converter is built here with new, so nothing has to be supplied from
    // outside.
    return Collections.emptyList();
  }
}
