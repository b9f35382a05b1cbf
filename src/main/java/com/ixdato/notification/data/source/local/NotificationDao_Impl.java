/*
 * Stores and reads notifications and their paging keys in Room for a list paged by category.
 * Writes run as suspending calls on Room's coroutine executor inside a transaction, and each write
 * acquires a shared prepared statement and releases it when done. Reads of notifications come back
 * as a LimitOffsetPagingSource, which reloads when the Notification table changes. The insertion
 * adapter flattens a Notification's optional User and ChatDetail into columns, and convertRows
 * rebuilds them, treating an all-null group as a missing object. Remote keys are inserted, looked
 * up by notification id, and cleared either all together or by category, separately from the
 * notifications.
 */
package com.ixdato.notification.data.source.local;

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
import com.ixdato.notification.data.Notification;
import com.ixdato.notification.data.NotificationCategory;
import com.ixdato.notification.data.NotificationRemoteKey;
import com.ixdato.notification.data.NotificationType;
import com.ixdato.user.data.ChatDetail;
import com.ixdato.user.data.User;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements NotificationDao over the Notification table (Notification's fields with its User
 * flattened as in the User table) and the NotificationRemoteKey table. The category columns hold
 * the NotificationCategory name that Converter writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class NotificationDao_Impl implements NotificationDao {
  // Every statement and transaction here runs against this database, and the paging source also
  // watches it for changes to the Notification table.
  private final RoomDatabase __db;

  // One Converter serves both directions for the enum and date columns, so the strings written by
  // bind must be the same ones that the read paths and the category filters convert back and
  // compare.
  private final Converter __converter = new Converter();

  // Builds INSERT OR REPLACE rows, so an inserted notification that clashes with a stored key
  // replaces the whole old row, user columns included, instead of failing.
  private final EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  // SharedSQLiteStatement hands out one compiled statement while it is free and compiles another
  // only when it is already in use, so every method that acquires one must release it in a finally
  // block.
  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationStatus;

  private final SharedSQLiteStatement __preparedStmtOfClearData;

  private final SharedSQLiteStatement __preparedStmtOfClearNotificationByCategory;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeys;

  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeysByCategory;

  // Also INSERT OR REPLACE, so storing keys again for the same id overwrites the earlier prev and
  // next keys.
  private final EntityInsertionAdapter<NotificationRemoteKey> __insertionAdapterOfNotificationRemoteKey;

  public NotificationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new EntityInsertionAdapter<Notification>(__db) {
      @Override
      protected String createQuery() {
        // The 25 placeholders match bind indexes 1 to 25 in this exact order. Columns 9 to 25 hold
        // the embedded user and its chat detail, so adding a field means changing this list, bind
        // and convertRows together.
        return "INSERT OR REPLACE INTO `Notification` (`id`,`read`,`notificationType`,`title`,`itemId`,`parentItemId`,`createdAt`,`notificationCategory`,`userId`,`fullName`,`userName`,`profileImage`,`online`,`country`,`following`,`follower`,`activityPoint`,`verificationStatus`,`totalFollowers`,`totalFollowings`,`isIxdato`,`bio`,`userListType`,`chatId`,`isApproached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Notification value) {
        // Each nullable text field binds NULL when absent, so that a NULL reads back as null in
        // convertRows.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // read is a primitive boolean, so it always binds 0 or 1 and never NULL.
        final int _tmp = value.getRead() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (value.getNotificationType() == null) {
          statement.bindNull(3);
        } else {
          final String _tmp_1 = __converter.notificationTypeToString(value.getNotificationType());
          statement.bindString(3, _tmp_1);
        }
        if (value.getTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getTitle());
        }
        if (value.getItemId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getItemId());
        }
        if (value.getParentItemId() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getParentItemId());
        }
        // A null from the converter stores NULL in column 7. Otherwise the stored text is what
        // getNotifications sorts on, so its format decides the list order.
        final String _tmp_2 = __converter.dateToTimestamp(value.getCreatedAt());
        if (_tmp_2 == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, _tmp_2);
        }
        if (value.getNotificationCategory() == null) {
          statement.bindNull(8);
        } else {
          final String _tmp_3 = __converter.notificationCategoryToString(value.getNotificationCategory());
          statement.bindString(8, _tmp_3);
        }
        // With no user, the else branch sets columns 9 to 25 to NULL, and convertRows reads that
        // all-null group back as a null user.
        final User _tmpUser = value.getUser();
        if (_tmpUser != null) {
          if (_tmpUser.getUserId() == null) {
            statement.bindNull(9);
          } else {
            statement.bindString(9, _tmpUser.getUserId());
          }
          if (_tmpUser.getFullName() == null) {
            statement.bindNull(10);
          } else {
            statement.bindString(10, _tmpUser.getFullName());
          }
          if (_tmpUser.getUserName() == null) {
            statement.bindNull(11);
          } else {
            statement.bindString(11, _tmpUser.getUserName());
          }
          if (_tmpUser.getProfileImage() == null) {
            statement.bindNull(12);
          } else {
            statement.bindString(12, _tmpUser.getProfileImage());
          }
          // Nullable Boolean flags have three stored states: NULL, 0 or 1. For example, online =
          // false stores 0, which reads back as false and not as null.
          final Integer _tmp_4;
          if (_tmpUser.getOnline() == null) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _tmpUser.getOnline() ? 1 : 0;
          }
          if (_tmp_4 == null) {
            statement.bindNull(13);
          } else {
            statement.bindLong(13, _tmp_4);
          }
          if (_tmpUser.getCountry() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpUser.getCountry());
          }
          final Integer _tmp_5;
          if (_tmpUser.getFollowing() == null) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _tmpUser.getFollowing() ? 1 : 0;
          }
          if (_tmp_5 == null) {
            statement.bindNull(15);
          } else {
            statement.bindLong(15, _tmp_5);
          }
          final Integer _tmp_6;
          if (_tmpUser.getFollower() == null) {
            _tmp_6 = null;
          } else {
            _tmp_6 = _tmpUser.getFollower() ? 1 : 0;
          }
          if (_tmp_6 == null) {
            statement.bindNull(16);
          } else {
            statement.bindLong(16, _tmp_6);
          }
          // Counts bind as integers, and a null count binds NULL rather than 0, so a missing count
          // and zero stay different.
          if (_tmpUser.getActivityPoint() == null) {
            statement.bindNull(17);
          } else {
            statement.bindLong(17, _tmpUser.getActivityPoint());
          }
          if (_tmpUser.getVerificationStatus() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpUser.getVerificationStatus());
          }
          if (_tmpUser.getTotalFollowers() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpUser.getTotalFollowers());
          }
          if (_tmpUser.getTotalFollowings() == null) {
            statement.bindNull(20);
          } else {
            statement.bindLong(20, _tmpUser.getTotalFollowings());
          }
          final Integer _tmp_7;
          if (_tmpUser.isIxdato() == null) {
            _tmp_7 = null;
          } else {
            _tmp_7 = _tmpUser.isIxdato() ? 1 : 0;
          }
          if (_tmp_7 == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmp_7);
          }
          if (_tmpUser.getBio() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpUser.getBio());
          }
          if (_tmpUser.getUserListType() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpUser.getUserListType());
          }
          // A missing chat detail sets both 24 and 25 to NULL. A present one always binds
          // isApproached as 0 or 1, even when its id is null.
          final ChatDetail _tmpChatDetail = _tmpUser.getChatDetail();
          if (_tmpChatDetail != null) {
            if (_tmpChatDetail.getId() == null) {
              statement.bindNull(24);
            } else {
              statement.bindString(24, _tmpChatDetail.getId());
            }
            final int _tmp_8 = _tmpChatDetail.isApproached() ? 1 : 0;
            statement.bindLong(25, _tmp_8);
          } else {
            statement.bindNull(24);
            statement.bindNull(25);
          }
        } else {
          // Each user column is bound explicitly even when empty, because when a list is inserted,
          // one statement is reused for every row and could otherwise keep the previous row's
          // values.
          statement.bindNull(9);
          statement.bindNull(10);
          statement.bindNull(11);
          statement.bindNull(12);
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
        }
      }
    };
    // Only the read column changes, and an id that matches no row updates nothing without raising
    // an error.
    this.__preparedStmtOfUpdateNotificationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Notification SET read = ? WHERE id = ?";
        return _query;
      }
    };
    // Removes notifications of every category but leaves NotificationRemoteKey alone, which
    // clearRemoteKeys handles.
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification";
        return _query;
      }
    };
    // The argument is matched against the converter's string form, the same form that insertion
    // stores.
    this.__preparedStmtOfClearNotificationByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Notification WHERE notificationCategory = ?";
        return _query;
      }
    };
    // Removes every remote key, whatever its category.
    this.__preparedStmtOfClearRemoteKeys = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM NotificationRemoteKey";
        return _query;
      }
    };
    this.__preparedStmtOfClearRemoteKeysByCategory = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Scoped like clearNotificationByCategory, so calling both for one category clears that
        // category's rows and keys together.
        final String _query = "DELETE FROM NotificationRemoteKey WHERE notificationCategory = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfNotificationRemoteKey = new EntityInsertionAdapter<NotificationRemoteKey>(__db) {
      @Override
      protected String createQuery() {
        // Four placeholders in the order that bind fills them: id, prevKey, nextKey,
        // notificationCategory.
        return "INSERT OR REPLACE INTO `NotificationRemoteKey` (`id`,`prevKey`,`nextKey`,`notificationCategory`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, NotificationRemoteKey value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // A null key is stored as NULL and read back as null by getRemoteKeyById, so a missing
        // page key survives the round trip.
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
        // The category is stored in converted form, which clearRemoteKeysByCategory compares
        // against.
        if (value.getNotificationCategory() == null) {
          statement.bindNull(4);
        } else {
          final String _tmp = __converter.notificationCategoryToString(value.getNotificationCategory());
          statement.bindString(4, _tmp);
        }
      }
    };
  }

  // Newest first; createdAt is UTC ISO-8601 text, so ordering the text orders the dates.
  @Override
  public PagingSource<Integer, Notification> getNotifications( final NotificationCategory notificationCategory) {
    // The filter uses '=', so rows stored with a NULL category never match and appear on no page,
    // even when the argument itself converts to null.
    final String _sql = "SELECT * FROM Notification WHERE notificationCategory = ? ORDER BY createdAt DESC";
    // The pooled query is acquired with one argument slot and handed to the paging source, which
    // uses it to load each page.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    final String _tmp = __converter.notificationCategoryToString(notificationCategory);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Giving the Notification table name makes the source invalidate whenever that table changes,
    // for example after insertNotifications or a clear, and the pager then loads a fresh source.
    return new LimitOffsetPagingSource<Notification>(_statement, __db, "Notification") {
      @Override
      protected List<Notification> convertRows(Cursor cursor) {
        // Column indexes are looked up by name once for each page, so the column order of SELECT *
        // does not matter, but a renamed or dropped column throws here.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfRead = CursorUtil.getColumnIndexOrThrow(cursor, "read");
        final int _cursorIndexOfNotificationType = CursorUtil.getColumnIndexOrThrow(cursor, "notificationType");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        final int _cursorIndexOfItemId = CursorUtil.getColumnIndexOrThrow(cursor, "itemId");
        final int _cursorIndexOfParentItemId = CursorUtil.getColumnIndexOrThrow(cursor, "parentItemId");
        final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(cursor, "createdAt");
        final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(cursor, "notificationCategory");
        final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
        final int _cursorIndexOfOnline = CursorUtil.getColumnIndexOrThrow(cursor, "online");
        final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(cursor, "country");
        final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(cursor, "following");
        final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(cursor, "follower");
        final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(cursor, "activityPoint");
        final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "verificationStatus");
        final int _cursorIndexOfTotalFollowers = CursorUtil.getColumnIndexOrThrow(cursor, "totalFollowers");
        final int _cursorIndexOfTotalFollowings = CursorUtil.getColumnIndexOrThrow(cursor, "totalFollowings");
        final int _cursorIndexOfIsIxdato = CursorUtil.getColumnIndexOrThrow(cursor, "isIxdato");
        final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(cursor, "bio");
        final int _cursorIndexOfUserListType = CursorUtil.getColumnIndexOrThrow(cursor, "userListType");
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
        final int _cursorIndexOfIsApproached = CursorUtil.getColumnIndexOrThrow(cursor, "isApproached");
        // Sized from the cursor's row count, which for one limit/offset page is at most the page
        // size.
        final List<Notification> _result = new ArrayList<Notification>(cursor.getCount());
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final boolean _tmpRead;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfRead);
          // Any non-zero integer counts as read, which fits the 0 or 1 that bind writes.
          _tmpRead = _tmp != 0;
          final NotificationType _tmpNotificationType;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfNotificationType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfNotificationType);
          }
          // Enum text goes to the converter only when it is not NULL, so a NULL column gives a
          // null enum without calling the converter.
          if (_tmp_1 == null) {
            _tmpNotificationType = null;
          } else {
            _tmpNotificationType = __converter.stringToNotificationType(_tmp_1);
          }
          final String _tmpTitle;
          if (cursor.isNull(_cursorIndexOfTitle)) {
            _tmpTitle = null;
          } else {
            _tmpTitle = cursor.getString(_cursorIndexOfTitle);
          }
          final String _tmpItemId;
          if (cursor.isNull(_cursorIndexOfItemId)) {
            _tmpItemId = null;
          } else {
            _tmpItemId = cursor.getString(_cursorIndexOfItemId);
          }
          final String _tmpParentItemId;
          if (cursor.isNull(_cursorIndexOfParentItemId)) {
            _tmpParentItemId = null;
          } else {
            _tmpParentItemId = cursor.getString(_cursorIndexOfParentItemId);
          }
          final Date _tmpCreatedAt;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfCreatedAt)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfCreatedAt);
          }
          // Unlike the enum columns, the date text goes to fromTimestamp even when it is NULL, so
          // Converter alone decides what a missing date becomes.
          _tmpCreatedAt = __converter.fromTimestamp(_tmp_2);
          final NotificationCategory _tmpNotificationCategory;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfNotificationCategory)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfNotificationCategory);
          }
          if (_tmp_3 == null) {
            _tmpNotificationCategory = null;
          } else {
            _tmpNotificationCategory = __converter.stringToNotificationCategory(_tmp_3);
          }
          final User _tmpUser;
          // The user is null only when all 17 of its columns are NULL. One non-null column, such
          // as only chatId, produces a User whose other fields are null. A notification inserted
          // with a null user therefore reads back with a null user.
          if (cursor.isNull(_cursorIndexOfUserId) && cursor.isNull(_cursorIndexOfFullName) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfProfileImage) && cursor.isNull(_cursorIndexOfOnline) && cursor.isNull(_cursorIndexOfCountry) && cursor.isNull(_cursorIndexOfFollowing) && cursor.isNull(_cursorIndexOfFollower) && cursor.isNull(_cursorIndexOfActivityPoint) && cursor.isNull(_cursorIndexOfVerificationStatus) && cursor.isNull(_cursorIndexOfTotalFollowers) && cursor.isNull(_cursorIndexOfTotalFollowings) && cursor.isNull(_cursorIndexOfIsIxdato) && cursor.isNull(_cursorIndexOfBio) && cursor.isNull(_cursorIndexOfUserListType) && cursor.isNull(_cursorIndexOfChatId) && cursor.isNull(_cursorIndexOfIsApproached)) {
            _tmpUser = null;
          } else {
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
            final String _tmpUserName;
            if (cursor.isNull(_cursorIndexOfUserName)) {
              _tmpUserName = null;
            } else {
              _tmpUserName = cursor.getString(_cursorIndexOfUserName);
            }
            final String _tmpProfileImage;
            if (cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = cursor.getString(_cursorIndexOfProfileImage);
            }
            final Boolean _tmpOnline;
            final Integer _tmp_4;
            if (cursor.isNull(_cursorIndexOfOnline)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = cursor.getInt(_cursorIndexOfOnline);
            }
            if (_tmp_4 == null) {
              _tmpOnline = null;
            } else {
              // Any non-zero value reads as true. A NULL column gives a null Boolean, so the three
              // states written by bind come back unchanged.
              _tmpOnline = _tmp_4 != 0;
            }
            final String _tmpCountry;
            if (cursor.isNull(_cursorIndexOfCountry)) {
              _tmpCountry = null;
            } else {
              _tmpCountry = cursor.getString(_cursorIndexOfCountry);
            }
            final Boolean _tmpFollowing;
            final Integer _tmp_5;
            if (cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getInt(_cursorIndexOfFollowing);
            }
            if (_tmp_5 == null) {
              _tmpFollowing = null;
            } else {
              _tmpFollowing = _tmp_5 != 0;
            }
            final Boolean _tmpFollower;
            final Integer _tmp_6;
            if (cursor.isNull(_cursorIndexOfFollower)) {
              _tmp_6 = null;
            } else {
              _tmp_6 = cursor.getInt(_cursorIndexOfFollower);
            }
            if (_tmp_6 == null) {
              _tmpFollower = null;
            } else {
              _tmpFollower = _tmp_6 != 0;
            }
            final Integer _tmpActivityPoint;
            if (cursor.isNull(_cursorIndexOfActivityPoint)) {
              _tmpActivityPoint = null;
            } else {
              // Counts are read with getInt, which returns 32-bit values, and a NULL column gives
              // a null Integer rather than zero.
              _tmpActivityPoint = cursor.getInt(_cursorIndexOfActivityPoint);
            }
            final String _tmpVerificationStatus;
            if (cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final Integer _tmpTotalFollowers;
            if (cursor.isNull(_cursorIndexOfTotalFollowers)) {
              _tmpTotalFollowers = null;
            } else {
              _tmpTotalFollowers = cursor.getInt(_cursorIndexOfTotalFollowers);
            }
            final Integer _tmpTotalFollowings;
            if (cursor.isNull(_cursorIndexOfTotalFollowings)) {
              _tmpTotalFollowings = null;
            } else {
              _tmpTotalFollowings = cursor.getInt(_cursorIndexOfTotalFollowings);
            }
            final Boolean _tmpIsIxdato;
            final Integer _tmp_7;
            if (cursor.isNull(_cursorIndexOfIsIxdato)) {
              _tmp_7 = null;
            } else {
              _tmp_7 = cursor.getInt(_cursorIndexOfIsIxdato);
            }
            if (_tmp_7 == null) {
              _tmpIsIxdato = null;
            } else {
              _tmpIsIxdato = _tmp_7 != 0;
            }
            final ChatDetail _tmpChatDetail;
            // A chat detail exists if either of its two columns is set. isApproached is then read
            // as an int and compared with 0, with no separate null branch.
            if (cursor.isNull(_cursorIndexOfChatId) && cursor.isNull(_cursorIndexOfIsApproached)) {
              _tmpChatDetail = null;
            } else {
              final String _tmpChatDetailId;
              if (cursor.isNull(_cursorIndexOfChatId)) {
                _tmpChatDetailId = null;
              } else {
                _tmpChatDetailId = cursor.getString(_cursorIndexOfChatId);
              }
              final boolean _tmpIsApproached;
              final int _tmp_8;
              _tmp_8 = cursor.getInt(_cursorIndexOfIsApproached);
              _tmpIsApproached = _tmp_8 != 0;
              _tmpChatDetail = new ChatDetail(_tmpChatDetailId,_tmpIsApproached);
            }
            final String _tmpBio;
            if (cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpUserListType;
            if (cursor.isNull(_cursorIndexOfUserListType)) {
              _tmpUserListType = null;
            } else {
              _tmpUserListType = cursor.getString(_cursorIndexOfUserListType);
            }
            // The constructor order differs from the column order, because the chat detail is
            // passed before bio and userListType, so the arguments must follow User's own
            // parameter list.
            _tmpUser = new User(_tmpUserId,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpOnline,_tmpCountry,_tmpFollowing,_tmpFollower,_tmpActivityPoint,_tmpVerificationStatus,_tmpTotalFollowers,_tmpTotalFollowings,_tmpIsIxdato,_tmpChatDetail,_tmpBio,_tmpUserListType);
          }
          // The Notification constructor gets the user that was just built or null, along with the
          // fields read above, in its own parameter order.
          final Notification _item = new Notification(_tmpId,_tmpRead,_tmpNotificationType,_tmpTitle,_tmpItemId,_tmpParentItemId,_tmpCreatedAt,_tmpNotificationCategory,_tmpUser);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  @Override
  public Object insertNotifications(final List<Notification> messages,
      final Continuation<? super Unit> $completion) {
    // The value true marks this as a transactional write, so CoroutinesRoom runs it on Room's
    // transaction executor and resumes the caller only when it finishes.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole list goes into one transaction, so either every row is stored or, if any
        // insert throws, none are. An empty list just commits an empty transaction.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotification.insert(messages);
          // The commit happens only if this line is reached. If an insert throws first,
          // endTransaction in finally rolls the whole batch back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public void updateNotificationStatus(final String notificationId, final boolean read) {
    // This is the only blocking method here. The check throws when the calling thread is inside a
    // suspending Room transaction, so a blocking call cannot run in the middle of one.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationStatus.acquire();
    int _argIndex = 1;
    // Arguments are bound in SQL order: read is placeholder 1 and the id is placeholder 2.
    final int _tmp = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    if (notificationId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, notificationId);
    }
    // The outer finally releases the shared statement even if the update throws, so that later
    // calls can reuse it.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateNotificationStatus.release(_stmt);
    }
  }

  @Override
  public Object clearData(final Continuation<? super Unit> $completion) {
    // Suspends until all notifications are deleted. This does not reset paging keys, so a full
    // reset also needs clearRemoteKeys.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearData.acquire();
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
          __preparedStmtOfClearData.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object clearNotificationByCategory(final NotificationCategory notificationCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearNotificationByCategory.acquire();
        int _argIndex = 1;
        // A category that converts to null binds NULL, which no row matches under '=', so nothing
        // is deleted.
        final String _tmp = __converter.notificationCategoryToString(notificationCategory);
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
          __preparedStmtOfClearNotificationByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getRemoteKeyById(final String notificationId,
      final Continuation<? super NotificationRemoteKey> $completion) {
    // The lookup uses the notification id only, with no filter on category.
    final String _sql = "SELECT * FROM NotificationRemoteKey WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (notificationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, notificationId);
    }
    // The signal lets a cancelled calling coroutine stop the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The value false marks this as a plain read, run on Room's query executor outside a
    // transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<NotificationRemoteKey>() {
      @Override
      public NotificationRemoteKey call() throws Exception {
        // The cursor is opened without a transaction, so it sees whatever the last committed write
        // left.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final int _cursorIndexOfNotificationCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "notificationCategory");
          final NotificationRemoteKey _result;
          // Only the first row is used, and with no match the result is null and not an exception.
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
            final NotificationCategory _tmpNotificationCategory;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfNotificationCategory)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfNotificationCategory);
            }
            if (_tmp == null) {
              _tmpNotificationCategory = null;
            } else {
              _tmpNotificationCategory = __converter.stringToNotificationCategory(_tmp);
            }
            _result = new NotificationRemoteKey(_tmpId,_tmpPrevKey,_tmpNextKey,_tmpNotificationCategory);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released whatever the outcome, so the query
          // object must not be used after this call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object clearRemoteKeys(final Continuation<? super Unit> $completion) {
    // Deletes keys for every category at once. Keys for a single category are cleared by
    // clearRemoteKeysByCategory.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeys.acquire();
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
  public Object clearRemoteKeysByCategory(final NotificationCategory notificationCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeysByCategory.acquire();
        int _argIndex = 1;
        // A null category binds NULL and deletes no keys, just as clearNotificationByCategory
        // deletes no rows.
        final String _tmp = __converter.notificationCategoryToString(notificationCategory);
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
          __preparedStmtOfClearRemoteKeysByCategory.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertRemoteKeys(final List<NotificationRemoteKey> remoteKey,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole batch is written in one transaction, so the keys for a page are either all
        // stored or none are.
        __db.beginTransaction();
        try {
          __insertionAdapterOfNotificationRemoteKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // No converter has to be supplied to the database builder, because this class creates its own
  // Converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
