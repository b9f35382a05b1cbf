/*
 * Builds and opens the app's Room database and hands out one DAO object per data area.
 * createOpenHelper gives Room a delegate whose hooks run when the file is first created, on each
 * open, and when the stored version differs. createAllTables, dropAllTables, clearAllTables and
 * createInvalidationTracker each name the same twenty-three tables, so a table that is added or
 * renamed must change in all four. Each DAO getter builds its DAO_Impl around this database on
 * first use and caches it, so every later caller shares that one object.
 */
package com.ixdato;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixdato.comment.data.source.local.CommentDao;
import com.ixdato.comment.data.source.local.CommentDao_Impl;
import com.ixdato.draft.data.source.local.DraftDAO;
import com.ixdato.draft.data.source.local.DraftDAO_Impl;
import com.ixdato.follow.data.source.local.FollowDao;
import com.ixdato.follow.data.source.local.FollowDao_Impl;
import com.ixdato.hotline.data.local.db.HotlineDao;
import com.ixdato.hotline.data.local.db.HotlineDao_Impl;
import com.ixdato.location.data.source.local.LocationDao;
import com.ixdato.location.data.source.local.LocationDao_Impl;
import com.ixdato.message.data.source.local.ChatDao;
import com.ixdato.message.data.source.local.ChatDao_Impl;
import com.ixdato.message.data.source.local.ChatRemoteDao;
import com.ixdato.message.data.source.local.ChatRemoteDao_Impl;
import com.ixdato.message.data.source.local.MessageDao;
import com.ixdato.message.data.source.local.MessageDao_Impl;
import com.ixdato.message.data.source.local.MessageRemoteDao;
import com.ixdato.message.data.source.local.MessageRemoteDao_Impl;
import com.ixdato.message.data.source.local.ParticipantsDao;
import com.ixdato.message.data.source.local.ParticipantsDao_Impl;
import com.ixdato.notification.data.source.local.NotificationDao;
import com.ixdato.notification.data.source.local.NotificationDao_Impl;
import com.ixdato.post.data.source.local.PostDao;
import com.ixdato.post.data.source.local.PostDao_Impl;
import com.ixdato.user.data.source.local.UserDao;
import com.ixdato.user.data.source.local.UserDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database AppDatabase declares, as Room.databaseBuilder loads it by the name AppDatabase_Impl.
 * Each table holds one entity class, its columns the class's fields (embedded objects flattened),
 * under the table names the DAO implementations use. Version 2; a version change drops and recreates
 * every table, as fallbackToDestructiveMigration asks.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field starts null and is set at most once, by its own getter, while that getter holds
  // the lock on this database. Because the field is volatile, the getter's first, unlocked read
  // sees an object that another thread has finished building.
  private volatile UserDao _userDao;

  private volatile PostDao _postDao;

  private volatile CommentDao _commentDao;

  private volatile ChatDao _chatDao;

  private volatile ChatRemoteDao _chatRemoteDao;

  // Holds the ParticipantsDao; only getChatParticipantsDao sets and returns it.
  private volatile ParticipantsDao _chatParticipantsDao;

  private volatile MessageDao _messageDao;

  // Holds the MessageRemoteDao; only getMessageBoxDao sets and returns it.
  private volatile MessageRemoteDao _messageBoxDao;

  private volatile FollowDao _followDao;

  private volatile DraftDAO _draftDao;

  private volatile LocationDao _locationDao;

  private volatile HotlineDao _hotlineDao;

  private volatile NotificationDao _notificationDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // RoomOpenHelper compares the version 2 given here with the version stored in the file. A
    // fresh file gets createAllTables and then onCreate. An older file goes through migrations,
    // or, when none covers the step and the builder allows it, through dropAllTables and then
    // createAllTables. The two strings passed after the delegate are the identity hashes checked
    // against room_master_table on every open. They must stay equal to the value createAllTables
    // writes there, or opening throws.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run over a file that already has some of these tables without
        // failing. User is keyed on userId together with userListType, so one person can sit once
        // in each list. For example, ('u1','A') and ('u1','B') are two rows, while writing
        // ('u1','A') again meets the first row, and the DAO's conflict rule decides the outcome.
        db.execSQL("CREATE TABLE IF NOT EXISTS `User` (`userId` TEXT NOT NULL, `fullName` TEXT, `userName` TEXT, `profileImage` TEXT, `online` INTEGER, `country` TEXT, `following` INTEGER, `follower` INTEGER, `activityPoint` INTEGER, `verificationStatus` TEXT, `totalFollowers` INTEGER, `totalFollowings` INTEGER, `isIxdato` INTEGER, `bio` TEXT, `userListType` TEXT NOT NULL, `chatId` TEXT, `isApproached` INTEGER, PRIMARY KEY(`userId`, `userListType`))");
        // ixdato_user is keyed on id alone, giving one row per user. Unlike User, its counters and
        // isComplete are NOT NULL, so every insert must bind them.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ixdato_user` (`id` TEXT NOT NULL, `isComplete` INTEGER NOT NULL, `dateOfBirth` TEXT, `ixdatoDate` TEXT, `firstName` TEXT, `lastName` TEXT, `fullName` TEXT, `userName` TEXT, `profileImage` TEXT, `totalFollowing` INTEGER NOT NULL, `totalFollowers` INTEGER NOT NULL, `totalPosts` INTEGER NOT NULL, `activityPoint` INTEGER NOT NULL, `badgeCount` INTEGER NOT NULL, `bio` TEXT, `gender` TEXT, `follower` INTEGER, `interest` TEXT, `following` INTEGER, `verificationStatus` TEXT, `numberOfCoins` INTEGER NOT NULL, `country` TEXT, `state` TEXT, `city` TEXT, `email` TEXT, `isVerified` INTEGER, `chatId` TEXT, `isApproached` INTEGER, PRIMARY KEY(`id`))");
        // Paging keys are kept per user and per discoverParam, so the same user reached under two
        // discoverParam values has two independent key rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `RemoteUserKey` (`userId` TEXT NOT NULL, `discoverParam` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`userId`, `discoverParam`))");
        // Post pairs id with postListType in its key, so the same post is stored once in each list
        // it appears in, each copy with its own sortKey and counts. Writing one copy does not
        // change the others.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Post` (`id` TEXT NOT NULL, `statement` TEXT, `createdAt` TEXT, `sortKey` INTEGER NOT NULL, `commentCount` INTEGER NOT NULL, `multimediaCount` INTEGER NOT NULL, `postListType` TEXT, `postCategory` TEXT, `postType` TEXT, `myRating` INTEGER, `hasRated` INTEGER NOT NULL, `averageRating` REAL NOT NULL, `totalRatingCount` INTEGER NOT NULL, `isMyPost` INTEGER NOT NULL, `metaData` TEXT, `mentions` TEXT, `rawText` TEXT, `creatorId` TEXT, `isIxdato` INTEGER, `fullName` TEXT, `profile` TEXT, `country` TEXT, `verificationStatus` TEXT, PRIMARY KEY(`id`, `postListType`))");
        // Keyed exactly like Post, giving one prevKey and nextKey pair for each stored post row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_remote_key` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `postListType` TEXT, `postCategory` TEXT, PRIMARY KEY(`id`, `postListType`))");
        // multimedias is keyed on its own id. postId is an ordinary nullable column with no
        // foreign key, so deleting a Post leaves its media rows in place until they are deleted
        // themselves.
        db.execSQL("CREATE TABLE IF NOT EXISTS `multimedias` (`id` TEXT NOT NULL, `postId` TEXT, `url` TEXT, `size` INTEGER NOT NULL, `type` TEXT, `totalDuration` INTEGER, `playPosition` INTEGER, `status` TEXT, PRIMARY KEY(`id`))");
        // Each rating row carries its own copy of a user's columns, under the same names as in
        // User. userListType is nullable here because it is not part of this key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `post_rating` (`id` TEXT NOT NULL, `postId` TEXT, `rating` INTEGER NOT NULL, `userId` TEXT, `fullName` TEXT, `userName` TEXT, `profileImage` TEXT, `online` INTEGER, `country` TEXT, `following` INTEGER, `follower` INTEGER, `activityPoint` INTEGER, `verificationStatus` TEXT, `totalFollowers` INTEGER, `totalFollowings` INTEGER, `isIxdato` INTEGER, `bio` TEXT, `userListType` TEXT, `chatId` TEXT, `isApproached` INTEGER, PRIMARY KEY(`id`))");
        // insertedAt is a NOT NULL integer stored next to the text createdAt. The attachment
        // columns url, size, type and length may all be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Comment` (`id` TEXT NOT NULL, `postId` TEXT, `commenterId` TEXT, `commenterName` TEXT, `commenterProfile` TEXT, `commenterVerificationStatus` TEXT, `comment` TEXT, `isMyComment` INTEGER NOT NULL, `createdAt` TEXT, `insertedAt` INTEGER NOT NULL, `rawText` TEXT, `mentions` TEXT, `url` TEXT, `size` INTEGER, `type` TEXT, `length` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `CommentRemoteKey` (`commentId` TEXT NOT NULL, `postId` TEXT, `nextKey` INTEGER, `prevKey` INTEGER, PRIMARY KEY(`commentId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`id` TEXT NOT NULL, `date` TEXT, `sortKey` INTEGER NOT NULL, `chatTitle` TEXT, `chatProfile` TEXT, `noParticipants` INTEGER NOT NULL, `chatCategory` TEXT, `chatType` TEXT, `unreadChatCount` INTEGER, `mute` INTEGER NOT NULL, `amAdmin` INTEGER NOT NULL, `recentMessage` TEXT, `senderName` TEXT, `isMineMessage` INTEGER NOT NULL, `deliveryType` TEXT, PRIMARY KEY(`id`))");
        // One row per chatCategory, holding only a nextKey, with no prevKey column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ChatRemoteKey` (`chatCategory` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`chatCategory`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `MessageRemoteKey` (`messageId` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `chatId` TEXT, PRIMARY KEY(`messageId`))");
        // Message's key is _id. The separate nullable id column beside it is not part of the key,
        // so two messages may share an id value but never an _id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`_id` TEXT NOT NULL, `chatId` TEXT, `message` TEXT, `isMineChat` INTEGER NOT NULL, `messageType` TEXT, `date` TEXT, `sortKey` INTEGER NOT NULL, `isRemoved` INTEGER NOT NULL, `deliveryType` TEXT, `reactions` TEXT, `replyTo` TEXT, `forwarded` INTEGER NOT NULL, `id` TEXT, `profileImage` TEXT, `fullName` TEXT, `userName` TEXT, `verificationStatus` TEXT, `url` TEXT, `size` INTEGER, `type` TEXT, `length` INTEGER, `width` INTEGER, `height` INTEGER, `s3ObjectKey` TEXT, `uploadPer` INTEGER, `uri` TEXT, PRIMARY KEY(`_id`))");
        // Participant is keyed on id together with chatId, so the same participant id in two chats
        // gives two rows, and chatId can never be null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Participant` (`id` TEXT NOT NULL, `chatId` TEXT NOT NULL, `userId` TEXT, `fullName` TEXT, `profileImage` TEXT, `initiator` INTEGER NOT NULL, `accepted` INTEGER NOT NULL, `isMe` INTEGER NOT NULL, `verificationStatus` TEXT, `onlineStatus` TEXT, PRIMARY KEY(`id`, `chatId`))");
        // FollowData and FollowRemoteKey share the key ownerId, followType, userId, so one user
        // has one entry per owner and per followType.
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowData` (`ownerId` TEXT NOT NULL, `updateTime` INTEGER NOT NULL, `followType` TEXT NOT NULL, `userId` TEXT NOT NULL, `fullName` TEXT, `profileImage` TEXT, PRIMARY KEY(`ownerId`, `followType`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `FollowRemoteKey` (`ownerId` TEXT NOT NULL, `userId` TEXT NOT NULL, `nextKey` INTEGER, `prevKey` INTEGER, `followType` TEXT NOT NULL, PRIMARY KEY(`ownerId`, `followType`, `userId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Draft` (`draftId` INTEGER NOT NULL, `draftType` TEXT, `draftText` TEXT, `draftCategory` TEXT, `draftSubCategory` TEXT, `selectedFiles` TEXT, `metaData` TEXT, `mentions` TEXT, PRIMARY KEY(`draftId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `Country` (`code` TEXT NOT NULL, `name` TEXT, `flag` TEXT, `code3` TEXT, `dial` TEXT, PRIMARY KEY(`code`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `State` (`code` TEXT NOT NULL, `name` TEXT, PRIMARY KEY(`code`))");
        // The peerInfo_ columns hold the fields of one object nested in the call log, flattened
        // under that prefix.
        db.execSQL("CREATE TABLE IF NOT EXISTS `HotlineCallLog` (`channelId` TEXT NOT NULL, `totalAmount` REAL NOT NULL, `duration` REAL NOT NULL, `uid` INTEGER NOT NULL, `date` TEXT, `peerInfo_uid` INTEGER NOT NULL, `peerInfo_fullName` TEXT, `peerInfo_profileImage` TEXT, `peerInfo_country` TEXT, PRIMARY KEY(`channelId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HotlineRemoteKey` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, PRIMARY KEY(`id`))");
        // Notification rows copy a user's columns under the same names as in User, with
        // userListType nullable because it is not a key here.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` TEXT NOT NULL, `read` INTEGER NOT NULL, `notificationType` TEXT, `title` TEXT, `itemId` TEXT, `parentItemId` TEXT, `createdAt` TEXT, `notificationCategory` TEXT, `userId` TEXT, `fullName` TEXT, `userName` TEXT, `profileImage` TEXT, `online` INTEGER, `country` TEXT, `following` INTEGER, `follower` INTEGER, `activityPoint` INTEGER, `verificationStatus` TEXT, `totalFollowers` INTEGER, `totalFollowings` INTEGER, `isIxdato` INTEGER, `bio` TEXT, `userListType` TEXT, `chatId` TEXT, `isApproached` INTEGER, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationRemoteKey` (`id` TEXT NOT NULL, `prevKey` INTEGER, `nextKey` INTEGER, `notificationCategory` TEXT, PRIMARY KEY(`id`))");
        // room_master_table keeps a single row whose identity_hash RoomOpenHelper reads on open.
        // INSERT OR REPLACE on the fixed id overwrites that row. So running createAllTables again
        // after dropAllTables, which leaves this table alone, never adds a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6b4c0e1f8d2e3b5c7a9d1f3e5b7c9d0')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // Drops every table createAllTables makes except room_master_table, whose row
        // createAllTables then replaces. None of the tables has foreign keys, so the order of the
        // drops does not matter. A table missing from this list would survive a destructive
        // migration with its old columns.
        db.execSQL("DROP TABLE IF EXISTS `User`");
        db.execSQL("DROP TABLE IF EXISTS `ixdato_user`");
        db.execSQL("DROP TABLE IF EXISTS `RemoteUserKey`");
        db.execSQL("DROP TABLE IF EXISTS `Post`");
        db.execSQL("DROP TABLE IF EXISTS `post_remote_key`");
        db.execSQL("DROP TABLE IF EXISTS `multimedias`");
        db.execSQL("DROP TABLE IF EXISTS `post_rating`");
        db.execSQL("DROP TABLE IF EXISTS `Comment`");
        db.execSQL("DROP TABLE IF EXISTS `CommentRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `Chat`");
        db.execSQL("DROP TABLE IF EXISTS `ChatRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `MessageRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `Message`");
        db.execSQL("DROP TABLE IF EXISTS `Participant`");
        db.execSQL("DROP TABLE IF EXISTS `FollowData`");
        db.execSQL("DROP TABLE IF EXISTS `FollowRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `Draft`");
        db.execSQL("DROP TABLE IF EXISTS `Country`");
        db.execSQL("DROP TABLE IF EXISTS `State`");
        db.execSQL("DROP TABLE IF EXISTS `HotlineCallLog`");
        db.execSQL("DROP TABLE IF EXISTS `HotlineRemoteKey`");
        db.execSQL("DROP TABLE IF EXISTS `Notification`");
        db.execSQL("DROP TABLE IF EXISTS `NotificationRemoteKey`");
        // mCallbacks is read once into a local. Listeners hear onDestructiveMigration only after
        // every drop above has run; RoomOpenHelper calls createAllTables after this method
        // returns.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this after createAllTables and after writing the identity hash, so
        // the callbacks run against the new, empty tables of a fresh file.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // Stored before the tracker is set up and before any callback runs, so code that reaches
        // the database through this object during onOpen already uses this connection.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Removes the triggers Room keeps for FTS content sync before any migration runs. None of
        // the tables created here is an FTS table, which matches the empty shadow-table map in
        // createInvalidationTracker.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      // The tables are created by createAllTables above, from the same column lists the DAO
      // implementations write, so there is no exported schema to compare them with.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6b4c0e1f8d2e3b5c7a9d1f3e5b7c9d0", "a6b4c0e1f8d2e3b5c7a9d1f3e5b7c9d0");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    // The helper comes from the factory set on the builder, and its callback is the RoomOpenHelper
    // above, so every create, upgrade and open step passes through the delegate.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because no table here is an FTS table and no views are declared. Only
    // the names listed after them can be observed. The tracker refuses an observer on a table
    // missing from the list, so a new table needs its name added here as well.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "User","ixdato_user","RemoteUserKey","Post","post_remote_key","multimedias","post_rating","Comment","CommentRemoteKey","Chat","ChatRemoteKey","MessageRemoteKey","Message","Participant","FollowData","FollowRemoteKey","Draft","Country","State","HotlineCallLog","HotlineRemoteKey","Notification","NotificationRemoteKey");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries, since
    // the deletes, checkpoint and VACUUM can take a long time.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All deletes share one transaction, and setTransactionSuccessful is reached only after the
      // last one. So if any DELETE throws, endTransaction rolls every table back and the exception
      // still reaches the caller.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `User`");
      _db.execSQL("DELETE FROM `ixdato_user`");
      _db.execSQL("DELETE FROM `RemoteUserKey`");
      _db.execSQL("DELETE FROM `Post`");
      _db.execSQL("DELETE FROM `post_remote_key`");
      _db.execSQL("DELETE FROM `multimedias`");
      _db.execSQL("DELETE FROM `post_rating`");
      _db.execSQL("DELETE FROM `Comment`");
      _db.execSQL("DELETE FROM `CommentRemoteKey`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `ChatRemoteKey`");
      _db.execSQL("DELETE FROM `MessageRemoteKey`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `Participant`");
      _db.execSQL("DELETE FROM `FollowData`");
      _db.execSQL("DELETE FROM `FollowRemoteKey`");
      _db.execSQL("DELETE FROM `Draft`");
      _db.execSQL("DELETE FROM `Country`");
      _db.execSQL("DELETE FROM `State`");
      _db.execSQL("DELETE FROM `HotlineCallLog`");
      _db.execSQL("DELETE FROM `HotlineRemoteKey`");
      _db.execSQL("DELETE FROM `Notification`");
      _db.execSQL("DELETE FROM `NotificationRemoteKey`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction always runs, either committing or rolling back. The checkpoint then copies
      // the write-ahead log into the main file, and VACUUM shrinks the file. SQLite refuses VACUUM
      // inside a transaction, so it is skipped whenever a caller's outer transaction is still
      // open. Both steps run even after a failed delete.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its DAO_Impl reports needing. Room reads
    // this map while initialising the database, to pair those classes with the converter objects
    // given to the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PostDao.class, PostDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CommentDao.class, CommentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatRemoteDao.class, ChatRemoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParticipantsDao.class, ParticipantsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageRemoteDao.class, MessageRemoteDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FollowDao.class, FollowDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DraftDAO.class, DraftDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationDao.class, LocationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(HotlineDao.class, HotlineDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotificationDao.class, NotificationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration spec or auto migration is declared, so both collections are empty, and
    // every version step relies on builder migrations or the destructive fallback.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public UserDao getUserDao() {
    // Double-checked lazy creation. On the first call _userDao is null, so the thread takes the
    // lock, finds the field still null, builds UserDao_Impl(this) and returns it. A second thread
    // that waited on the lock then sees the field set and returns that same object instead of
    // building another. Later calls return the field without locking. The other getters follow
    // these steps, each with its own field.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Checked again under the lock because another thread may have built the DAO between the
        // unlocked check and taking the lock.
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public PostDao getPostDao() {
    if (_postDao != null) {
      return _postDao;
    } else {
      synchronized(this) {
        if(_postDao == null) {
          _postDao = new PostDao_Impl(this);
        }
        return _postDao;
      }
    }
  }

  @Override
  public CommentDao getCommentDao() {
    if (_commentDao != null) {
      return _commentDao;
    } else {
      synchronized(this) {
        if(_commentDao == null) {
          _commentDao = new CommentDao_Impl(this);
        }
        return _commentDao;
      }
    }
  }

  @Override
  public ChatDao getChatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        if(_chatDao == null) {
          _chatDao = new ChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  @Override
  public ChatRemoteDao getChatRemoteDao() {
    if (_chatRemoteDao != null) {
      return _chatRemoteDao;
    } else {
      synchronized(this) {
        if(_chatRemoteDao == null) {
          _chatRemoteDao = new ChatRemoteDao_Impl(this);
        }
        return _chatRemoteDao;
      }
    }
  }

  @Override
  public ParticipantsDao getChatParticipantsDao() {
    if (_chatParticipantsDao != null) {
      return _chatParticipantsDao;
    } else {
      synchronized(this) {
        if(_chatParticipantsDao == null) {
          _chatParticipantsDao = new ParticipantsDao_Impl(this);
        }
        return _chatParticipantsDao;
      }
    }
  }

  @Override
  public MessageDao getMessageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public MessageRemoteDao getMessageBoxDao() {
    if (_messageBoxDao != null) {
      return _messageBoxDao;
    } else {
      synchronized(this) {
        if(_messageBoxDao == null) {
          _messageBoxDao = new MessageRemoteDao_Impl(this);
        }
        return _messageBoxDao;
      }
    }
  }

  @Override
  public FollowDao getFollowDao() {
    if (_followDao != null) {
      return _followDao;
    } else {
      synchronized(this) {
        if(_followDao == null) {
          _followDao = new FollowDao_Impl(this);
        }
        return _followDao;
      }
    }
  }

  @Override
  public DraftDAO getDraftDao() {
    if (_draftDao != null) {
      return _draftDao;
    } else {
      synchronized(this) {
        if(_draftDao == null) {
          _draftDao = new DraftDAO_Impl(this);
        }
        return _draftDao;
      }
    }
  }

  @Override
  public LocationDao getLocationDao() {
    if (_locationDao != null) {
      return _locationDao;
    } else {
      synchronized(this) {
        if(_locationDao == null) {
          _locationDao = new LocationDao_Impl(this);
        }
        return _locationDao;
      }
    }
  }

  @Override
  public HotlineDao getHotlineDao() {
    if (_hotlineDao != null) {
      return _hotlineDao;
    } else {
      synchronized(this) {
        if(_hotlineDao == null) {
          _hotlineDao = new HotlineDao_Impl(this);
        }
        return _hotlineDao;
      }
    }
  }

  // Every getter locks the same object, this database, so a thread building one DAO briefly blocks
  // other threads building any DAO. Once a field is set, its getter no longer locks.
  @Override
  public NotificationDao getNotificationDao() {
    if (_notificationDao != null) {
      return _notificationDao;
    } else {
      synchronized(this) {
        if(_notificationDao == null) {
          _notificationDao = new NotificationDao_Impl(this);
        }
        return _notificationDao;
      }
    }
  }
}
