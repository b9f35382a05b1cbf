/*
 * Implements PostDao on Room. Writes bind an entity or parameters into a pooled statement and run
 * in a transaction, and reads turn cursor rows back into Post, PostMultimedia, PostRating,
 * PostRemoteKey and Comment objects through one shared Converter. Reads that return posts with
 * their media or comments run the Post query first, collect the ids, then fill each post's lists
 * with one IN query per related table. Flows and the PagingSource rerun whenever a table they name
 * changes, so each names every table it reads. Each acquired statement is released after use, or
 * when its Flow's callable is collected.
 */
package com.ixdato.post.data.source.local;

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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.Converter;
import com.ixdato.comment.data.Comment;
import com.ixdato.comment.data.CommentMultimedia;
import com.ixdato.comment.data.MentionListHolder;
import com.ixdato.multimedia.MultiMediaType;
import com.ixdato.multimedia.MultimediaStatus;
import com.ixdato.post.data.Creator;
import com.ixdato.post.data.Post;
import com.ixdato.post.data.PostCategory;
import com.ixdato.post.data.PostListType;
import com.ixdato.post.data.PostMultimedia;
import com.ixdato.post.data.PostRating;
import com.ixdato.post.data.PostRemoteKey;
import com.ixdato.post.data.PostType;
import com.ixdato.post.data.PostWithMultimedia;
import com.ixdato.post.data.PostWithMultimediaAndComment;
import com.ixdato.user.data.ChatDetail;
import com.ixdato.user.data.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Implements PostDao over the Post, multimedias, post_rating, post_remote_key and Comment tables,
 * whose columns are the fields of Post (with Creator flattened), PostMultimedia, PostRating (with
 * User flattened), PostRemoteKey and Comment. Post rows carry their media and comments through
 * postId, which the relation readers below join on.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PostDao_Impl implements PostDao {
  // Every adapter and shared statement is built on this database. Their writes go through its
  // connections and notify its invalidation tracker, and that is what makes the Flows and the
  // PagingSource below rerun after a change.
  private final RoomDatabase __db;

  // One Converter turns enums, dates and mention lists into column strings for the adapters and
  // updates, and turns them back in every reader. Writers and readers agree only while each
  // from-method and its to-method stay inverse. Changing one side changes how every row already
  // stored reads back, in the paging source as well as the Flows.
  private final Converter __converter = new Converter();

  // Each insertion adapter compiles its INSERT on first use and rebinds it for every entity.
  // Inserting a list runs that one statement once per element, all within the transaction that the
  // calling method opens.
  private final EntityInsertionAdapter<Post> __insertionAdapterOfPost;

  private final EntityInsertionAdapter<PostRemoteKey> __insertionAdapterOfPostRemoteKey;

  private final EntityInsertionAdapter<PostMultimedia> __insertionAdapterOfPostMultimedia;

  private final EntityInsertionAdapter<PostRating> __insertionAdapterOfPostRating;

  private final EntityInsertionAdapter<Comment> __insertionAdapterOfComment;

  // A shared statement compiles once and is reused. acquire hands out the cached instance when it
  // is idle and a fresh one when another caller holds it, so every acquire below is paired with a
  // release in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostById;

  private final SharedSQLiteStatement __preparedStmtOfDeletePosts;

  private final SharedSQLiteStatement __preparedStmtOfDeleteComments;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMultimedias;

  // Holds the same SQL as __preparedStmtOfDeleteMultimedias, so deleteMultimedias and
  // deletePostMultimedias both empty the whole multimedias table.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostMultimedias;

  // Unlike the table-wide deletes around it, this statement takes a postId. It removes the ratings
  // of one post and leaves those of every other post.
  private final SharedSQLiteStatement __preparedStmtOfDeletePostRatings;

  // Backs the deletePosts overload that filters by list type and category. The unsuffixed
  // statement above backs the overload with no arguments, which clears the whole Post table.
  private final SharedSQLiteStatement __preparedStmtOfDeletePosts_1;

  // This statement and __preparedStmtOfClear both delete remote keys of a list type. This one also
  // matches the category with IS, while the other ignores category altogether.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClear;

  // Each update statement from here on changes fixed columns of rows found by id and touches no
  // other table.
  private final SharedSQLiteStatement __preparedStmtOfUpdatePostComment;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRating;

  private final SharedSQLiteStatement __preparedStmtOfUpdatePostType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMultimediaStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMultimediaPlayPosition;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMultimediaDuration;

  // Only SQL text and bind logic are set up here. Each adapter and statement compiles when first
  // acquired, so creating the DAO does no database work.
  public PostDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Post rows carry their Creator flattened into the same row, so one insert stores the author
    // details together with the post.
    this.__insertionAdapterOfPost = new EntityInsertionAdapter<Post>(__db) {
      @Override
      protected String createQuery() {
        // A row whose key already exists is replaced as a whole. Every column, the flattened
        // creator included, takes the new object's values, and nothing is merged from the old row.
        // The 23 names here must keep the order that the bind indices below rely on: index 1 is id
        // and 23 is verificationStatus.
        return "INSERT OR REPLACE INTO `Post` (`id`,`statement`,`createdAt`,`sortKey`,`commentCount`,`multimediaCount`,`postListType`,`postCategory`,`postType`,`myRating`,`hasRated`,`averageRating`,`totalRatingCount`,`isMyPost`,`metaData`,`mentions`,`rawText`,`creatorId`,`isIxdato`,`fullName`,`profile`,`country`,`verificationStatus`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Post value) {
        // Each nullable field binds NULL instead of a string. The same check repeats for every
        // nullable column in all five adapters.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        if (value.getStatement() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getStatement());
        }
        // createdAt is stored as the converter's string form. A null date, or a null result from
        // the converter, becomes NULL, and the readers pass that NULL back through fromTimestamp.
        final String _tmp = __converter.dateToTimestamp(value.getCreatedAt());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        // sortKey and the two counts are primitive ints, so rows written here always hold numbers
        // in them. The readers therefore take them with getInt and no NULL check.
        statement.bindLong(4, value.getSortKey());
        statement.bindLong(5, value.getCommentCount());
        statement.bindLong(6, value.getMultimediaCount());
        // List type and post type reach the converter only when present. A null one is stored as
        // NULL and read back as null without the converter being called.
        if (value.getPostListType() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_1 = __converter.fromPostListType(value.getPostListType());
          statement.bindString(7, _tmp_1);
        }
        // The category always goes through fromPostCategory, so the converter decides what a null
        // category stores. If that is NULL, getPosts returns the row only when it is called with a
        // null category too, since postCategory = ? never matches NULL.
        final String _tmp_2 = __converter.fromPostCategory(value.getPostCategory());
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_2);
        }
        if (value.getPostType() == null) {
          statement.bindNull(9);
        } else {
          final String _tmp_3 = __converter.fromPostType(value.getPostType());
          statement.bindString(9, _tmp_3);
        }
        // myRating is a nullable Integer, so NULL stays distinct from a stored 0; hasRated beside
        // it is a plain flag with no null state.
        if (value.getMyRating() == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, value.getMyRating());
        }
        // Booleans are stored as 1 or 0, and the readers turn any nonzero value back into true.
        final int _tmp_4 = value.getHasRated() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        // The float average widens to a double for binding and is narrowed again by getFloat in
        // the readers, so it round-trips unchanged.
        statement.bindDouble(12, value.getAverageRating());
        statement.bindLong(13, value.getTotalRatingCount());
        final int _tmp_5 = value.isMyPost() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        if (value.getMetaData() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getMetaData());
        }
        // Mentions are serialized by the converter into one string column. A null result stores
        // NULL, and the readers always hand the column, NULL or not, to toMentionList.
        final String _tmp_6 = __converter.fromMentionList(value.getMentions());
        if (_tmp_6 == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, _tmp_6);
        }
        if (value.getRawText() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, value.getRawText());
        }
        // Creator is flattened into columns 18 to 23. A null creator writes NULL into all six,
        // which the readers turn back into a null Creator. A creator whose six fields are all null
        // also comes back as null, not as an empty Creator.
        final Creator _tmpCreator = value.getCreator();
        if (_tmpCreator != null) {
          if (_tmpCreator.getCreatorId() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpCreator.getCreatorId());
          }
          final Integer _tmp_7;
          // isIxdato is a nullable Boolean, so three states survive the round trip: 1, 0, and NULL
          // for absent.
          if (_tmpCreator.isIxdato() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpCreator.isIxdato() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmp_7);
          }
          if (_tmpCreator.getFullName() == null) {
            statement.bindNull(20);
          } else {
            statement.bindString(20, _tmpCreator.getFullName());
          }
          if (_tmpCreator.getProfile() == null) {
            statement.bindNull(21);
          } else {
            statement.bindString(21, _tmpCreator.getProfile());
          }
          if (_tmpCreator.getCountry() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpCreator.getCountry());
          }
          if (_tmpCreator.getVerificationStatus() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpCreator.getVerificationStatus());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
        }
      }
    };
    // Each remote key ties a post id to a prevKey and a nextKey within one list type and category.
    // prevKey and nextKey bind NULL when absent, so a missing key stays distinct from a key of 0.
    this.__insertionAdapterOfPostRemoteKey = new EntityInsertionAdapter<PostRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        // A row that conflicts on a key of the table is replaced. Writing keys for posts already
        // stored therefore overwrites their prevKey and nextKey instead of failing.
        return "INSERT OR REPLACE INTO `post_remote_key` (`id`,`prevKey`,`nextKey`,`postListType`,`postCategory`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostRemoteKey value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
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
        if (value.getPostListType() == null) {
          statement.bindNull(4);
        } else {
          final String _tmp = __converter.fromPostListType(value.getPostListType());
          statement.bindString(4, _tmp);
        }
        // As in the Post adapter, the category always passes through the converter. If it returns
        // null, the key is stored with NULL and is found again by getPostRemoteKey and
        // clearRemoteKeys called with a null category, because IS treats two NULLs as equal.
        final String _tmp_1 = __converter.fromPostCategory(value.getPostCategory());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
      }
    };
    // Media rows keep play state beside the file data. The update methods below later change
    // status, play position and duration one column at a time.
    this.__insertionAdapterOfPostMultimedia = new EntityInsertionAdapter<PostMultimedia>(__db) {
      @Override
      protected String createQuery() {
        // postId links each medium to its post, and the relation readers at the end of this class
        // group rows by that column.
        return "INSERT OR REPLACE INTO `multimedias` (`id`,`postId`,`url`,`size`,`type`,`totalDuration`,`playPosition`,`status`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostMultimedia value) {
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
        if (value.getUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUrl());
        }
        // size is a primitive long and always stored. totalDuration and playPosition are nullable
        // and stay NULL when unset, which the readers keep apart from 0.
        statement.bindLong(4, value.getSize());
        if (value.getType() == null) {
          statement.bindNull(5);
        } else {
          // The type is converted only when present; a NULL type reads back as a null
          // MultiMediaType without the converter being called.
          final String _tmp = __converter.fromMultimediaType(value.getType());
          statement.bindString(5, _tmp);
        }
        if (value.getTotalDuration() == null) {
          statement.bindNull(6);
        } else {
          statement.bindLong(6, value.getTotalDuration());
        }
        if (value.getPlayPosition() == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, value.getPlayPosition());
        }
        // status, like category, goes through the converter even when null, so the converter alone
        // decides how a missing status is stored.
        final String _tmp_1 = __converter.fromMultimediaStatus(value.getStatus());
        if (_tmp_1 == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfPostRating = new EntityInsertionAdapter<PostRating>(__db) {
      @Override
      protected String createQuery() {
        // A rating row embeds the rater: columns 4 to 18 hold User fields and columns 19 to 20
        // that user's ChatDetail. getRatings and geAllRatings read all of them back.
        return "INSERT OR REPLACE INTO `post_rating` (`id`,`postId`,`rating`,`userId`,`fullName`,`userName`,`profileImage`,`online`,`country`,`following`,`follower`,`activityPoint`,`verificationStatus`,`totalFollowers`,`totalFollowings`,`isIxdato`,`bio`,`userListType`,`chatId`,`isApproached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, PostRating value) {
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
        // rating is a primitive int, so every row has a value, and getRatings compares it with =.
        statement.bindLong(3, value.getRating());
        // getUser is dereferenced directly, so every PostRating written here must carry a User.
        final User _tmpUser = value.getUser();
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
        if (_tmpUser.getUserName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmpUser.getUserName());
        }
        if (_tmpUser.getProfileImage() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmpUser.getProfileImage());
        }
        // online, following, follower and isIxdato are nullable Booleans, each kept as 1, 0 or
        // NULL.
        final Integer _tmp;
        if (_tmpUser.getOnline() == null) {
          _tmp = null;
        } else {
          _tmp = _tmpUser.getOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp);
        }
        if (_tmpUser.getCountry() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmpUser.getCountry());
        }
        final Integer _tmp_1;
        if (_tmpUser.getFollowing() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _tmpUser.getFollowing() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(10);
        } else {
          statement.bindLong(10, _tmp_1);
        }
        final Integer _tmp_2;
        if (_tmpUser.getFollower() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _tmpUser.getFollower() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, _tmp_2);
        }
        // activityPoint, totalFollowers and totalFollowings are nullable, so an absent count is
        // stored as NULL rather than 0.
        if (_tmpUser.getActivityPoint() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, _tmpUser.getActivityPoint());
        }
        if (_tmpUser.getVerificationStatus() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpUser.getVerificationStatus());
        }
        if (_tmpUser.getTotalFollowers() == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpUser.getTotalFollowers());
        }
        if (_tmpUser.getTotalFollowings() == null) {
          statement.bindNull(15);
        } else {
          statement.bindLong(15, _tmpUser.getTotalFollowings());
        }
        final Integer _tmp_3;
        if (_tmpUser.isIxdato() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _tmpUser.isIxdato() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(16);
        } else {
          statement.bindLong(16, _tmp_3);
        }
        if (_tmpUser.getBio() == null) {
          statement.bindNull(17);
        } else {
          statement.bindString(17, _tmpUser.getBio());
        }
        if (_tmpUser.getUserListType() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmpUser.getUserListType());
        }
        // A null ChatDetail writes NULL to both chat columns. The readers rebuild a null
        // ChatDetail only when both are NULL.
        final ChatDetail _tmpChatDetail = _tmpUser.getChatDetail();
        if (_tmpChatDetail != null) {
          if (_tmpChatDetail.getId() == null) {
            statement.bindNull(19);
          } else {
            statement.bindString(19, _tmpChatDetail.getId());
          }
          // isApproached is a plain boolean, so a present ChatDetail always stores 0 or 1 here,
          // even with a null id. Such a row reads back as a ChatDetail whose id is null, not as a
          // null ChatDetail.
          final int _tmp_4 = _tmpChatDetail.isApproached() ? 1 : 0;
          statement.bindLong(20, _tmp_4);
        } else {
          statement.bindNull(19);
          statement.bindNull(20);
        }
      }
    };
    this.__insertionAdapterOfComment = new EntityInsertionAdapter<Comment>(__db) {
      @Override
      protected String createQuery() {
        // Comments keep their media flattened into the last four columns, url, size, type and
        // length, so a comment and its attachment are one row.
        return "INSERT OR REPLACE INTO `Comment` (`id`,`postId`,`commenterId`,`commenterName`,`commenterProfile`,`commenterVerificationStatus`,`comment`,`isMyComment`,`createdAt`,`insertedAt`,`rawText`,`mentions`,`url`,`size`,`type`,`length`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Comment value) {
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
        final int _tmp = value.isMyComment() ? 1 : 0;
        statement.bindLong(8, _tmp);
        // Comments use the same date conversion as posts. createdAt in both tables is written by
        // dateToTimestamp and read by fromTimestamp.
        final String _tmp_1 = __converter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_1 == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, _tmp_1);
        }
        // insertedAt is a primitive long, unlike the nullable createdAt above, so every comment
        // row holds a number there.
        statement.bindLong(10, value.getInsertedAt());
        if (value.getRawText() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, value.getRawText());
        }
        final String _tmp_2 = __converter.fromMentionList(value.getMentions());
        if (_tmp_2 == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmp_2);
        }
        // When media is present, size and length are primitives and always stored, so the readers
        // see numbers there. Without media all four columns are NULL, and the comment reads back
        // with null multimedia. A medium with a null url and type still stores size and length, so
        // it is not lost.
        final CommentMultimedia _tmpMultimedia = value.getMultimedia();
        if (_tmpMultimedia != null) {
          if (_tmpMultimedia.getUrl() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpMultimedia.getUrl());
          }
          statement.bindLong(14, _tmpMultimedia.getSize());
          if (_tmpMultimedia.getType() == null) {
            statement.bindNull(15);
          } else {
            final String _tmp_3 = __converter.fromMultimediaType(_tmpMultimedia.getType());
            statement.bindString(15, _tmp_3);
          }
          statement.bindLong(16, _tmpMultimedia.getLength());
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
        }
      }
    };
    // Each SQL below is fixed text with ? placeholders. Arguments are bound at call time and are
    // never pasted into the statement.
    this.__preparedStmtOfDeletePostById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes the Post row only; the statement names no other table.
        final String _query = "DELETE FROM Post WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePosts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so posts of every list type and category are removed.
        final String _query = "DELETE FROM Post";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteComments = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Comment";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMultimedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM multimedias";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostMultimedias = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM multimedias";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePostRatings = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null postId matches no row, because = against NULL is never true.
        final String _query = "DELETE FROM post_rating WHERE postId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeletePosts_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A Post stored with a NULL category matches only when NULL is bound, through the IS NULL
        // test. When category X is bound, postCategory = X skips that row.
        final String _query = "DELETE FROM Post WHERE postListType = ? AND (? IS NULL OR postCategory = ?)";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // IS compares NULL as a value. A null category removes only the keys stored with a NULL
        // category, while the post delete above, called with the same arguments, removes every
        // category's posts.
        final String _query = "DELETE FROM post_remote_key WHERE postListType = ? AND postCategory IS ?";
        return _query;
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears every remote key of the list type, whatever category it was stored under.
        final String _query = "DELETE FROM post_remote_key WHERE postListType = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostComment = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the stored count only. No Comment row is added or removed, and an id that is not
        // stored changes nothing without error.
        final String _query = "UPDATE Post SET commentCount = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRating = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The three rating columns change in one statement, so a reader never sees a mix of old
        // and new values.
        final String _query = "UPDATE Post SET averageRating = ?, myRating = ?, hasRated = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdatePostType = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only postType changes. List type, category and sortKey stay, so the post keeps its place
        // in the same lists.
        final String _query = "UPDATE Post SET postType = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMultimediaStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Media rows are found by their own id, not by postId, so only rows with that id change.
        final String _query = "UPDATE multimedias SET status = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMultimediaPlayPosition = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Each media update writes a single column, so setting the play position leaves status and
        // duration as they were.
        final String _query = "UPDATE multimedias SET playPosition = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMultimediaDuration = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE multimedias SET totalDuration = ? WHERE id = ?";
        return _query;
      }
    };
  }

  // One row per post, in sortKey order; its media and comments are loaded by postId in
  // one extra query each. A null category selects every category of the list type.
  @Override
  public PagingSource<Integer, PostWithMultimediaAndComment> getPosts(final PostListType postListType,
      final PostCategory postCategory, final String userId) {
    // IS NOT treats NULL as a value. The row whose id equals userId is left out, and a null userId
    // leaves out only rows with a null id rather than every row.
    final String _sql = "SELECT * FROM Post WHERE postListType = ? AND (? IS NULL OR postCategory = ?) AND id IS NOT ? ORDER BY sortKey";
    // The 4 must equal the number of placeholders; the category fills two of them.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // If the converter gives null for the list type, NULL is bound, and postListType = NULL
    // matches nothing, so every page is empty.
    final String _tmp = __converter.fromPostListType(postListType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Arguments 2 and 3 both carry the category. With X bound, postCategory = X decides; with NULL
    // bound, the IS NULL test lets every row through.
    _argIndex = 2;
    final String _tmp_1 = __converter.fromPostCategory(postCategory);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    _argIndex = 3;
    final String _tmp_2 = __converter.fromPostCategory(postCategory);
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_2);
    }
    _argIndex = 4;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // Pages are read with LIMIT and OFFSET over this query. The source invalidates itself when
    // multimedias, Comment or Post changes, so a media or comment edit also reloads the list.
    return new LimitOffsetPagingSource<PostWithMultimediaAndComment>(_statement, __db, "multimedias", "Comment", "Post") {
      // Runs once per loaded page, on a cursor over that page's rows only. The post list and both
      // relation maps are rebuilt for each page.
      @Override
      protected List<PostWithMultimediaAndComment> convertRows(Cursor cursor) {
        // Column positions are looked up by name once per page; a missing column throws instead of
        // reading the wrong field.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfStatement = CursorUtil.getColumnIndexOrThrow(cursor, "statement");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
        final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(cursor, "commentCount");
        final int _cursorIndexOfMultimediaCount = CursorUtil.getColumnIndexOrThrow(cursor, "multimediaCount");
        final int _cursorIndexOfPostListType = CursorUtil.getColumnIndexOrThrow(cursor, "postListType");
        final int _cursorIndexOfPostCategory = CursorUtil.getColumnIndexOrThrow(cursor, "postCategory");
        final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(cursor, "postType");
        final int _cursorIndexOfMyRating = CursorUtil.getColumnIndexOrThrow(cursor, "myRating");
        final int _cursorIndexOfHasRated = CursorUtil.getColumnIndexOrThrow(cursor, "hasRated");
        final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(cursor, "averageRating");
        final int _cursorIndexOfTotalRatingCount = CursorUtil.getColumnIndexOrThrow(cursor, "totalRatingCount");
        final int _cursorIndexOfIsMyPost = CursorUtil.getColumnIndexOrThrow(cursor, "isMyPost");
        final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(cursor, "metaData");
        final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(cursor, "mentions");
        final int _cursorIndexOfRawText = CursorUtil.getColumnIndexOrThrow(cursor, "rawText");
        final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(cursor, "creatorId");
        final int _cursorIndexOfIsIxdato = CursorUtil.getColumnIndexOrThrow(cursor, "isIxdato");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(cursor, "profile");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "verificationStatus");
        // Posts are collected first and their related rows are fetched afterwards, because the
        // relation queries need every id of the page. The list is sized from the cursor's row
        // count.
        final List<Post> _parents = new ArrayList<Post>(cursor.getCount());
        final HashMap<String, ArrayList<PostMultimedia>> _collectionMultimedia = new HashMap<String, ArrayList<PostMultimedia>>();
        final HashMap<String, ArrayList<Comment>> _collectionComments = new HashMap<String, ArrayList<Comment>>();
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpStatement;
          if (cursor.isNull(_cursorIndexOfStatement)) {
            _tmpStatement = null;
          } else {
            _tmpStatement = cursor.getString(_cursorIndexOfStatement);
          }
          final Creator _tmpCreator;
          // Creator is null only when all six creator columns are NULL. A row holding just a name
          // gives a Creator whose other fields are null.
          if (cursor.isNull(_cursorIndexOfCreatorId) && cursor.isNull(_cursorIndexOfIsIxdato) && cursor.isNull(_cursorIndexOfFullName) && cursor.isNull(_cursorIndexOfProfile) && cursor.isNull(_cursorIndexOfCountry) && cursor.isNull(_cursorIndexOfVerificationStatus)) {
            _tmpCreator = null;
          } else {
            final String _tmpCreatorId;
            if (cursor.isNull(_cursorIndexOfCreatorId)) {
              _tmpCreatorId = null;
            } else {
              _tmpCreatorId = cursor.getString(_cursorIndexOfCreatorId);
            }
            final Boolean _tmpIsIxdato;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfIsIxdato)) {
              _tmp = null;
            } else {
              _tmp = cursor.getInt(_cursorIndexOfIsIxdato);
            }
            if (_tmp == null) {
              _tmpIsIxdato = null;
            } else {
              _tmpIsIxdato = _tmp != 0;
            }
            final String _tmpFullName;
            if (cursor.isNull(_cursorIndexOfFullName)) {
              _tmpFullName = null;
            } else {
              _tmpFullName = cursor.getString(_cursorIndexOfFullName);
            }
            final String _tmpProfile;
            if (cursor.isNull(_cursorIndexOfProfile)) {
              _tmpProfile = null;
            } else {
              _tmpProfile = cursor.getString(_cursorIndexOfProfile);
            }
            final String _tmpCountry;
            if (cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = cursor.getString(_cursorIndexOfCountry);
            }
            final String _tmpVerificationStatus;
            if (cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = cursor.getString(_cursorIndexOfVerificationStatus);
            }
            _tmpCreator = new Creator(_tmpCreatorId,_tmpIsIxdato,_tmpFullName,_tmpProfile,_tmpCountry,_tmpVerificationStatus);
          }
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          // A NULL createdAt reaches fromTimestamp as null, so the converter decides the resulting
          // Date.
          _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
          final int _tmpSortKey;
          // sortKey and the counts are read without a NULL check, which matches the adapter, since
          // it always writes them.
          _tmpSortKey = cursor.getInt(_cursorIndexOfSortKey);
          final int _tmpCommentCount;
          _tmpCommentCount = cursor.getInt(_cursorIndexOfCommentCount);
          final int _tmpMultimediaCount;
          _tmpMultimediaCount = cursor.getInt(_cursorIndexOfMultimediaCount);
          final PostListType _tmpPostListType;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfPostListType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfPostListType);
          }
          if (_tmp_2 == null) {
            _tmpPostListType = null;
          } else {
            _tmpPostListType = __converter.toPostListType(_tmp_2);
          }
          final PostCategory _tmpPostCategory;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfPostCategory)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfPostCategory);
          }
          // Unlike list type and post type, the category string reaches the converter even when
          // NULL, as it does on the write side.
          _tmpPostCategory = __converter.toPostCategory(_tmp_3);
          final PostType _tmpPostType;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfPostType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfPostType);
          }
          if (_tmp_4 == null) {
            _tmpPostType = null;
          } else {
            _tmpPostType = __converter.toPostType(_tmp_4);
          }
          final Integer _tmpMyRating;
          // myRating keeps NULL as null, while hasRated below has no null state.
          if (cursor.isNull(_cursorIndexOfMyRating)) {
            _tmpMyRating = null;
          } else {
            _tmpMyRating = cursor.getInt(_cursorIndexOfMyRating);
          }
          final boolean _tmpHasRated;
          final int _tmp_5;
          // hasRated and isMyPost are read with getInt, so any nonzero stored value means true.
          _tmp_5 = cursor.getInt(_cursorIndexOfHasRated);
          _tmpHasRated = _tmp_5 != 0;
          final float _tmpAverageRating;
          _tmpAverageRating = cursor.getFloat(_cursorIndexOfAverageRating);
          final int _tmpTotalRatingCount;
          _tmpTotalRatingCount = cursor.getInt(_cursorIndexOfTotalRatingCount);
          final boolean _tmpIsMyPost;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfIsMyPost);
          _tmpIsMyPost = _tmp_6 != 0;
          final String _tmpMetaData;
          if (cursor.isNull(_cursorIndexOfMetaData)) {
            _tmpMetaData = null;
          } else {
            _tmpMetaData = cursor.getString(_cursorIndexOfMetaData);
          }
          final MentionListHolder _tmpMentions;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfMentions)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfMentions);
          }
          // Mentions always pass through toMentionList, NULL included.
          _tmpMentions = __converter.toMentionList(_tmp_7);
          final String _tmpRawText;
          if (cursor.isNull(_cursorIndexOfRawText)) {
            _tmpRawText = null;
          } else {
            _tmpRawText = cursor.getString(_cursorIndexOfRawText);
          }
          // The Post constructor takes creator third, after id and statement, while the creator's
          // columns come last in the table. The arguments follow the constructor, not the column
          // list.
          final Post _parent = new Post(_tmpId,_tmpStatement,_tmpCreator,_tmpCreatedAt,_tmpSortKey,_tmpCommentCount,_tmpMultimediaCount,_tmpPostListType,_tmpPostCategory,_tmpPostType,_tmpMyRating,_tmpHasRated,_tmpAverageRating,_tmpTotalRatingCount,_tmpIsMyPost,_tmpMetaData,_tmpMentions,_tmpRawText);
          _parents.add(_parent);
          // Every post gets an empty list before the relation queries run. A post with no media or
          // comments therefore ends up with an empty list, never null.
          _collectionMultimedia.put(_parent.getId(), new ArrayList<PostMultimedia>());
          _collectionComments.put(_parent.getId(), new ArrayList<Comment>());
        }
        // A page of 20 posts costs three queries in all: the page itself, its media and its
        // comments, not 41.
        __fetchRelationshipmultimediasAscomIxdatoPostDataPostMultimedia(_collectionMultimedia);
        __fetchRelationshipCommentAscomIxdatoCommentDataComment(_collectionComments);
        final List<PostWithMultimediaAndComment> _result = new ArrayList<PostWithMultimediaAndComment>(_parents.size());
        // Results are built in _parents order, which is the cursor order, so grouping the related
        // rows does not reorder posts.
        for (Post _parent : _parents) {
          _result.add(new PostWithMultimediaAndComment(_parent, _collectionMultimedia.get(_parent.getId()), _collectionComments.get(_parent.getId())));
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<Integer> getPostsCount(final PostListType postListType) {
    // Counts every category of the list type; the category is not part of this filter.
    final String _sql = "SELECT count(*) FROM Post WHERE postListType = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converter.fromPostListType(postListType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // The flow reruns on any change to Post, including changes to other list types, and may emit
    // the same count again.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Post"}, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final Integer _result;
            // count(*) always yields exactly one row, so this branch is always taken, and the
            // count is 0, not null, when nothing matches.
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
            // Marking the transaction successful before returning is what lets endTransaction in
            // the finally commit instead of rolling back.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      // The bound query is reused by every rerun of the flow, so it goes back to the pool only
      // when this callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Emits null while no post with this id is stored.
  @Override
  public Flow<PostWithMultimedia> getPostById(final String postId) {
    final String _sql = "SELECT * FROM Post WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // multimedias is listed too, so a change to the post's media, such as a new play position,
    // re-emits the post.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"multimedias", "Post"}, new Callable<PostWithMultimedia>() {
      @Override
      public PostWithMultimedia call() throws Exception {
        // The transaction keeps the post row and its media query on one snapshot.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStatement = CursorUtil.getColumnIndexOrThrow(_cursor, "statement");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
            final int _cursorIndexOfCommentCount = CursorUtil.getColumnIndexOrThrow(_cursor, "commentCount");
            final int _cursorIndexOfMultimediaCount = CursorUtil.getColumnIndexOrThrow(_cursor, "multimediaCount");
            final int _cursorIndexOfPostListType = CursorUtil.getColumnIndexOrThrow(_cursor, "postListType");
            final int _cursorIndexOfPostCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategory");
            final int _cursorIndexOfPostType = CursorUtil.getColumnIndexOrThrow(_cursor, "postType");
            final int _cursorIndexOfMyRating = CursorUtil.getColumnIndexOrThrow(_cursor, "myRating");
            final int _cursorIndexOfHasRated = CursorUtil.getColumnIndexOrThrow(_cursor, "hasRated");
            final int _cursorIndexOfAverageRating = CursorUtil.getColumnIndexOrThrow(_cursor, "averageRating");
            final int _cursorIndexOfTotalRatingCount = CursorUtil.getColumnIndexOrThrow(_cursor, "totalRatingCount");
            final int _cursorIndexOfIsMyPost = CursorUtil.getColumnIndexOrThrow(_cursor, "isMyPost");
            final int _cursorIndexOfMetaData = CursorUtil.getColumnIndexOrThrow(_cursor, "metaData");
            final int _cursorIndexOfMentions = CursorUtil.getColumnIndexOrThrow(_cursor, "mentions");
            final int _cursorIndexOfRawText = CursorUtil.getColumnIndexOrThrow(_cursor, "rawText");
            final int _cursorIndexOfCreatorId = CursorUtil.getColumnIndexOrThrow(_cursor, "creatorId");
            final int _cursorIndexOfIsIxdato = CursorUtil.getColumnIndexOrThrow(_cursor, "isIxdato");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
            final int _cursorIndexOfProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "profile");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
            final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
            // The mapping matches getPosts minus comments, since this result carries media only.
            final List<Post> _parents = new ArrayList<Post>(_cursor.getCount());
            final HashMap<String, ArrayList<PostMultimedia>> _collectionMultimedia = new HashMap<String, ArrayList<PostMultimedia>>();
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpStatement;
              if (_cursor.isNull(_cursorIndexOfStatement)) {
                _tmpStatement = null;
              } else {
                _tmpStatement = _cursor.getString(_cursorIndexOfStatement);
              }
              final Creator _tmpCreator;
              if (_cursor.isNull(_cursorIndexOfCreatorId) && _cursor.isNull(_cursorIndexOfIsIxdato) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfProfile) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfVerificationStatus)) {
                _tmpCreator = null;
              } else {
                final String _tmpCreatorId;
                if (_cursor.isNull(_cursorIndexOfCreatorId)) {
                  _tmpCreatorId = null;
                } else {
                  _tmpCreatorId = _cursor.getString(_cursorIndexOfCreatorId);
                }
                final Boolean _tmpIsIxdato;
                final Integer _tmp;
                if (_cursor.isNull(_cursorIndexOfIsIxdato)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getInt(_cursorIndexOfIsIxdato);
                }
                if (_tmp == null) {
                  _tmpIsIxdato = null;
                } else {
                  _tmpIsIxdato = _tmp != 0;
                }
                final String _tmpFullName;
                if (_cursor.isNull(_cursorIndexOfFullName)) {
                  _tmpFullName = null;
                } else {
                  _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
                }
                final String _tmpProfile;
                if (_cursor.isNull(_cursorIndexOfProfile)) {
                  _tmpProfile = null;
                } else {
                  _tmpProfile = _cursor.getString(_cursorIndexOfProfile);
                }
                final String _tmpCountry;
                if (_cursor.isNull(_cursorIndexOfCountry)) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                final String _tmpVerificationStatus;
                if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
                  _tmpVerificationStatus = null;
                } else {
                  _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
                }
                _tmpCreator = new Creator(_tmpCreatorId,_tmpIsIxdato,_tmpFullName,_tmpProfile,_tmpCountry,_tmpVerificationStatus);
              }
              final Date _tmpCreatedAt;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
              }
              _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
              final int _tmpSortKey;
              _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
              final int _tmpCommentCount;
              _tmpCommentCount = _cursor.getInt(_cursorIndexOfCommentCount);
              final int _tmpMultimediaCount;
              _tmpMultimediaCount = _cursor.getInt(_cursorIndexOfMultimediaCount);
              final PostListType _tmpPostListType;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfPostListType)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfPostListType);
              }
              if (_tmp_2 == null) {
                _tmpPostListType = null;
              } else {
                _tmpPostListType = __converter.toPostListType(_tmp_2);
              }
              final PostCategory _tmpPostCategory;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfPostCategory)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfPostCategory);
              }
              _tmpPostCategory = __converter.toPostCategory(_tmp_3);
              final PostType _tmpPostType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfPostType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfPostType);
              }
              if (_tmp_4 == null) {
                _tmpPostType = null;
              } else {
                _tmpPostType = __converter.toPostType(_tmp_4);
              }
              final Integer _tmpMyRating;
              if (_cursor.isNull(_cursorIndexOfMyRating)) {
                _tmpMyRating = null;
              } else {
                _tmpMyRating = _cursor.getInt(_cursorIndexOfMyRating);
              }
              final boolean _tmpHasRated;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfHasRated);
              _tmpHasRated = _tmp_5 != 0;
              final float _tmpAverageRating;
              _tmpAverageRating = _cursor.getFloat(_cursorIndexOfAverageRating);
              final int _tmpTotalRatingCount;
              _tmpTotalRatingCount = _cursor.getInt(_cursorIndexOfTotalRatingCount);
              final boolean _tmpIsMyPost;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsMyPost);
              _tmpIsMyPost = _tmp_6 != 0;
              final String _tmpMetaData;
              if (_cursor.isNull(_cursorIndexOfMetaData)) {
                _tmpMetaData = null;
              } else {
                _tmpMetaData = _cursor.getString(_cursorIndexOfMetaData);
              }
              final MentionListHolder _tmpMentions;
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfMentions)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfMentions);
              }
              _tmpMentions = __converter.toMentionList(_tmp_7);
              final String _tmpRawText;
              if (_cursor.isNull(_cursorIndexOfRawText)) {
                _tmpRawText = null;
              } else {
                _tmpRawText = _cursor.getString(_cursorIndexOfRawText);
              }
              final Post _parent = new Post(_tmpId,_tmpStatement,_tmpCreator,_tmpCreatedAt,_tmpSortKey,_tmpCommentCount,_tmpMultimediaCount,_tmpPostListType,_tmpPostCategory,_tmpPostType,_tmpMyRating,_tmpHasRated,_tmpAverageRating,_tmpTotalRatingCount,_tmpIsMyPost,_tmpMetaData,_tmpMentions,_tmpRawText);
              _parents.add(_parent);
              // An empty media list is put in first, so a post without media emits with an empty
              // list, not null.
              _collectionMultimedia.put(_parent.getId(), new ArrayList<PostMultimedia>());
            }
            // With a single key this is one IN query with one placeholder.
            __fetchRelationshipmultimediasAscomIxdatoPostDataPostMultimedia(_collectionMultimedia);
            final PostWithMultimedia _result;
            // Only the first row becomes the result; any later row is read and dropped.
            if (!_parents.isEmpty()) {
              final Post _parent = _parents.get(0);
              _result = new PostWithMultimedia(_parent, _collectionMultimedia.get(_parent.getId()));
            } else {
              _result = null;
            }
            // Success is marked only after both queries and the mapping complete, so an exception
            // anywhere in them ends the transaction without committing.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flow<List<PostMultimedia>> getMultimediaById(final String postId) {
    // Returns the media of one post in no set order, since the query has no ORDER BY. A post with
    // none gives an empty list, not null.
    final String _sql = "SELECT * FROM multimedias WHERE postId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // One query needs no transaction, so the flag is false here, while getPostById, which runs
    // two, sets it.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"multimedias"}, new Callable<List<PostMultimedia>>() {
      @Override
      public List<PostMultimedia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
          final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playPosition");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final List<PostMultimedia> _result = new ArrayList<PostMultimedia>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final long _tmpSize;
            // size is read as a long with no NULL check, since the adapter always stores it.
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final MultiMediaType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            if (_tmp == null) {
              _tmpType = null;
            } else {
              _tmpType = __converter.toMultimediaType(_tmp);
            }
            final Integer _tmpTotalDuration;
            if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
              _tmpTotalDuration = null;
            } else {
              _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
            }
            final Integer _tmpPlayPosition;
            if (_cursor.isNull(_cursorIndexOfPlayPosition)) {
              _tmpPlayPosition = null;
            } else {
              _tmpPlayPosition = _cursor.getInt(_cursorIndexOfPlayPosition);
            }
            final MultimediaStatus _tmpStatus;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
            }
            // A NULL status still goes to toMultimediaStatus, so the converter decides what a
            // missing status becomes.
            _tmpStatus = __converter.toMultimediaStatus(_tmp_1);
            final PostMultimedia _item = new PostMultimedia(_tmpId,_tmpPostId,_tmpUrl,_tmpSize,_tmpType,_tmpTotalDuration,_tmpPlayPosition,_tmpStatus);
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
  public Flow<List<PostRating>> getRatings(final String postId, final int rating) {
    // At most five ratings of one value come back, and with no ORDER BY, which five is left to
    // SQLite.
    final String _sql = "SELECT * FROM post_rating WHERE postId = ? AND rating = ? LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    _argIndex = 2;
    // The value is compared as an integer, so 4 matches only rows stored with exactly 4.
    _statement.bindLong(_argIndex, rating);
    return CoroutinesRoom.createFlow(__db, false, new String[] {"post_rating"}, new Callable<List<PostRating>>() {
      @Override
      public List<PostRating> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
          final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfTotalFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowers");
          final int _cursorIndexOfTotalFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowings");
          final int _cursorIndexOfIsIxdato = CursorUtil.getColumnIndexOrThrow(_cursor, "isIxdato");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfUserListType = CursorUtil.getColumnIndexOrThrow(_cursor, "userListType");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfIsApproached = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproached");
          final List<PostRating> _result = new ArrayList<PostRating>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final int _tmpRating;
            // rating is read as a plain int without a NULL check, matching the primitive the
            // adapter binds.
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Boolean _tmpFollowing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
            }
            if (_tmp_1 == null) {
              _tmpFollowing = null;
            } else {
              _tmpFollowing = _tmp_1 != 0;
            }
            final Boolean _tmpFollower;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFollower)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFollower);
            }
            if (_tmp_2 == null) {
              _tmpFollower = null;
            } else {
              _tmpFollower = _tmp_2 != 0;
            }
            final Integer _tmpActivityPoint;
            if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
              _tmpActivityPoint = null;
            } else {
              _tmpActivityPoint = _cursor.getInt(_cursorIndexOfActivityPoint);
            }
            final String _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final Integer _tmpTotalFollowers;
            if (_cursor.isNull(_cursorIndexOfTotalFollowers)) {
              _tmpTotalFollowers = null;
            } else {
              _tmpTotalFollowers = _cursor.getInt(_cursorIndexOfTotalFollowers);
            }
            final Integer _tmpTotalFollowings;
            if (_cursor.isNull(_cursorIndexOfTotalFollowings)) {
              _tmpTotalFollowings = null;
            } else {
              _tmpTotalFollowings = _cursor.getInt(_cursorIndexOfTotalFollowings);
            }
            final Boolean _tmpIsIxdato;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsIxdato)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsIxdato);
            }
            if (_tmp_3 == null) {
              _tmpIsIxdato = null;
            } else {
              _tmpIsIxdato = _tmp_3 != 0;
            }
            final ChatDetail _tmpChatDetail;
            // ChatDetail is rebuilt only when at least one chat column is non-NULL. This mirrors
            // the adapter, which writes both as NULL when the ChatDetail is missing.
            if (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfIsApproached)) {
              _tmpChatDetail = null;
            } else {
              final String _tmpChatDetailId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatDetailId = null;
              } else {
                _tmpChatDetailId = _cursor.getString(_cursorIndexOfChatId);
              }
              final boolean _tmpIsApproached;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsApproached);
              _tmpIsApproached = _tmp_4 != 0;
              _tmpChatDetail = new ChatDetail(_tmpChatDetailId,_tmpIsApproached);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpUserListType;
            if (_cursor.isNull(_cursorIndexOfUserListType)) {
              _tmpUserListType = null;
            } else {
              _tmpUserListType = _cursor.getString(_cursorIndexOfUserListType);
            }
            // User's constructor takes chatDetail before bio and userListType, the reverse of
            // their column order, so its arguments cannot be lined up with the columns by
            // position.
            final User _tmpUser = new User(_tmpUserId,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpOnline,_tmpCountry,_tmpFollowing,_tmpFollower,_tmpActivityPoint,_tmpVerificationStatus,_tmpTotalFollowers,_tmpTotalFollowings,_tmpIsIxdato,_tmpChatDetail,_tmpBio,_tmpUserListType);
            final PostRating _item = new PostRating(_tmpId,_tmpPostId,_tmpRating,_tmpUser);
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
  public Flow<List<PostRating>> geAllRatings(final String postId) {
    // The mapping matches getRatings without the value filter: still at most five rows, of any
    // rating, in no set order.
    final String _sql = "SELECT * FROM post_rating WHERE postId = ? LIMIT 5";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    // Only post_rating is observed, so a change to the Post row, such as a new average, does not
    // re-emit this list.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"post_rating"}, new Callable<List<PostRating>>() {
      @Override
      public List<PostRating> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
          final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfTotalFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowers");
          final int _cursorIndexOfTotalFollowings = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowings");
          final int _cursorIndexOfIsIxdato = CursorUtil.getColumnIndexOrThrow(_cursor, "isIxdato");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfUserListType = CursorUtil.getColumnIndexOrThrow(_cursor, "userListType");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfIsApproached = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproached");
          final List<PostRating> _result = new ArrayList<PostRating>(_cursor.getCount());
          while(_cursor.moveToNext()) {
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
            final int _tmpRating;
            _tmpRating = _cursor.getInt(_cursorIndexOfRating);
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
            final String _tmpUserName;
            if (_cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = _cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpProfileImage;
            if (_cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
            }
            final Boolean _tmpOnline;
            final Integer _tmp;
            if (_cursor.isNull(_cursorIndexOfOnline)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfOnline);
            }
            if (_tmp == null) {
              _tmpOnline = null;
            } else {
              _tmpOnline = _tmp != 0;
            }
            final String _tmpCountry;
            if (_cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
            }
            final Boolean _tmpFollowing;
            final Integer _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfFollowing);
            }
            if (_tmp_1 == null) {
              _tmpFollowing = null;
            } else {
              _tmpFollowing = _tmp_1 != 0;
            }
            final Boolean _tmpFollower;
            final Integer _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFollower)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getInt(_cursorIndexOfFollower);
            }
            if (_tmp_2 == null) {
              _tmpFollower = null;
            } else {
              _tmpFollower = _tmp_2 != 0;
            }
            final Integer _tmpActivityPoint;
            if (_cursor.isNull(_cursorIndexOfActivityPoint)) {
              _tmpActivityPoint = null;
            } else {
              _tmpActivityPoint = _cursor.getInt(_cursorIndexOfActivityPoint);
            }
            final String _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final Integer _tmpTotalFollowers;
            if (_cursor.isNull(_cursorIndexOfTotalFollowers)) {
              _tmpTotalFollowers = null;
            } else {
              _tmpTotalFollowers = _cursor.getInt(_cursorIndexOfTotalFollowers);
            }
            final Integer _tmpTotalFollowings;
            if (_cursor.isNull(_cursorIndexOfTotalFollowings)) {
              _tmpTotalFollowings = null;
            } else {
              _tmpTotalFollowings = _cursor.getInt(_cursorIndexOfTotalFollowings);
            }
            final Boolean _tmpIsIxdato;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfIsIxdato)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfIsIxdato);
            }
            if (_tmp_3 == null) {
              _tmpIsIxdato = null;
            } else {
              _tmpIsIxdato = _tmp_3 != 0;
            }
            final ChatDetail _tmpChatDetail;
            if (_cursor.isNull(_cursorIndexOfChatId) && _cursor.isNull(_cursorIndexOfIsApproached)) {
              _tmpChatDetail = null;
            } else {
              final String _tmpChatDetailId;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatDetailId = null;
              } else {
                _tmpChatDetailId = _cursor.getString(_cursorIndexOfChatId);
              }
              final boolean _tmpIsApproached;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsApproached);
              _tmpIsApproached = _tmp_4 != 0;
              _tmpChatDetail = new ChatDetail(_tmpChatDetailId,_tmpIsApproached);
            }
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpUserListType;
            if (_cursor.isNull(_cursorIndexOfUserListType)) {
              _tmpUserListType = null;
            } else {
              _tmpUserListType = _cursor.getString(_cursorIndexOfUserListType);
            }
            final User _tmpUser = new User(_tmpUserId,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpOnline,_tmpCountry,_tmpFollowing,_tmpFollower,_tmpActivityPoint,_tmpVerificationStatus,_tmpTotalFollowers,_tmpTotalFollowings,_tmpIsIxdato,_tmpChatDetail,_tmpBio,_tmpUserListType);
            final PostRating _item = new PostRating(_tmpId,_tmpPostId,_tmpRating,_tmpUser);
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

  // The key stored for this post in this list; IS matches a null category too. Null when
  // none is stored.
  @Override
  public Object getPostRemoteKey(final String id, final PostListType postListType,
      final PostCategory postCategory, final Continuation<? super PostRemoteKey> $completion) {
    final String _sql = "SELECT * FROM post_remote_key WHERE id = ? AND postListType = ? AND postCategory IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    _argIndex = 2;
    final String _tmp = __converter.fromPostListType(postListType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    final String _tmp_1 = __converter.fromPostCategory(postCategory);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // The signal lets a cancelled coroutine abort the query while it is running.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // One read needs no transaction; the caller suspends until the query returns on Room's query
    // dispatcher.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PostRemoteKey>() {
      @Override
      public PostRemoteKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfPostListType = CursorUtil.getColumnIndexOrThrow(_cursor, "postListType");
          final int _cursorIndexOfPostCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "postCategory");
          final PostRemoteKey _result;
          // Only the first matching row is mapped.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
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
            final PostListType _tmpPostListType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfPostListType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPostListType);
            }
            if (_tmp == null) {
              _tmpPostListType = null;
            } else {
              _tmpPostListType = __converter.toPostListType(_tmp);
            }
            final PostCategory _tmpPostCategory;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfPostCategory)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfPostCategory);
            }
            // The stored category string, NULL included, goes back through toPostCategory, the
            // inverse of how the adapter stored it.
            _tmpPostCategory = __converter.toPostCategory(_tmp_1);
            _result = new PostRemoteKey(_tmpId,_tmpPrevKey,_tmpNextKey,_tmpPostListType,_tmpPostCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // This query runs once, so the statement is released here rather than in a finalize as
          // the Flow queries do.
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public int getRecentPost() {
    // MAX over an empty table still yields one row holding NULL. The first branch below is then
    // taken, and the result is whatever getInt gives for NULL. With sortKeys 3, 7 and 5 stored,
    // the result is 7.
    final String _sql = "SELECT MAX(sortKey) FROM Post";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The read blocks its thread, so it must not run on the main thread unless the database allows
    // main-thread queries.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all, which MAX without GROUP BY does not
        // produce.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Integer getSortKeyForPost(final String postId) {
    // Null when the post is not stored. A stored post always yields a number, since the adapter
    // writes sortKey as a primitive.
    final String _sql = "SELECT sortKey FROM Post WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (postId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, postId);
    }
    __db.assertNotSuspendingTransaction();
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
      _statement.release();
    }
  }

  @Override
  public Object insertPosts(final List<Post> posts, final Continuation<? super Unit> $completion) {
    // Runs on Room's transaction dispatcher. The explicit transaction makes the batch atomic, so
    // if one post fails, none of the list is stored. An empty list commits nothing.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Each post replaces any stored row with the same key. A refreshed page therefore
          // overwrites stored values such as myRating or commentCount with those passed in.
          __insertionAdapterOfPost.insert(posts);
          // If the insert throws, this line is skipped and endTransaction rolls back every post of
          // the batch.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertAll(final List<PostRemoteKey> remoteKey,
      final Continuation<? super Unit> $completion) {
    // A page's remote keys are written in one transaction, so no query sees only some of them.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertMultiMedias(final List<PostMultimedia> multiMedias,
      final Continuation<? super Unit> $completion) {
    // Replacing by key means that inserting a medium again overwrites its saved status, play
    // position and duration with the values passed in.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostMultimedia.insert(multiMedias);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRatings(final List<PostRating> ratings,
      final Continuation<? super Unit> $completion) {
    // Ratings of every value go in together, and getRatings and geAllRatings re-emit once the
    // transaction commits.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPostRating.insert(ratings);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertPost(final Post post, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // This is the single-post form of insertPosts, with the same replace-on-conflict effect.
          __insertionAdapterOfPost.insert(post);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertComments(final List<Comment> comments,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // A comment that already exists is replaced, its media columns included.
          // Post.commentCount is not touched; updatePostComment sets it.
          __insertionAdapterOfComment.insert(comments);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePostById(final String postId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction begins. The outer finally
        // returns it to the pool even when the delete or the commit throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostById.acquire();
        int _argIndex = 1;
        if (postId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, postId);
        }
        try {
          __db.beginTransaction();
          try {
            // The affected-row count is discarded, so deleting an id that is not stored completes
            // without error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeletePostById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePosts(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Posts of every list are removed. Media, comments and remote keys have their own deletes,
        // and this one leaves them in place.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosts.acquire();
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
          __preparedStmtOfDeletePosts.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteComments(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Removes the comments of every post. Each Post keeps its commentCount until
        // updatePostComment changes it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteComments.acquire();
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
          __preparedStmtOfDeleteComments.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteMultimedias(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMultimedias.acquire();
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
          __preparedStmtOfDeleteMultimedias.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePostMultimedias(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Has the same effect as deleteMultimedias; the two differ only in which shared statement
        // they acquire.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostMultimedias.acquire();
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
          __preparedStmtOfDeletePostMultimedias.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deletePostRatings(final String postId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // A null postId binds NULL and removes nothing, since the SQL compares with =.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePostRatings.acquire();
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
          __preparedStmtOfDeletePostRatings.release(_stmt);
        }
      }
    }, $completion);
  }

  // Same filter as getPosts: a null category clears every category of the list type.
  @Override
  public Object deletePosts(final PostListType postListType, final PostCategory postCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePosts_1.acquire();
        int _argIndex = 1;
        final String _tmp = __converter.fromPostListType(postListType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // The category is bound twice because the SQL uses it in both the IS NULL test and the
        // equality.
        final String _tmp_1 = __converter.fromPostCategory(postCategory);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
        }
        _argIndex = 3;
        final String _tmp_2 = __converter.fromPostCategory(postCategory);
        if (_tmp_2 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_2);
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
          __preparedStmtOfDeletePosts_1.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final PostListType postListType, final PostCategory postCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
        int _argIndex = 1;
        final String _tmp = __converter.fromPostListType(postListType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        // With a null category this removes only keys stored with a NULL category, while
        // deletePosts with the same arguments removes posts of every category.
        final String _tmp_1 = __converter.fromPostCategory(postCategory);
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp_1);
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
  public Object clear(final PostListType postListType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
        int _argIndex = 1;
        // Only the list type is bound, so clear removes that list's keys under all categories at
        // once.
        final String _tmp = __converter.fromPostListType(postListType);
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
          __preparedStmtOfClear.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePostComment(final int commentCount, final String postId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostComment.acquire();
        int _argIndex = 1;
        // The count is an absolute value, not an increment: passing 5 stores 5 whatever was there
        // before.
        _stmt.bindLong(_argIndex, commentCount);
        _argIndex = 2;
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
          __preparedStmtOfUpdatePostComment.release(_stmt);
        }
      }
    }, $completion);
  }

  // The average goes to averageRating and the user's own rating to myRating.
  @Override
  public Object updateRating(final float averageRating, final int rating, final boolean hasRated,
      final String postId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRating.acquire();
        int _argIndex = 1;
        // The float binds as a double, the same widening the Post adapter uses for averageRating.
        _stmt.bindDouble(_argIndex, averageRating);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, rating);
        _argIndex = 3;
        final int _tmp = hasRated ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 4;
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
          __preparedStmtOfUpdateRating.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updatePostType(final String postId, final PostType postType,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdatePostType.acquire();
        int _argIndex = 1;
        // A null postType passes to the converter. A null result clears the column to NULL, which
        // the readers turn back into a null PostType without calling the converter.
        final String _tmp = __converter.fromPostType(postType);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
          __preparedStmtOfUpdatePostType.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMultimediaStatus(final String id, final MultimediaStatus status,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMultimediaStatus.acquire();
        int _argIndex = 1;
        // The readers pass a NULL status back through toMultimediaStatus, so what a cleared status
        // reads as depends on the converter.
        final String _tmp = __converter.fromMultimediaStatus(status);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdateMultimediaStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMultimediaPlayPosition(final String id, final int playPosition,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMultimediaPlayPosition.acquire();
        int _argIndex = 1;
        // The position binds as a primitive, so after this call the column holds a number, never
        // NULL.
        _stmt.bindLong(_argIndex, playPosition);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdateMultimediaPlayPosition.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateMultimediaDuration(final String id, final int totalDuration,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMultimediaDuration.acquire();
        int _argIndex = 1;
        // Like the play position, the duration binds as a number, and an id that is not stored
        // updates nothing.
        _stmt.bindLong(_argIndex, totalDuration);
        _argIndex = 2;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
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
          __preparedStmtOfUpdateMultimediaDuration.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteRemoteKeysAndPost(final PostListType postListType,
      final PostCategory postCategory, final Continuation<? super Unit> $completion) {
    // Runs the interface's default body inside one suspending transaction. Every DAO call it makes
    // commits together, or, if one fails, all of them roll back together.
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> PostDao.DefaultImpls.deleteRemoteKeysAndPost(PostDao_Impl.this, postListType, postCategory, __cont), $completion);
  }

  // Fills each list in the map with the media whose postId is its key. Callers put an empty list
  // under every post id first and read the lists afterwards.
  private void __fetchRelationshipmultimediasAscomIxdatoPostDataPostMultimedia(final HashMap<String, ArrayList<PostMultimedia>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty map returns at once, with no query.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Above Room's bind-parameter limit of 999, the keys are split into batches of at most that
    // size, and this method runs on each. A page of 1,500 posts takes two media queries.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // The batching helper hands each slice back to this method as a smaller map.
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipmultimediasAscomIxdatoPostDataPostMultimedia(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // There is one ? per key: for three posts the SQL ends with IN (?,?,?).
    _stringBuilder.append("SELECT * FROM `multimedias` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys bind in the key set's iteration order. A null key binds NULL and matches nothing in the
    // IN list.
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // No transaction is opened here; in getPostById this runs inside that query's transaction.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // If the result has no postId column, the lists stay empty instead of the read throwing.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPostId = CursorUtil.getColumnIndexOrThrow(_cursor, "postId");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfTotalDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDuration");
      final int _cursorIndexOfPlayPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "playPosition");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        // Rows are grouped by the postId they carry, and a row whose key is not in the map is
        // skipped.
        final ArrayList<PostMultimedia> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final long _tmpSize;
          _tmpSize = _cursor.getLong(_cursorIndexOfSize);
          final MultiMediaType _tmpType;
          final String _tmp;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(_cursorIndexOfType);
          }
          if (_tmp == null) {
            _tmpType = null;
          } else {
            _tmpType = __converter.toMultimediaType(_tmp);
          }
          final Integer _tmpTotalDuration;
          if (_cursor.isNull(_cursorIndexOfTotalDuration)) {
            _tmpTotalDuration = null;
          } else {
            _tmpTotalDuration = _cursor.getInt(_cursorIndexOfTotalDuration);
          }
          final Integer _tmpPlayPosition;
          if (_cursor.isNull(_cursorIndexOfPlayPosition)) {
            _tmpPlayPosition = null;
          } else {
            _tmpPlayPosition = _cursor.getInt(_cursorIndexOfPlayPosition);
          }
          final MultimediaStatus _tmpStatus;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfStatus)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfStatus);
          }
          _tmpStatus = __converter.toMultimediaStatus(_tmp_1);
          final PostMultimedia _item_1 = new PostMultimedia(_tmpId,_tmpPostId,_tmpUrl,_tmpSize,_tmpType,_tmpTotalDuration,_tmpPlayPosition,_tmpStatus);
          // Media join each list in cursor order, which the IN query leaves unspecified.
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Does for Comment rows what the media reader does for media: each list in the map receives the
  // comments whose postId is its key.
  private void __fetchRelationshipCommentAscomIxdatoCommentDataComment(final HashMap<String, ArrayList<Comment>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Batching works as it does for media: more than 999 post ids are fetched in slices of at most
    // 999.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipCommentAscomIxdatoCommentDataComment(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Comment` WHERE `postId` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // A result without a postId column leaves every comment list empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "postId");
      if (_itemKeyIndex == -1) {
        return;
      }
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
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Comment> _tmpRelation = _map.get(_tmpKey);
        if (_tmpRelation != null) {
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
          _tmpIsMyComment = _tmp != 0;
          final Date _tmpCreatedAt;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfCreatedAt);
          }
          _tmpCreatedAt = __converter.fromTimestamp(_tmp_1);
          final long _tmpInsertedAt;
          // insertedAt is read as a long without a NULL check, since the adapter always binds it.
          _tmpInsertedAt = _cursor.getLong(_cursorIndexOfInsertedAt);
          final String _tmpRawText;
          if (_cursor.isNull(_cursorIndexOfRawText)) {
            _tmpRawText = null;
          } else {
            _tmpRawText = _cursor.getString(_cursorIndexOfRawText);
          }
          final CommentMultimedia _tmpMultimedia;
          // The media is null only when url, size, type and length are all NULL. The adapter
          // writes size and length as numbers whenever media exists, so a stored attachment always
          // comes back.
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
            _tmpSize = _cursor.getLong(_cursorIndexOfSize);
            final MultiMediaType _tmpType;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfType);
            }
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
          _tmpMentions = __converter.toMentionList(_tmp_3);
          // Comment's constructor takes multimedia before mentions, the reverse of the column
          // order. Comments join their list in cursor order, not sorted by date.
          final Comment _item_1 = new Comment(_tmpId,_tmpPostId,_tmpCommenterId,_tmpCommenterName,_tmpCommenterProfile,_tmpCommenterVerificationStatus,_tmpComment,_tmpIsMyComment,_tmpCreatedAt,_tmpInsertedAt,_tmpRawText,_tmpMultimedia,_tmpMentions);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      _cursor.close();
      _stmt.release();
    }
  }

  // Empty because __converter is constructed by this class rather than supplied by the database
  // builder.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
