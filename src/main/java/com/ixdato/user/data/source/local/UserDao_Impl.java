/*
 * Implements UserDao on a Room database across three tables: a detailed profile table
 * `ixdato_user`, a `User` table of list entries grouped by `userListType`, and a `RemoteUserKey`
 * table that holds paging keys per user and discover parameter. The constructor builds every
 * writer once against the same database: three insertion adapters, plus reusable single-statement
 * deletes and updates that each call acquires and releases. Blocking methods wrap their statement
 * in a transaction on the caller's thread. Suspending methods pass a Callable to Room's coroutine
 * helpers, and observable reads return a Flow or a PagingSource that re-queries when its table
 * changes. Every read looks up cursor columns by name and rebuilds UserDetail, User or
 * RemoteUserKey objects. A single Converter instance handles dates and interest lists in both
 * directions, so its write and read conversions must stay compatible.
 */
package com.ixdato.user.data.source.local;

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
import com.ixdato.user.data.Address;
import com.ixdato.user.data.ChatDetail;
import com.ixdato.user.data.Interest;
import com.ixdato.user.data.RemoteUserKey;
import com.ixdato.user.data.User;
import com.ixdato.user.data.UserDetail;
import com.ixdato.user.data.UserEmail;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * All fields are final and are assigned once in the constructor. Per-call state lives only in
 * statements that are acquired from these shared objects and released back to them, or in queries
 * taken from Room's pool.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class UserDao_Impl implements UserDao {
  // Every transaction, query, adapter and shared statement in this class runs against this one
  // database. The adapters and statements are bound to it at construction and cannot be moved to
  // another database.
  private final RoomDatabase __db;

  // This instance is created here rather than supplied by the database, which is why
  // getRequiredConverters returns an empty list. It converts dateOfBirth and ixdatoDate to and
  // from strings, and the interest list to a string and back.
  private final Converter __converter = new Converter();

  // Writes all 28 columns of a UserDetail, including the flattened Address, UserEmail and
  // ChatDetail parts, with one INSERT OR REPLACE into `ixdato_user`.
  private final EntityInsertionAdapter<UserDetail> __insertionAdapterOfUserDetail;

  // Writes all 17 columns of a User, including the flattened ChatDetail, into the `User` table
  // with INSERT OR REPLACE.
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  // Writes the four columns of a RemoteUserKey with INSERT OR REPLACE. It is used only by
  // insertUserRemoteKeys.
  private final EntityInsertionAdapter<RemoteUserKey> __insertionAdapterOfRemoteUserKey;

  // Holds the DELETE of one list's rows, matched by `userListType`. Only clearUserCache uses it.
  private final SharedSQLiteStatement __preparedStmtOfClearUserCache;

  // Holds the DELETE of paging keys for one discover parameter. Only clearRemoteKeysCache uses it.
  private final SharedSQLiteStatement __preparedStmtOfClearRemoteKeysCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteUserDetail;

  // Each update statement from here on binds the new value at position 1 and the row key at
  // position 2. All of them target `ixdato_user` except the following-list update, which targets
  // the `User` table by `userId`.
  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowingDetail;

  private final SharedSQLiteStatement __preparedStmtOfUpdateFollowingList;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateCoinCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateInterest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateVerificationStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateProfileImage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateNotificationBadgeCount;

  // Only builds the adapters and shared statements. No SQL runs against the database in this
  // constructor.
  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind positions 1 to 28 must line up one for one with the column list in createQuery
    // below. Adding or moving a column means changing both places together.
    this.__insertionAdapterOfUserDetail = new EntityInsertionAdapter<UserDetail>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, UserDetail value) {
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // `isComplete` is a primitive boolean, so it is always stored as 1 or 0 and never as NULL.
        // The read path turns any non-zero value back into true.
        statement.bindLong(2, value.isComplete() ? 1L : 0L);
        final String _tmp;
        // Dates are stored as the converter's string form. If the converter returns null, the
        // column gets NULL, and the readers pass that NULL straight back to fromTimestamp.
        _tmp = __converter.dateToTimestamp(value.getDateOfBirth());
        if (_tmp == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __converter.dateToTimestamp(value.getIxdatoDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, _tmp_1);
        }
        if (value.getFirstName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getFirstName());
        }
        if (value.getLastName() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getLastName());
        }
        if (value.getFullName() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, value.getFullName());
        }
        if (value.getUserName() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, value.getUserName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, value.getProfileImage());
        }
        // These counters are primitive ints bound as longs, so they are never NULL on write. The
        // readers take them back with getInt and no null check.
        statement.bindLong(10, value.getTotalFollowing());
        statement.bindLong(11, value.getTotalFollowers());
        statement.bindLong(12, value.getTotalPosts());
        statement.bindLong(13, value.getActivityPoint());
        statement.bindLong(14, value.getBadgeCount());
        if (value.getBio() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getBio());
        }
        if (value.getGender() == null) {
          statement.bindNull(16);
        } else {
          statement.bindString(16, value.getGender());
        }
        // A nullable Boolean is stored in three states. For example, follower null binds NULL at
        // 17, true binds 1 and false binds 0, and on read 1 gives true, 0 gives false and NULL
        // gives null again.
        final Integer _tmp_2;
        if (value.getFollower() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFollower() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(17);
        } else {
          statement.bindLong(17, _tmp_2);
        }
        final String _tmp_3;
        // The interest list is stored as one string built by fromInterestList. The readers decode
        // it with toCountryLangList, so those two converter methods must use the same format.
        _tmp_3 = __converter.fromInterestList(value.getInterest());
        if (_tmp_3 == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, _tmp_3);
        }
        final Integer _tmp_4;
        if (value.getFollowing() == null) {
          _tmp_4 = null;
        } else {
          _tmp_4 = value.getFollowing() ? 1 : 0;
        }
        if (_tmp_4 == null) {
          statement.bindNull(19);
        } else {
          statement.bindLong(19, _tmp_4);
        }
        if (value.getVerificationStatus() == null) {
          statement.bindNull(20);
        } else {
          statement.bindString(20, value.getVerificationStatus());
        }
        // `numberOfCoins` is a primitive int, so a UserDetail always writes a number here.
        // updateCoinCount and getUserCoinsCount then work on this same column.
        statement.bindLong(21, value.getNumberOfCoins());
        // Address is flattened into columns 22 to 24, and a null Address writes NULL to all three.
        // The readers rebuild an Address unless all three are NULL. For example, an Address whose
        // country is set and whose state and city are null round-trips intact, but an Address
        // whose three fields are all null reads back as a null Address.
        Address _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getCountry() == null) {
            statement.bindNull(22);
          } else {
            statement.bindString(22, _tmpAddress.getCountry());
          }
          if (_tmpAddress.getState() == null) {
            statement.bindNull(23);
          } else {
            statement.bindString(23, _tmpAddress.getState());
          }
          if (_tmpAddress.getCity() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAddress.getCity());
          }
        } else {
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
        }
        // A non-null UserEmail always writes `isVerified` as 0 or 1. So a UserEmail whose email
        // string is null still reads back as an object, because only a row with both columns NULL
        // yields a null UserEmail.
        UserEmail _tmpEmail = value.getEmail();
        if (_tmpEmail != null) {
          if (_tmpEmail.getEmail() == null) {
            statement.bindNull(25);
          } else {
            statement.bindString(25, _tmpEmail.getEmail());
          }
          final int _tmp_5;
          _tmp_5 = _tmpEmail.isVerified() ? 1 : 0;
          statement.bindLong(26, _tmp_5);
        } else {
          statement.bindNull(25);
          statement.bindNull(26);
        }
        // ChatDetail follows the same pattern in columns 27 and 28. A non-null ChatDetail always
        // fills `isApproached`, and a null one leaves both columns NULL.
        ChatDetail _tmpChatDetail = value.getChatDetail();
        if (_tmpChatDetail != null) {
          if (_tmpChatDetail.getId() == null) {
            statement.bindNull(27);
          } else {
            statement.bindString(27, _tmpChatDetail.getId());
          }
          final int _tmp_6;
          _tmp_6 = _tmpChatDetail.isApproached() ? 1 : 0;
          statement.bindLong(28, _tmp_6);
        } else {
          statement.bindNull(27);
          statement.bindNull(28);
        }
      }

      @Override
      protected String createQuery() {
        // With OR REPLACE, an insert that conflicts with an existing row's primary or unique key
        // deletes that row first, so a second insert of the same id overwrites the whole row
        // instead of failing.
        return "INSERT OR REPLACE INTO `ixdato_user` (`id`,`isComplete`,`dateOfBirth`,`ixdatoDate`,`firstName`,`lastName`,`fullName`,`userName`,`profileImage`,`totalFollowing`,`totalFollowers`,`totalPosts`,`activityPoint`,`badgeCount`,`bio`,`gender`,`follower`,`interest`,`following`,`verificationStatus`,`numberOfCoins`,`country`,`state`,`city`,`email`,`isVerified`,`chatId`,`isApproached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // The bind positions 1 to 17 must follow the column order in this adapter's createQuery. Note
    // that ChatDetail fills the last two positions even though the User constructor takes it
    // before bio and userListType.
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, User value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getFullName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getFullName());
        }
        if (value.getUserName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getUserName());
        }
        if (value.getProfileImage() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getProfileImage());
        }
        final Integer _tmp;
        if (value.getOnline() == null) {
          _tmp = null;
        } else {
          _tmp = value.getOnline() ? 1 : 0;
        }
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        if (value.getCountry() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, value.getCountry());
        }
        final Integer _tmp_1;
        if (value.getFollowing() == null) {
          _tmp_1 = null;
        } else {
          _tmp_1 = value.getFollowing() ? 1 : 0;
        }
        if (_tmp_1 == null) {
          statement.bindNull(7);
        } else {
          statement.bindLong(7, _tmp_1);
        }
        final Integer _tmp_2;
        if (value.getFollower() == null) {
          _tmp_2 = null;
        } else {
          _tmp_2 = value.getFollower() ? 1 : 0;
        }
        if (_tmp_2 == null) {
          statement.bindNull(8);
        } else {
          statement.bindLong(8, _tmp_2);
        }
        // Unlike UserDetail, the counters on User are nullable Integers. A missing value stays
        // NULL instead of being written as 0.
        if (value.getActivityPoint() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getActivityPoint());
        }
        if (value.getVerificationStatus() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, value.getVerificationStatus());
        }
        if (value.getTotalFollowers() == null) {
          statement.bindNull(11);
        } else {
          statement.bindLong(11, value.getTotalFollowers());
        }
        if (value.getTotalFollowings() == null) {
          statement.bindNull(12);
        } else {
          statement.bindLong(12, value.getTotalFollowings());
        }
        final Integer _tmp_3;
        // `isIxdato` uses the same three-state NULL/1/0 mapping as the other nullable Booleans.
        if (value.isIxdato() == null) {
          _tmp_3 = null;
        } else {
          _tmp_3 = value.isIxdato() ? 1 : 0;
        }
        if (_tmp_3 == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmp_3);
        }
        if (value.getBio() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, value.getBio());
        }
        // `userListType` is the value that clearUserCache and getUsers filter on. A row stored
        // with a null type is never matched by their `= ?` comparisons, so it is neither listed
        // nor cleared by them.
        if (value.getUserListType() == null) {
          statement.bindNull(15);
        } else {
          statement.bindString(15, value.getUserListType());
        }
        // Columns 16 and 17 hold the flattened ChatDetail. A null ChatDetail binds NULL to both,
        // which makes getUsers rebuild it as null.
        ChatDetail _tmpChatDetail = value.getChatDetail();
        if (_tmpChatDetail != null) {
          if (_tmpChatDetail.getId() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpChatDetail.getId());
          }
          final int _tmp_4;
          _tmp_4 = _tmpChatDetail.isApproached() ? 1 : 0;
          statement.bindLong(17, _tmp_4);
        } else {
          statement.bindNull(16);
          statement.bindNull(17);
        }
      }

      @Override
      protected String createQuery() {
        // The other queries name this table `user` in lower case. SQLite table names are
        // case-insensitive, so both spellings refer to the same table.
        return "INSERT OR REPLACE INTO `User` (`userId`,`fullName`,`userName`,`profileImage`,`online`,`country`,`following`,`follower`,`activityPoint`,`verificationStatus`,`totalFollowers`,`totalFollowings`,`isIxdato`,`bio`,`userListType`,`chatId`,`isApproached`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }
    };
    // prevKey and nextKey are nullable Integers bound as longs. A null key is stored as NULL and
    // read back as null by remoteKeysUserId.
    this.__insertionAdapterOfRemoteUserKey = new EntityInsertionAdapter<RemoteUserKey>(__db) {
      @Override
      protected void bind(SupportSQLiteStatement statement, RemoteUserKey value) {
        if (value.getUserId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getUserId());
        }
        if (value.getDiscoverParam() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getDiscoverParam());
        }
        if (value.getPrevKey() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, value.getPrevKey());
        }
        if (value.getNextKey() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, value.getNextKey());
        }
      }

      @Override
      protected String createQuery() {
        // Replacing on conflict lets the same paging key row be written again when pages are
        // refreshed, instead of failing on a duplicate key.
        return "INSERT OR REPLACE INTO `RemoteUserKey` (`userId`,`discoverParam`,`prevKey`,`nextKey`) VALUES (?,?,?,?)";
      }
    };
    // A null argument binds NULL, and `userListType = NULL` is never true in SQL, so passing null
    // deletes nothing.
    this.__preparedStmtOfClearUserCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from user where userListType= ?";
        return _query;
      }
    };
    // A null discover parameter matches no row, so clearRemoteKeysCache(null) removes nothing.
    this.__preparedStmtOfClearRemoteKeysCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE from remoteuserkey where discoverParam= ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteUserDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Unfiltered, this removes every row of ixdato_user.
        final String _query = "DELETE FROM ixdato_user";
        return _query;
      }
    };
    // Touches only the `following` column of the detailed profile row. The `User` list rows for
    // the same person are left as they are.
    this.__preparedStmtOfUpdateFollowingDetail = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET following = ? WHERE id= ?";
        return _query;
      }
    };
    // The `User` table is keyed here by `userId`. Every list row with that id is updated,
    // whichever `userListType` it belongs to.
    this.__preparedStmtOfUpdateFollowingList = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE user SET following = ? WHERE userId= ?";
        return _query;
      }
    };
    // Changes only `chatId`. The `isApproached` column stays as it is, so the ChatDetail that is
    // read back combines the new id with the old flag.
    this.__preparedStmtOfUpdateChatId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET chatId = ? WHERE id= ?";
        return _query;
      }
    };
    // Sets an absolute value, not an increment. The caller must pass the new total.
    this.__preparedStmtOfUpdateCoinCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET numberOfCoins = ? WHERE id= ?";
        return _query;
      }
    };
    // The new interest list is bound as the converter's string, in the same format the insertion
    // adapter writes.
    this.__preparedStmtOfUpdateInterest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET interest= ? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateVerificationStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET verificationStatus= ? WHERE id= ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateProfileImage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET profileImage= ? WHERE id= ?";
        return _query;
      }
    };
    // Overwrites `badgeCount` with the value given. It does not add to the current count.
    this.__preparedStmtOfUpdateNotificationBadgeCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE ixdato_user SET badgeCount= ? WHERE id= ?";
        return _query;
      }
    };
  }

  // Blocking insert that runs on the caller's thread. If the insert throws,
  // setTransactionSuccessful is skipped and endTransaction rolls the transaction back.
  @Override
  public void insertUserDetail(final UserDetail user) {
    // This is Room's guard against running a blocking write from inside a suspending
    // withTransaction block. In that case it throws instead of running outside that transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUserDetail.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // The whole list is inserted inside one transaction. If any element fails, every row from the
  // call is rolled back. An empty list inserts nothing and commits an empty transaction.
  @Override
  public void insertUsers(final List<User> user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // This is the suspending form of a batch insert. The `true` flag makes Room run the Callable on
  // its transaction executor.
  @Override
  public Object insertUserRemoteKeys(final List<RemoteUserKey> remoteKey,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The transaction is opened inside the Callable so that the transaction, the insert and
        // the commit all happen on the executor thread that Room picked.
        __db.beginTransaction();
        try {
          __insertionAdapterOfRemoteUserKey.insert(remoteKey);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Runs the interface's default implementation of this method inside withTransaction. Every DAO
  // call that body makes therefore joins one transaction and commits or rolls back together.
  @Override
  public Object deleteRemoteKeysAndUsers(final String userType,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserDao.DefaultImpls.deleteRemoteKeysAndUsers(UserDao_Impl.this, userType, __cont), $completion);
  }

  // Also delegates to the interface's default body under withTransaction. Any updates that body
  // makes are applied all together or not at all.
  @Override
  public Object updateFollowing(final boolean following, final String userId,
      Continuation<? super Unit> $completion) {
    return RoomDatabaseKt.withTransaction(__db, (__cont) -> UserDao.DefaultImpls.updateFollowing(UserDao_Impl.this, following, userId, __cont), $completion);
  }

  // Blocking delete of one list's cached rows on the caller's thread. It returns nothing, so the
  // caller cannot tell how many rows went.
  @Override
  public void clearUserCache(final String userListType) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearUserCache.acquire();
    int _argIndex = 1;
    if (userListType == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, userListType);
    }
    // The outer finally returns the shared statement for reuse even when the transaction throws.
    // The inner finally closes the transaction, rolling it back unless setTransactionSuccessful
    // was reached.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearUserCache.release(_stmt);
    }
  }

  // Blocking delete of the paging keys stored under one discover parameter. The `User` rows are
  // not touched here.
  @Override
  public void clearRemoteKeysCache(final String discoverParam) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearRemoteKeysCache.acquire();
    int _argIndex = 1;
    if (discoverParam == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, discoverParam);
    }
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearRemoteKeysCache.release(_stmt);
    }
  }

  // Blocking, takes no argument, and follows the same acquire, transaction and release sequence as
  // the other shared-statement methods.
  @Override
  public void deleteUserDetail() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserDetail.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteUserDetail.release(_stmt);
    }
  }

  // Suspending update of one flag on the `ixdato_user` row. A null or unknown userId updates
  // nothing, and no error is raised.
  @Override
  public Object updateFollowingDetail(final boolean following, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowingDetail.acquire();
        int _argIndex = 1;
        final int _tmp;
        // The Kotlin boolean is stored as 1 or 0, matching how the insertion adapter writes a
        // non-null `following`.
        _tmp = following ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateFollowingDetail.release(_stmt);
        }
      }
    }, $completion);
  }

  // Changes only the `User` table's cached list rows, not ixdato_user. A missing or null
  // userId updates nothing.
  @Override
  public Object updateFollowingList(final boolean following, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateFollowingList.acquire();
        int _argIndex = 1;
        final int _tmp;
        _tmp = following ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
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
          __preparedStmtOfUpdateFollowingList.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending update that swaps in a new `chatId` for one `ixdato_user` row. For example, setting
  // the id to null on a row whose `isApproached` is 1 still reads back as a ChatDetail with a null
  // id and true. If `isApproached` is also NULL, it reads back as a null ChatDetail.
  @Override
  public Object updateChatId(final String chatId, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatId.acquire();
        int _argIndex = 1;
        if (chatId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatId);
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
          __preparedStmtOfUpdateChatId.release(_stmt);
        }
      }
    }, $completion);
  }

  // `count` is bound as a long with no range check, so zero and negative values are stored as
  // given.
  @Override
  public Object updateCoinCount(final int count, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateCoinCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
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
          __preparedStmtOfUpdateCoinCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending update of the stored interest list. Whatever the converter returns for the given
  // list, including null, is written as is, and NULL is bound when it returns null.
  @Override
  public Object updateInterest(final List<Interest> interest, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateInterest.acquire();
        int _argIndex = 1;
        final String _tmp;
        _tmp = __converter.fromInterestList(interest);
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
          __preparedStmtOfUpdateInterest.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending update of one text column. A null status writes NULL, and getUserDetail then reads
  // that back as null.
  @Override
  public Object updateVerificationStatus(final String verificationStatus, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateVerificationStatus.acquire();
        int _argIndex = 1;
        if (verificationStatus == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, verificationStatus);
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
          __preparedStmtOfUpdateVerificationStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending update of `profileImage` on the detailed profile row only. The same person's `User`
  // list rows keep their old image.
  @Override
  public Object updateProfileImage(final String image, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateProfileImage.acquire();
        int _argIndex = 1;
        if (image == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, image);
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
          __preparedStmtOfUpdateProfileImage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets `badgeCount` to exactly `count` on one profile row. A null or unknown userId changes
  // nothing.
  @Override
  public Object updateNotificationBadgeCount(final int count, final String userId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateNotificationBadgeCount.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, count);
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
          __preparedStmtOfUpdateNotificationBadgeCount.release(_stmt);
        }
      }
    }, $completion);
  }

  // Suspending lookup of the paging key row for one user and one discover parameter. Both must
  // match, so a null in either argument matches nothing and the result is null.
  @Override
  public Object remoteKeysUserId(final String userId, final String discoverParam,
      Continuation<? super RemoteUserKey> $completion) {
    final String _sql = "SELECT * FROM remoteuserkey WHERE userId = ? AND discoverParam= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    _argIndex = 2;
    if (discoverParam == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, discoverParam);
    }
    // The signal lets Room cancel the running query if the calling coroutine is cancelled.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The `false` flag means the read runs outside a transaction, on Room's query executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<RemoteUserKey>() {
      @Override
      public RemoteUserKey call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfDiscoverParam = CursorUtil.getColumnIndexOrThrow(_cursor, "discoverParam");
          final int _cursorIndexOfPrevKey = CursorUtil.getColumnIndexOrThrow(_cursor, "prevKey");
          final int _cursorIndexOfNextKey = CursorUtil.getColumnIndexOrThrow(_cursor, "nextKey");
          final RemoteUserKey _result;
          // Only the first matching row is turned into the result. Any further rows are ignored,
          // and an empty cursor yields null.
          if(_cursor.moveToFirst()) {
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpDiscoverParam;
            if (_cursor.isNull(_cursorIndexOfDiscoverParam)) {
              _tmpDiscoverParam = null;
            } else {
              _tmpDiscoverParam = _cursor.getString(_cursorIndexOfDiscoverParam);
            }
            final Integer _tmpPrevKey;
            if (_cursor.isNull(_cursorIndexOfPrevKey)) {
              _tmpPrevKey = null;
            } else {
              // NULL keys come back as null rather than 0, which keeps a missing key distinct from
              // a key of 0.
              _tmpPrevKey = _cursor.getInt(_cursorIndexOfPrevKey);
            }
            final Integer _tmpNextKey;
            if (_cursor.isNull(_cursorIndexOfNextKey)) {
              _tmpNextKey = null;
            } else {
              _tmpNextKey = _cursor.getInt(_cursorIndexOfNextKey);
            }
            _result = new RemoteUserKey(_tmpUserId,_tmpDiscoverParam,_tmpPrevKey,_tmpNextKey);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This is a one-shot query, so the statement goes back to Room's pool right after its
          // single run.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Each emission rebuilds a full UserDetail from one row. Columns are looked up by name, so a
  // change in table column order does not break the mapping, but a missing column throws.
  @Override
  public Flow<UserDetail> getUserDetailById(final String userId) {
    final String _sql = "SELECT * FROM ixdato_user WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    // The Flow re-runs the query after any write to ixdato_user, not just writes to this id.
    // It emits null when no row matches, including when userId is null, because "id = NULL" is
    // never true.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ixdato_user"}, new Callable<UserDetail>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UserDetail call() throws Exception {
        // Each emission opens a fresh cursor and closes it in the finally block below, so an
        // exception while mapping the row still closes the cursor.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfIxdatoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ixdatoDate");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
          final int _cursorIndexOfTotalFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowers");
          final int _cursorIndexOfTotalPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPosts");
          final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfNumberOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCoins");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfIsApproached = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproached");
          final UserDetail _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsComplete;
            final int _tmp;
            // `isComplete` is read with getInt and no null check. Any non-zero value becomes true.
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            final Date _tmpDateOfBirth;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            // A NULL column reaches fromTimestamp as null. What comes back for null is up to the
            // converter.
            _tmpDateOfBirth = __converter.fromTimestamp(_tmp_1);
            final Date _tmpIxdatoDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIxdatoDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIxdatoDate);
            }
            _tmpIxdatoDate = __converter.fromTimestamp(_tmp_2);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
            final int _tmpTotalFollowing;
            _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
            final int _tmpTotalFollowers;
            _tmpTotalFollowers = _cursor.getInt(_cursorIndexOfTotalFollowers);
            final int _tmpTotalPosts;
            _tmpTotalPosts = _cursor.getInt(_cursorIndexOfTotalPosts);
            final int _tmpActivityPoint;
            _tmpActivityPoint = _cursor.getInt(_cursorIndexOfActivityPoint);
            final int _tmpBadgeCount;
            _tmpBadgeCount = _cursor.getInt(_cursorIndexOfBadgeCount);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Boolean _tmpFollower;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFollower)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFollower);
            }
            if (_tmp_3 == null) {
              _tmpFollower = null;
            } else {
              _tmpFollower = _tmp_3 != 0;
            }
            final List<Interest> _tmpInterest;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInterest);
            }
            // This is the read-side counterpart of fromInterestList in the insertion adapter and
            // in updateInterest.
            _tmpInterest = __converter.toCountryLangList(_tmp_4);
            final Boolean _tmpFollowing;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFollowing);
            }
            if (_tmp_5 == null) {
              _tmpFollowing = null;
            } else {
              _tmpFollowing = _tmp_5 != 0;
            }
            final String _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final int _tmpNumberOfCoins;
            _tmpNumberOfCoins = _cursor.getInt(_cursorIndexOfNumberOfCoins);
            final Address _tmpAddress;
            // The Address is null only when country, state and city are all NULL. If any one is
            // set, an Address is built with nulls for the rest.
            if (((_cursor.isNull(_cursorIndexOfCountry)) && (_cursor.isNull(_cursorIndexOfState))) && (_cursor.isNull(_cursorIndexOfCity))) {
              _tmpAddress = null;
            } else {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpCountry,_tmpState,_tmpCity);
            }
            final UserEmail _tmpEmail;
            // The UserEmail is null only when both `email` and `isVerified` are NULL. An email row
            // with a value in either column produces an object.
            if ((_cursor.isNull(_cursorIndexOfEmail)) && (_cursor.isNull(_cursorIndexOfIsVerified))) {
              _tmpEmail = null;
            } else {
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsVerified;
              final int _tmp_6;
              // `isVerified` is read with getInt and no null check, even when the row holds an
              // email with a NULL flag.
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_6 != 0;
              _tmpEmail = new UserEmail(_tmpEmail_1,_tmpIsVerified);
            }
            final ChatDetail _tmpChatDetail;
            if ((_cursor.isNull(_cursorIndexOfChatId)) && (_cursor.isNull(_cursorIndexOfIsApproached))) {
              _tmpChatDetail = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfChatId);
              }
              final boolean _tmpIsApproached;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsApproached);
              _tmpIsApproached = _tmp_7 != 0;
              _tmpChatDetail = new ChatDetail(_tmpId_1,_tmpIsApproached);
            }
            // The constructor order is not the column order. Address comes right after
            // profileImage, and chatDetail and numberOfCoins come last, so arguments must follow
            // the constructor's parameters.
            _result = new UserDetail(_tmpId,_tmpIsComplete,_tmpDateOfBirth,_tmpIxdatoDate,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpAddress,_tmpTotalFollowing,_tmpTotalFollowers,_tmpTotalPosts,_tmpActivityPoint,_tmpBadgeCount,_tmpBio,_tmpGender,_tmpFollower,_tmpInterest,_tmpFollowing,_tmpVerificationStatus,_tmpEmail,_tmpChatDetail,_tmpNumberOfCoins);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // There is no WHERE or ORDER BY, so this emits whichever row SQLite returns first. That is well
  // defined only while ixdato_user holds at most one row. It emits null when the table is
  // empty.
  @Override
  public Flow<UserDetail> getUserDetail() {
    final String _sql = "SELECT * FROM ixdato_user";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The statement has no arguments and is held for the Flow's lifetime. It re-runs after every
    // write to ixdato_user.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"ixdato_user"}, new Callable<UserDetail>() {
      @Override
      protected void finalize() {
        _statement.release();
      }

      @Override
      public UserDetail call() throws Exception {
        // This row-to-UserDetail mapping is the same as the one in getUserDetailById. A change to
        // one, such as a new column or converter, needs the same change in the other.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsComplete = CursorUtil.getColumnIndexOrThrow(_cursor, "isComplete");
          final int _cursorIndexOfDateOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "dateOfBirth");
          final int _cursorIndexOfIxdatoDate = CursorUtil.getColumnIndexOrThrow(_cursor, "ixdatoDate");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
          final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
          final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
          final int _cursorIndexOfTotalFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowing");
          final int _cursorIndexOfTotalFollowers = CursorUtil.getColumnIndexOrThrow(_cursor, "totalFollowers");
          final int _cursorIndexOfTotalPosts = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPosts");
          final int _cursorIndexOfActivityPoint = CursorUtil.getColumnIndexOrThrow(_cursor, "activityPoint");
          final int _cursorIndexOfBadgeCount = CursorUtil.getColumnIndexOrThrow(_cursor, "badgeCount");
          final int _cursorIndexOfBio = CursorUtil.getColumnIndexOrThrow(_cursor, "bio");
          final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
          final int _cursorIndexOfFollower = CursorUtil.getColumnIndexOrThrow(_cursor, "follower");
          final int _cursorIndexOfInterest = CursorUtil.getColumnIndexOrThrow(_cursor, "interest");
          final int _cursorIndexOfFollowing = CursorUtil.getColumnIndexOrThrow(_cursor, "following");
          final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
          final int _cursorIndexOfNumberOfCoins = CursorUtil.getColumnIndexOrThrow(_cursor, "numberOfCoins");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
          final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
          final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
          final int _cursorIndexOfIsVerified = CursorUtil.getColumnIndexOrThrow(_cursor, "isVerified");
          final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
          final int _cursorIndexOfIsApproached = CursorUtil.getColumnIndexOrThrow(_cursor, "isApproached");
          final UserDetail _result;
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final boolean _tmpIsComplete;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsComplete);
            _tmpIsComplete = _tmp != 0;
            final Date _tmpDateOfBirth;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfDateOfBirth)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfDateOfBirth);
            }
            _tmpDateOfBirth = __converter.fromTimestamp(_tmp_1);
            final Date _tmpIxdatoDate;
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfIxdatoDate)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIxdatoDate);
            }
            _tmpIxdatoDate = __converter.fromTimestamp(_tmp_2);
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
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
            final int _tmpTotalFollowing;
            _tmpTotalFollowing = _cursor.getInt(_cursorIndexOfTotalFollowing);
            final int _tmpTotalFollowers;
            _tmpTotalFollowers = _cursor.getInt(_cursorIndexOfTotalFollowers);
            final int _tmpTotalPosts;
            _tmpTotalPosts = _cursor.getInt(_cursorIndexOfTotalPosts);
            final int _tmpActivityPoint;
            _tmpActivityPoint = _cursor.getInt(_cursorIndexOfActivityPoint);
            final int _tmpBadgeCount;
            _tmpBadgeCount = _cursor.getInt(_cursorIndexOfBadgeCount);
            final String _tmpBio;
            if (_cursor.isNull(_cursorIndexOfBio)) {
              _tmpBio = null;
            } else {
              _tmpBio = _cursor.getString(_cursorIndexOfBio);
            }
            final String _tmpGender;
            if (_cursor.isNull(_cursorIndexOfGender)) {
              _tmpGender = null;
            } else {
              _tmpGender = _cursor.getString(_cursorIndexOfGender);
            }
            final Boolean _tmpFollower;
            final Integer _tmp_3;
            if (_cursor.isNull(_cursorIndexOfFollower)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getInt(_cursorIndexOfFollower);
            }
            if (_tmp_3 == null) {
              _tmpFollower = null;
            } else {
              _tmpFollower = _tmp_3 != 0;
            }
            final List<Interest> _tmpInterest;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfInterest)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfInterest);
            }
            _tmpInterest = __converter.toCountryLangList(_tmp_4);
            final Boolean _tmpFollowing;
            final Integer _tmp_5;
            if (_cursor.isNull(_cursorIndexOfFollowing)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = _cursor.getInt(_cursorIndexOfFollowing);
            }
            if (_tmp_5 == null) {
              _tmpFollowing = null;
            } else {
              _tmpFollowing = _tmp_5 != 0;
            }
            final String _tmpVerificationStatus;
            if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
            }
            final int _tmpNumberOfCoins;
            _tmpNumberOfCoins = _cursor.getInt(_cursorIndexOfNumberOfCoins);
            final Address _tmpAddress;
            if (((_cursor.isNull(_cursorIndexOfCountry)) && (_cursor.isNull(_cursorIndexOfState))) && (_cursor.isNull(_cursorIndexOfCity))) {
              _tmpAddress = null;
            } else {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              final String _tmpState;
              if (_cursor.isNull(_cursorIndexOfState)) {
                _tmpState = null;
              } else {
                _tmpState = _cursor.getString(_cursorIndexOfState);
              }
              final String _tmpCity;
              if (_cursor.isNull(_cursorIndexOfCity)) {
                _tmpCity = null;
              } else {
                _tmpCity = _cursor.getString(_cursorIndexOfCity);
              }
              _tmpAddress = new Address(_tmpCountry,_tmpState,_tmpCity);
            }
            final UserEmail _tmpEmail;
            if ((_cursor.isNull(_cursorIndexOfEmail)) && (_cursor.isNull(_cursorIndexOfIsVerified))) {
              _tmpEmail = null;
            } else {
              final String _tmpEmail_1;
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail_1 = null;
              } else {
                _tmpEmail_1 = _cursor.getString(_cursorIndexOfEmail);
              }
              final boolean _tmpIsVerified;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsVerified);
              _tmpIsVerified = _tmp_6 != 0;
              _tmpEmail = new UserEmail(_tmpEmail_1,_tmpIsVerified);
            }
            final ChatDetail _tmpChatDetail;
            if ((_cursor.isNull(_cursorIndexOfChatId)) && (_cursor.isNull(_cursorIndexOfIsApproached))) {
              _tmpChatDetail = null;
            } else {
              final String _tmpId_1;
              if (_cursor.isNull(_cursorIndexOfChatId)) {
                _tmpId_1 = null;
              } else {
                _tmpId_1 = _cursor.getString(_cursorIndexOfChatId);
              }
              final boolean _tmpIsApproached;
              final int _tmp_7;
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsApproached);
              _tmpIsApproached = _tmp_7 != 0;
              _tmpChatDetail = new ChatDetail(_tmpId_1,_tmpIsApproached);
            }
            // The argument order here must match the UserDetail constructor in the same way as in
            // getUserDetailById.
            _result = new UserDetail(_tmpId,_tmpIsComplete,_tmpDateOfBirth,_tmpIxdatoDate,_tmpFirstName,_tmpLastName,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpAddress,_tmpTotalFollowing,_tmpTotalFollowers,_tmpTotalPosts,_tmpActivityPoint,_tmpBadgeCount,_tmpBio,_tmpGender,_tmpFollower,_tmpInterest,_tmpFollowing,_tmpVerificationStatus,_tmpEmail,_tmpChatDetail,_tmpNumberOfCoins);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    });
  }

  // Suspending read of one counter. It returns null when no row matches, including when userId is
  // null, or when the stored value is NULL. It returns the stored number otherwise.
  @Override
  public Object getUserCoinsCount(final String userId, Continuation<? super Integer> $completion) {
    // Only one column is selected, so the value is read by position 0 instead of by name.
    final String _sql = "SELECT numberOfCoins  FROM ixdato_user WHERE id= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The read runs outside a transaction and can be cancelled through the signal. With several
    // matching rows, only the first is read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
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

  // Returns a PagingSource over one list's rows. A null userListType matches no row, so it pages
  // through an empty list.
  @Override
  public PagingSource<Integer, User> getUsers(final String userListType) {
    final String _sql = "SELECT * FROM user WHERE userListType= ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (userListType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userListType);
    }
    // LimitOffsetPagingSource adds LIMIT and OFFSET to this query for each page and invalidates
    // itself when the `user` table changes. Writes such as insertUsers, clearUserCache and
    // updateFollowingList therefore trigger a reload.
    return new LimitOffsetPagingSource<User>(_statement, __db, "user") {
      @Override
      protected List<User> convertRows(Cursor cursor) {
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
        // The list is sized to the page's row count, so it does not need to grow while rows are
        // added.
        final List<User> _result = new ArrayList<User>(cursor.getCount());
        while(cursor.moveToNext()) {
          final User _item;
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
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfOnline)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfOnline);
          }
          if (_tmp == null) {
            _tmpOnline = null;
          } else {
            _tmpOnline = _tmp != 0;
          }
          final String _tmpCountry;
          if (cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = cursor.getString(_cursorIndexOfCountry);
          }
          final Boolean _tmpFollowing;
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfFollowing)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfFollowing);
          }
          if (_tmp_1 == null) {
            _tmpFollowing = null;
          } else {
            _tmpFollowing = _tmp_1 != 0;
          }
          final Boolean _tmpFollower;
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfFollower)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfFollower);
          }
          if (_tmp_2 == null) {
            _tmpFollower = null;
          } else {
            _tmpFollower = _tmp_2 != 0;
          }
          // The counters are nullable here, so a NULL column becomes null rather than 0, unlike
          // the int counters read for UserDetail.
          final Integer _tmpActivityPoint;
          if (cursor.isNull(_cursorIndexOfActivityPoint)) {
            _tmpActivityPoint = null;
          } else {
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
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfIsIxdato)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfIsIxdato);
          }
          if (_tmp_3 == null) {
            _tmpIsIxdato = null;
          } else {
            _tmpIsIxdato = _tmp_3 != 0;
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
          final ChatDetail _tmpChatDetail;
          // The ChatDetail is null only when both `chatId` and `isApproached` are NULL. Otherwise
          // `isApproached` is read with getInt and no null check.
          if ((cursor.isNull(_cursorIndexOfChatId)) && (cursor.isNull(_cursorIndexOfIsApproached))) {
            _tmpChatDetail = null;
          } else {
            final String _tmpId;
            if (cursor.isNull(_cursorIndexOfChatId)) {
              _tmpId = null;
            } else {
              _tmpId = cursor.getString(_cursorIndexOfChatId);
            }
            final boolean _tmpIsApproached;
            final int _tmp_4;
            _tmp_4 = cursor.getInt(_cursorIndexOfIsApproached);
            _tmpIsApproached = _tmp_4 != 0;
            _tmpChatDetail = new ChatDetail(_tmpId,_tmpIsApproached);
          }
          // The constructor takes chatDetail before bio and userListType, which differs from the
          // column order used by the insertion adapter.
          _item = new User(_tmpUserId,_tmpFullName,_tmpUserName,_tmpProfileImage,_tmpOnline,_tmpCountry,_tmpFollowing,_tmpFollower,_tmpActivityPoint,_tmpVerificationStatus,_tmpTotalFollowers,_tmpTotalFollowings,_tmpIsIxdato,_tmpChatDetail,_tmpBio,_tmpUserListType);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // Returns an empty list because this class creates its own Converter instead of asking the
  // database for a provided one.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
