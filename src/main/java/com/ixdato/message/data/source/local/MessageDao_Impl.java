/*
 * Stores chat messages in a Room table and reads them back as Message objects, one row per
 * message. Every write uses a shared statement built in the constructor: it acquires the
 * statement, binds arguments, runs it in a transaction that commits only on success, then releases
 * it in a finally block. The suspending methods hand that work to CoroutinesRoom.execute, while
 * deleteMessages(String) and deleteStoredMessages block the calling thread. Reads look up each
 * column by name and rebuild the Sender and attachment objects from their flattened columns,
 * turning an all-NULL column group back into null. One Converter instance translates dates,
 * delivery and media types and the JSON text of reactions and replyTo for every method, so writes
 * and reads agree on the stored form.
 */
package com.ixdato.message.data.source.local;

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
import com.ixdato.message.data.DeliveryType;
import com.ixdato.message.data.Message;
import com.ixdato.message.data.MessageMultimedia;
import com.ixdato.message.data.MessageType;
import com.ixdato.message.data.Reaction;
import com.ixdato.message.data.ReplyTo;
import com.ixdato.message.data.Sender;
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
 * Implements MessageDao over the Message table: Message's fields, with its Sender flattened into id,
 * profileImage, fullName, userName and verificationStatus and its MessageMultimedia attachment into
 * url, size, type, length, width, height, s3ObjectKey, uploadPer and uri. Reactions and replyTo are
 * stored as JSON through Converter.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class MessageDao_Impl implements MessageDao {
  // The database that every statement, query and transaction runs against. The shared statements
  // are tied to it when they are built in the constructor, so a DAO must not be moved to another
  // database.
  private final RoomDatabase __db;

  // One Converter shared by all binding and reading code. A value written through one of its
  // methods is read back through the matching one, for example dateToTimestamp and fromTimestamp,
  // or reactionListToJson and jsonToReactionList.
  private final Converter __converter = new Converter();

  // Clears the whole table. Like the other shared statements it is compiled once and then reused
  // through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages;

  // The _1 suffix keeps the per-chat delete apart from the table-wide one above, because both back
  // methods named deleteMessages.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessages_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteStoredMessages;

  // Writes whole Message objects with INSERT OR REPLACE, binding all 26 columns from the object
  // and its embedded Sender and attachment.
  private final EntityInsertionAdapter<Message> __insertionAdapterOfMessage;

  // Backs deleteMessage, which only flags the row through isRemoved and leaves it in the table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteMessageForAll;

  // Backs updateMessageMultimediaUploadPercentage, which rewrites a single attachment column of
  // one row.
  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageMultimediaUploadPercentage;

  private final SharedSQLiteStatement __preparedStmtOfHideMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReactionsMessage;

  // Builds every shared statement up front. A createQuery runs only when its statement is first
  // compiled inside acquire, so constructing the DAO runs no SQL.
  public MessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessages_1 = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Message WHERE chatId = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteStoredMessages = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A NULL deliveryType makes the != test unknown rather than true, so rows with no delivery
        // type are kept along with rows whose stored text is exactly 'CACHED'.
        final String _query = "DELETE FROM Message WHERE chatId = ? AND deliveryType != 'CACHED'";
        return _query;
      }
    };
    this.__insertionAdapterOfMessage = new EntityInsertionAdapter<Message>(__db) {
      @Override
      protected String createQuery() {
        // OR REPLACE means a row that clashes with an existing one on a unique key replaces it
        // instead of failing. Reinserting a message therefore overwrites every column, including
        // isRemoved, reactions and uploadPer.
        return "INSERT OR REPLACE INTO `Message` (`_id`,`chatId`,`message`,`isMineChat`,`messageType`,`date`,`sortKey`,`isRemoved`,`deliveryType`,`reactions`,`replyTo`,`forwarded`,`id`,`profileImage`,`fullName`,`userName`,`verificationStatus`,`url`,`size`,`type`,`length`,`width`,`height`,`s3ObjectKey`,`uploadPer`,`uri`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholders are numbered in the column order of the INSERT text, 1 for _id through 26 for
      // uri. Changing one list without the other shifts every later value into the wrong column.
      @Override
      protected void bind(SupportSQLiteStatement statement, Message value) {
        if (value.get_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.get_id());
        }
        if (value.getChatId() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, value.getChatId());
        }
        if (value.getMessage() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, value.getMessage());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true.
        final int _tmp = value.isMineChat() ? 1 : 0;
        statement.bindLong(4, _tmp);
        if (value.getMessageType() == null) {
          statement.bindNull(5);
        } else {
          // Stored as the constant's name, which __MessageType_stringToEnum maps back when the row
          // is read.
          final String _tmp_1 = __MessageType_enumToString(value.getMessageType());
          statement.bindString(5, _tmp_1);
        }
        // The null check comes after the conversion because the converter, not this code, decides
        // what a null Date turns into.
        final String _tmp_2 = __converter.dateToTimestamp(value.getDate());
        if (_tmp_2 == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, _tmp_2);
        }
        statement.bindLong(7, value.getSortKey());
        final int _tmp_3 = value.isRemoved() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        if (value.getDeliveryType() == null) {
          statement.bindNull(9);
        } else {
          final String _tmp_4 = __converter.deliveryTypeToString(value.getDeliveryType());
          statement.bindString(9, _tmp_4);
        }
        // Reactions are kept as one JSON text. updateReactionsMessage later rewrites this same
        // column through the same converter method.
        final String _tmp_5 = __converter.reactionListToJson(value.getReactions());
        if (_tmp_5 == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, _tmp_5);
        }
        final String _tmp_6 = __converter.replyToJson(value.getReplyTo());
        if (_tmp_6 == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, _tmp_6);
        }
        final int _tmp_7 = value.getForwarded() ? 1 : 0;
        statement.bindLong(12, _tmp_7);
        // The embedded Sender fills columns 13 to 17. A null Sender writes NULL to all five, and a
        // read turns five NULLs back into null, so a Sender whose fields are all null also comes
        // back as null.
        final Sender _tmpSender = value.getSender();
        if (_tmpSender != null) {
          if (_tmpSender.getId() == null) {
            statement.bindNull(13);
          } else {
            statement.bindString(13, _tmpSender.getId());
          }
          if (_tmpSender.getProfileImage() == null) {
            statement.bindNull(14);
          } else {
            statement.bindString(14, _tmpSender.getProfileImage());
          }
          if (_tmpSender.getFullName() == null) {
            statement.bindNull(15);
          } else {
            statement.bindString(15, _tmpSender.getFullName());
          }
          if (_tmpSender.getUserName() == null) {
            statement.bindNull(16);
          } else {
            statement.bindString(16, _tmpSender.getUserName());
          }
          if (_tmpSender.getVerificationStatus() == null) {
            statement.bindNull(17);
          } else {
            statement.bindString(17, _tmpSender.getVerificationStatus());
          }
        } else {
          statement.bindNull(13);
          statement.bindNull(14);
          statement.bindNull(15);
          statement.bindNull(16);
          statement.bindNull(17);
        }
        // The attachment fills columns 18 to 26 in the same way. A MessageMultimedia whose nine
        // fields are all null is read back as a null attachment, not as an empty object.
        final MessageMultimedia _tmpAttachments = value.getAttachments();
        if (_tmpAttachments != null) {
          if (_tmpAttachments.getUrl() == null) {
            statement.bindNull(18);
          } else {
            statement.bindString(18, _tmpAttachments.getUrl());
          }
          // The boxed Integer is checked before bindLong unboxes it; unboxing a null would throw
          // NullPointerException.
          if (_tmpAttachments.getSize() == null) {
            statement.bindNull(19);
          } else {
            statement.bindLong(19, _tmpAttachments.getSize());
          }
          if (_tmpAttachments.getType() == null) {
            statement.bindNull(20);
          } else {
            final String _tmp_8 = __converter.fromMultimediaType(_tmpAttachments.getType());
            statement.bindString(20, _tmp_8);
          }
          if (_tmpAttachments.getLength() == null) {
            statement.bindNull(21);
          } else {
            statement.bindLong(21, _tmpAttachments.getLength());
          }
          if (_tmpAttachments.getWidth() == null) {
            statement.bindNull(22);
          } else {
            statement.bindLong(22, _tmpAttachments.getWidth());
          }
          if (_tmpAttachments.getHeight() == null) {
            statement.bindNull(23);
          } else {
            statement.bindLong(23, _tmpAttachments.getHeight());
          }
          if (_tmpAttachments.getS3ObjectKey() == null) {
            statement.bindNull(24);
          } else {
            statement.bindString(24, _tmpAttachments.getS3ObjectKey());
          }
          if (_tmpAttachments.getUploadPer() == null) {
            statement.bindNull(25);
          } else {
            statement.bindLong(25, _tmpAttachments.getUploadPer());
          }
          if (_tmpAttachments.getUri() == null) {
            statement.bindNull(26);
          } else {
            statement.bindString(26, _tmpAttachments.getUri());
          }
        } else {
          statement.bindNull(18);
          statement.bindNull(19);
          statement.bindNull(20);
          statement.bindNull(21);
          statement.bindNull(22);
          statement.bindNull(23);
          statement.bindNull(24);
          statement.bindNull(25);
          statement.bindNull(26);
        }
      }
    };
    this.__preparedStmtOfDeleteMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A soft delete: the row stays in the table, and getMessage, which has no isRemoved
        // filter, still returns it.
        final String _query = "UPDATE Message SET isRemoved = 1 WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteMessageForAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A hard delete that removes the row with this _id from every chat.
        final String _query = "DELETE FROM Message WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateMessageMultimediaUploadPercentage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches only uploadPer. On a row whose other attachment columns are all NULL, the next
        // read builds a MessageMultimedia holding just this percentage instead of a null
        // attachment.
        final String _query = "UPDATE Message SET uploadPer = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfHideMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET isRemoved = ? WHERE _id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateReactionsMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE Message SET reactions = ? WHERE _id = ?";
        return _query;
      }
    };
  }

  // Suspends until the table is empty. CoroutinesRoom.execute with inTransaction true runs the
  // Callable on Room's coroutine dispatcher, and the Callable returns Unit because the DAO method
  // returns nothing.
  @Override
  public Object deleteMessages(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released in the outer finally, so the shared
        // statement goes back to its slot even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages.acquire();
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            // Marking success before endTransaction commits the change. If executeUpdateDelete
            // throws, this line is skipped and endTransaction rolls the delete back.
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessages.release(_stmt);
        }
      }
    }, $completion);
  }

  // A blocking variant that runs on the caller's thread. The assertion throws if this thread is
  // inside a suspending transaction, which this call could not join.
  @Override
  public void deleteMessages(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessages_1.acquire();
    int _argIndex = 1;
    // Binding NULL to chatId = ? matches no row, because NULL never compares equal. A null chatId
    // therefore deletes nothing and raises no error.
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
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
      __preparedStmtOfDeleteMessages_1.release(_stmt);
    }
  }

  // Clears one chat but keeps its cached rows. It follows the same thread rule and null-chatId
  // behaviour as deleteMessages(String).
  @Override
  public void deleteStoredMessages(final String chatId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteStoredMessages.acquire();
    int _argIndex = 1;
    if (chatId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, chatId);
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
      __preparedStmtOfDeleteStoredMessages.release(_stmt);
    }
  }

  // The whole list goes in one transaction: if any row fails, none of the list is kept.
  @Override
  public Object insertMessages(final List<Message> messages,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and runs the INSERT OR REPLACE once per element. An empty list runs
          // no statement and still commits.
          __insertionAdapterOfMessage.insert(messages);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // A single insert, wrapped in its own transaction like the list version, so the caller suspends
  // until the row is written.
  @Override
  public Object insertMessage(final Message message, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfMessage.insert(message);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Null when the chat holds no such message.
  @Override
  public Message getMessage(final String messageId, final String chatId) {
    // ORDER BY date DESC LIMIT 1 keeps only the newest row if several rows match the same _id and
    // chatId.
    final String _sql = "SELECT * FROM Message WHERE _id = ? AND chatId = ? ORDER BY date DESC LIMIT 1";
    // The 2 is the number of placeholders. The pooled query object is handed back by release in
    // the finally block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (messageId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, messageId);
    }
    _argIndex = 2;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Like deleteMessages(String), this read blocks the calling thread and refuses to run inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // With maybeCopy false and no cancellation signal, the cursor reads the database directly on
    // this thread.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each index is looked up by name, so the column order of SELECT * does not matter. A column
      // the table lacks makes getColumnIndexOrThrow throw.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "message");
      final int _cursorIndexOfIsMineChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isMineChat");
      final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageType");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
      final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "isRemoved");
      final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
      final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(_cursor, "reactions");
      final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "replyTo");
      final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(_cursor, "forwarded");
      // The Sender's id column, separate from the message's own _id.
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(_cursor, "userName");
      final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
      final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
      final int _cursorIndexOfS3ObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ObjectKey");
      final int _cursorIndexOfUploadPer = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadPer");
      final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
      final Message _result;
      // The query yields zero or one row. With no row, the else branch sets _result to null.
      if(_cursor.moveToFirst()) {
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        final String _tmpChatId;
        if (_cursor.isNull(_cursorIndexOfChatId)) {
          _tmpChatId = null;
        } else {
          _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
        }
        final String _tmpMessage;
        if (_cursor.isNull(_cursorIndexOfMessage)) {
          _tmpMessage = null;
        } else {
          _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
        }
        final boolean _tmpIsMineChat;
        final int _tmp;
        // The integer is turned back into a boolean: 0 gives false and any other value gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsMineChat);
        _tmpIsMineChat = _tmp != 0;
        final MessageType _tmpMessageType;
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfMessageType)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfMessageType);
        }
        if (_tmp_1 == null) {
          _tmpMessageType = null;
        } else {
          // Throws IllegalArgumentException if the stored text is anything other than TEXT or
          // ATTACHMENT, so one bad row makes the whole call fail.
          _tmpMessageType = __MessageType_stringToEnum(_tmp_1);
        }
        final Date _tmpDate;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfDate);
        }
        // The converter receives either the stored text or null, and decides itself what a missing
        // date becomes.
        _tmpDate = __converter.fromTimestamp(_tmp_2);
        final int _tmpSortKey;
        _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
        final boolean _tmpIsRemoved;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsRemoved);
        _tmpIsRemoved = _tmp_3 != 0;
        final Sender _tmpSender;
        // A Sender is built only when at least one of its five columns holds a value. For example,
        // a row with only fullName set yields a Sender whose other four fields are null.
        if (_cursor.isNull(_cursorIndexOfId_1) && _cursor.isNull(_cursorIndexOfProfileImage) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfUserName) && _cursor.isNull(_cursorIndexOfVerificationStatus)) {
          _tmpSender = null;
        } else {
          final String _tmpSenderId;
          if (_cursor.isNull(_cursorIndexOfId_1)) {
            _tmpSenderId = null;
          } else {
            _tmpSenderId = _cursor.getString(_cursorIndexOfId_1);
          }
          final String _tmpProfileImage;
          if (_cursor.isNull(_cursorIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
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
          final String _tmpVerificationStatus;
          if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
          }
          _tmpSender = new Sender(_tmpSenderId,_tmpProfileImage,_tmpFullName,_tmpUserName,_tmpVerificationStatus);
        }
        final DeliveryType _tmpDeliveryType;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfDeliveryType);
        }
        if (_tmp_4 == null) {
          _tmpDeliveryType = null;
        } else {
          _tmpDeliveryType = __converter.stringToDeliveryType(_tmp_4);
        }
        final MessageMultimedia _tmpAttachments;
        // The same all-NULL rule applies to the nine attachment columns. A plain text message
        // written with a null attachment reads back with null attachments.
        if (_cursor.isNull(_cursorIndexOfUrl) && _cursor.isNull(_cursorIndexOfSize) && _cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfLength) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfS3ObjectKey) && _cursor.isNull(_cursorIndexOfUploadPer) && _cursor.isNull(_cursorIndexOfUri)) {
          _tmpAttachments = null;
        } else {
          final String _tmpUrl;
          if (_cursor.isNull(_cursorIndexOfUrl)) {
            _tmpUrl = null;
          } else {
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
          }
          final Integer _tmpSize;
          if (_cursor.isNull(_cursorIndexOfSize)) {
            _tmpSize = null;
          } else {
            // Kept boxed, so a NULL size stays null instead of becoming the 0 that getInt returns
            // for NULL.
            _tmpSize = _cursor.getInt(_cursorIndexOfSize);
          }
          final MultiMediaType _tmpType;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfType);
          }
          if (_tmp_5 == null) {
            _tmpType = null;
          } else {
            _tmpType = __converter.toMultimediaType(_tmp_5);
          }
          final Integer _tmpLength;
          if (_cursor.isNull(_cursorIndexOfLength)) {
            _tmpLength = null;
          } else {
            _tmpLength = _cursor.getInt(_cursorIndexOfLength);
          }
          final Integer _tmpWidth;
          if (_cursor.isNull(_cursorIndexOfWidth)) {
            _tmpWidth = null;
          } else {
            _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
          }
          final Integer _tmpHeight;
          if (_cursor.isNull(_cursorIndexOfHeight)) {
            _tmpHeight = null;
          } else {
            _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
          }
          final String _tmpS3ObjectKey;
          if (_cursor.isNull(_cursorIndexOfS3ObjectKey)) {
            _tmpS3ObjectKey = null;
          } else {
            _tmpS3ObjectKey = _cursor.getString(_cursorIndexOfS3ObjectKey);
          }
          final Integer _tmpUploadPer;
          if (_cursor.isNull(_cursorIndexOfUploadPer)) {
            _tmpUploadPer = null;
          } else {
            _tmpUploadPer = _cursor.getInt(_cursorIndexOfUploadPer);
          }
          final String _tmpUri;
          if (_cursor.isNull(_cursorIndexOfUri)) {
            _tmpUri = null;
          } else {
            _tmpUri = _cursor.getString(_cursorIndexOfUri);
          }
          _tmpAttachments = new MessageMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength,_tmpWidth,_tmpHeight,_tmpS3ObjectKey,_tmpUploadPer,_tmpUri);
        }
        final List<Reaction> _tmpReactions;
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfReactions)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfReactions);
        }
        _tmpReactions = __converter.jsonToReactionList(_tmp_6);
        final ReplyTo _tmpReplyTo;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfReplyTo)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfReplyTo);
        }
        _tmpReplyTo = __converter.jsonToReply(_tmp_7);
        final boolean _tmpForwarded;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfForwarded);
        _tmpForwarded = _tmp_8 != 0;
        // The constructor takes its arguments in a different order from the table columns: the
        // Sender comes before deliveryType, and attachments come before reactions and replyTo.
        _result = new Message(_tmpId,_tmpChatId,_tmpMessage,_tmpIsMineChat,_tmpMessageType,_tmpDate,_tmpSortKey,_tmpIsRemoved,_tmpSender,_tmpDeliveryType,_tmpAttachments,_tmpReactions,_tmpReplyTo,_tmpForwarded);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the pooled query is released, on every path, including when a
      // converter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Hides the message: isRemoved is the flag getMessages leaves out.
  @Override
  public Object deleteMessage(final String messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessage.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
        }
        try {
          __db.beginTransaction();
          try {
            // Updates every row with this _id, in any chat. An unknown id changes nothing and
            // raises no error.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Unlike deleteMessage, this removes the row for good, so getMessage returns null for it
  // afterwards and hideMessage cannot bring it back.
  @Override
  public Object deleteMessageForAll(final String messageId,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteMessageForAll.acquire();
        int _argIndex = 1;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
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
          __preparedStmtOfDeleteMessageForAll.release(_stmt);
        }
      }
    }, $completion);
  }

  // A null uploadper writes NULL into the column, and a null messageId matches no row.
  @Override
  public Object updateMessageMultimediaUploadPercentage(final Integer uploadper,
      final String messageId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateMessageMultimediaUploadPercentage.acquire();
        int _argIndex = 1;
        if (uploadper == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindLong(_argIndex, uploadper);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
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
          __preparedStmtOfUpdateMessageMultimediaUploadPercentage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Sets isRemoved to the given flag. Passing false brings a hidden message back into getMessages,
  // and passing true has the same effect as deleteMessage.
  @Override
  public Object hideMessage(final String messageId, final boolean isRemoved,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfHideMessage.acquire();
        int _argIndex = 1;
        final int _tmp = isRemoved ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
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
          __preparedStmtOfHideMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Replaces the whole reactions list in one write. Nothing is merged with the stored JSON, so
  // callers must pass the complete list they want kept.
  @Override
  public Object updateReactionsMessage(final String messageId, final List<Reaction> reactions,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateReactionsMessage.acquire();
        int _argIndex = 1;
        // Uses the same converter as the insert adapter, so getMessage and getMessages read this
        // column back with jsonToReactionList.
        final String _tmp = __converter.reactionListToJson(reactions);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
        if (messageId == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, messageId);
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
          __preparedStmtOfUpdateReactionsMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  // Newest first; date is UTC ISO-8601 text, so ordering the text orders the dates.
  @Override
  public PagingSource<Integer, Message> getMessages(final String chatId) {
    // LimitOffsetPagingSource runs this SQL as a subquery, adding its own LIMIT and OFFSET and a
    // COUNT over it. Each page is therefore a slice of this filtered, ordered list.
    final String _sql = "SELECT * FROM (SELECT * FROM Message WHERE isRemoved = 0 AND chatId = ? ORDER BY date DESC)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // Naming the Message table makes the source invalidate whenever that table changes. Any
    // insert, update or delete through this DAO makes the pager load fresh pages.
    return new LimitOffsetPagingSource<Message>(_statement, __db, "Message") {
      @Override
      protected List<Message> convertRows(Cursor cursor) {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "_id");
        final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
        final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(cursor, "message");
        final int _cursorIndexOfIsMineChat = CursorUtil.getColumnIndexOrThrow(cursor, "isMineChat");
        final int _cursorIndexOfMessageType = CursorUtil.getColumnIndexOrThrow(cursor, "messageType");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
        final int _cursorIndexOfIsRemoved = CursorUtil.getColumnIndexOrThrow(cursor, "isRemoved");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryType");
        final int _cursorIndexOfReactions = CursorUtil.getColumnIndexOrThrow(cursor, "reactions");
        final int _cursorIndexOfReplyTo = CursorUtil.getColumnIndexOrThrow(cursor, "replyTo");
        final int _cursorIndexOfForwarded = CursorUtil.getColumnIndexOrThrow(cursor, "forwarded");
        final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(cursor, "profileImage");
        final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(cursor, "fullName");
        final int _cursorIndexOfUserName = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
        final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(cursor, "verificationStatus");
        final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(cursor, "url");
        final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(cursor, "size");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "type");
        final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(cursor, "length");
        final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(cursor, "width");
        final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(cursor, "height");
        final int _cursorIndexOfS3ObjectKey = CursorUtil.getColumnIndexOrThrow(cursor, "s3ObjectKey");
        final int _cursorIndexOfUploadPer = CursorUtil.getColumnIndexOrThrow(cursor, "uploadPer");
        final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(cursor, "uri");
        // Sized from the page's row count, so the list does not grow while rows are added.
        final List<Message> _result = new ArrayList<Message>(cursor.getCount());
        // Each moveToNext advances one row until the page is exhausted. An empty page returns an
        // empty list, never null.
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpChatId;
          if (cursor.isNull(_cursorIndexOfChatId)) {
            _tmpChatId = null;
          } else {
            _tmpChatId = cursor.getString(_cursorIndexOfChatId);
          }
          final String _tmpMessage;
          if (cursor.isNull(_cursorIndexOfMessage)) {
            _tmpMessage = null;
          } else {
            _tmpMessage = cursor.getString(_cursorIndexOfMessage);
          }
          final boolean _tmpIsMineChat;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsMineChat);
          _tmpIsMineChat = _tmp != 0;
          final MessageType _tmpMessageType;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfMessageType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfMessageType);
          }
          if (_tmp_1 == null) {
            _tmpMessageType = null;
          } else {
            _tmpMessageType = __MessageType_stringToEnum(_tmp_1);
          }
          final Date _tmpDate;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDate);
          }
          _tmpDate = __converter.fromTimestamp(_tmp_2);
          final int _tmpSortKey;
          _tmpSortKey = cursor.getInt(_cursorIndexOfSortKey);
          final boolean _tmpIsRemoved;
          final int _tmp_3;
          _tmp_3 = cursor.getInt(_cursorIndexOfIsRemoved);
          _tmpIsRemoved = _tmp_3 != 0;
          final Sender _tmpSender;
          // As in getMessage, five NULL sender columns give a null Sender for this row.
          if (cursor.isNull(_cursorIndexOfId_1) && cursor.isNull(_cursorIndexOfProfileImage) && cursor.isNull(_cursorIndexOfFullName) && cursor.isNull(_cursorIndexOfUserName) && cursor.isNull(_cursorIndexOfVerificationStatus)) {
            _tmpSender = null;
          } else {
            final String _tmpSenderId;
            if (cursor.isNull(_cursorIndexOfId_1)) {
              _tmpSenderId = null;
            } else {
              _tmpSenderId = cursor.getString(_cursorIndexOfId_1);
            }
            final String _tmpProfileImage;
            if (cursor.isNull(_cursorIndexOfProfileImage)) {
              _tmpProfileImage = null;
            } else {
              _tmpProfileImage = cursor.getString(_cursorIndexOfProfileImage);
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
            final String _tmpVerificationStatus;
            if (cursor.isNull(_cursorIndexOfVerificationStatus)) {
              _tmpVerificationStatus = null;
            } else {
              _tmpVerificationStatus = cursor.getString(_cursorIndexOfVerificationStatus);
            }
            _tmpSender = new Sender(_tmpSenderId,_tmpProfileImage,_tmpFullName,_tmpUserName,_tmpVerificationStatus);
          }
          final DeliveryType _tmpDeliveryType;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfDeliveryType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfDeliveryType);
          }
          if (_tmp_4 == null) {
            _tmpDeliveryType = null;
          } else {
            _tmpDeliveryType = __converter.stringToDeliveryType(_tmp_4);
          }
          final MessageMultimedia _tmpAttachments;
          // Nine NULL attachment columns give a null attachment. A row that holds only uploadPer
          // still produces a MessageMultimedia.
          if (cursor.isNull(_cursorIndexOfUrl) && cursor.isNull(_cursorIndexOfSize) && cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfLength) && cursor.isNull(_cursorIndexOfWidth) && cursor.isNull(_cursorIndexOfHeight) && cursor.isNull(_cursorIndexOfS3ObjectKey) && cursor.isNull(_cursorIndexOfUploadPer) && cursor.isNull(_cursorIndexOfUri)) {
            _tmpAttachments = null;
          } else {
            final String _tmpUrl;
            if (cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpSize;
            if (cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = cursor.getInt(_cursorIndexOfSize);
            }
            final MultiMediaType _tmpType;
            final String _tmp_5;
            if (cursor.isNull(_cursorIndexOfType)) {
              _tmp_5 = null;
            } else {
              _tmp_5 = cursor.getString(_cursorIndexOfType);
            }
            if (_tmp_5 == null) {
              _tmpType = null;
            } else {
              _tmpType = __converter.toMultimediaType(_tmp_5);
            }
            final Integer _tmpLength;
            if (cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = cursor.getInt(_cursorIndexOfLength);
            }
            final Integer _tmpWidth;
            if (cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = cursor.getInt(_cursorIndexOfHeight);
            }
            final String _tmpS3ObjectKey;
            if (cursor.isNull(_cursorIndexOfS3ObjectKey)) {
              _tmpS3ObjectKey = null;
            } else {
              _tmpS3ObjectKey = cursor.getString(_cursorIndexOfS3ObjectKey);
            }
            final Integer _tmpUploadPer;
            if (cursor.isNull(_cursorIndexOfUploadPer)) {
              _tmpUploadPer = null;
            } else {
              _tmpUploadPer = cursor.getInt(_cursorIndexOfUploadPer);
            }
            final String _tmpUri;
            if (cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = cursor.getString(_cursorIndexOfUri);
            }
            _tmpAttachments = new MessageMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength,_tmpWidth,_tmpHeight,_tmpS3ObjectKey,_tmpUploadPer,_tmpUri);
          }
          final List<Reaction> _tmpReactions;
          final String _tmp_6;
          if (cursor.isNull(_cursorIndexOfReactions)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getString(_cursorIndexOfReactions);
          }
          _tmpReactions = __converter.jsonToReactionList(_tmp_6);
          final ReplyTo _tmpReplyTo;
          final String _tmp_7;
          if (cursor.isNull(_cursorIndexOfReplyTo)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getString(_cursorIndexOfReplyTo);
          }
          _tmpReplyTo = __converter.jsonToReply(_tmp_7);
          final boolean _tmpForwarded;
          final int _tmp_8;
          _tmp_8 = cursor.getInt(_cursorIndexOfForwarded);
          _tmpForwarded = _tmp_8 != 0;
          // Hidden rows never reach this point, because the SQL filters on isRemoved = 0, so every
          // item here carries isRemoved false.
          final Message _item = new Message(_tmpId,_tmpChatId,_tmpMessage,_tmpIsMineChat,_tmpMessageType,_tmpDate,_tmpSortKey,_tmpIsRemoved,_tmpSender,_tmpDeliveryType,_tmpAttachments,_tmpReactions,_tmpReplyTo,_tmpForwarded);
          _result.add(_item);
        }
        return _result;
      }
    };
  }

  // As the DAO documents, messageId is not used: the smallest sortKey, or 0.
  @Override
  public Object getSortKeyForMessage(final String messageId,
      final Continuation<? super Integer> $completion) {
    // The inner query keeps at most one row, the one with the lowest sortKey, and MIN of that
    // single value is the value itself. On an empty table, MIN gives NULL and COALESCE turns it
    // into 0. For example, sortKeys 7, 3 and 9 give 3.
    final String _sql = "SELECT COALESCE((MIN(sortKey)), 0) FROM (SELECT sortKey FROM Message ORDER BY sortKey LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Ties the query to the coroutine, so cancelling the caller also cancels the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // inTransaction false: this is a plain read on Room's query dispatcher, with no transaction
    // around it.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // An aggregate without GROUP BY always yields exactly one row, and COALESCE keeps that
          // row non-null. With this SQL, neither null branch is reached.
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
    }, $completion);
  }

  // Shares getSortKeyForMessage's cursor handling, cancellation and COALESCE to 0 on an empty
  // table. Its Callable likewise releases the pooled query after a single run.
  @Override
  public Object getRecentMessage(final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COALESCE((MAX(sortKey)), 0) FROM (SELECT sortKey FROM Message ORDER BY sortKey LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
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
          _statement.release();
        }
      }
    }, $completion);
  }

  // The attachment columns of the chat's messages that carry a media url of this type.
  @Override
  public Flow<List<MessageMultimedia>> getMessageMultimedia(final String chatId,
      final MessageType messageType, final MultiMediaType type) {
    // The two url tests exclude NULL urls and empty-string urls separately. There is no isRemoved
    // filter, so media of hidden messages is included.
    final String _sql = "SELECT * FROM Message WHERE chatId = ? AND messageType = ? AND url IS NOT NULL AND url != '' AND type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    _argIndex = 2;
    final String _tmp = __MessageType_enumToString(messageType);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    _argIndex = 3;
    // Converted the same way the insert adapter writes the type column, so the comparison matches
    // the stored text.
    final String _tmp_1 = __converter.fromMultimediaType(type);
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp_1);
    }
    // createFlow reruns the Callable each time the Message table is invalidated and emits the new
    // list. Collectors see attachment changes without polling.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"Message"}, new Callable<List<MessageMultimedia>>() {
      @Override
      public List<MessageMultimedia> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Only the nine attachment columns are read from SELECT *; the rest of each row is
          // ignored.
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfSize = CursorUtil.getColumnIndexOrThrow(_cursor, "size");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfLength = CursorUtil.getColumnIndexOrThrow(_cursor, "length");
          final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfS3ObjectKey = CursorUtil.getColumnIndexOrThrow(_cursor, "s3ObjectKey");
          final int _cursorIndexOfUploadPer = CursorUtil.getColumnIndexOrThrow(_cursor, "uploadPer");
          final int _cursorIndexOfUri = CursorUtil.getColumnIndexOrThrow(_cursor, "uri");
          final List<MessageMultimedia> _result = new ArrayList<MessageMultimedia>(_cursor.getCount());
          // Unlike the Message readers, every row here yields a MessageMultimedia and never null.
          // The url filter already guarantees that at least one attachment column is set.
          while(_cursor.moveToNext()) {
            final String _tmpUrl;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmpUrl = null;
            } else {
              _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            }
            final Integer _tmpSize;
            if (_cursor.isNull(_cursorIndexOfSize)) {
              _tmpSize = null;
            } else {
              _tmpSize = _cursor.getInt(_cursorIndexOfSize);
            }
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
            final Integer _tmpLength;
            if (_cursor.isNull(_cursorIndexOfLength)) {
              _tmpLength = null;
            } else {
              _tmpLength = _cursor.getInt(_cursorIndexOfLength);
            }
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final String _tmpS3ObjectKey;
            if (_cursor.isNull(_cursorIndexOfS3ObjectKey)) {
              _tmpS3ObjectKey = null;
            } else {
              _tmpS3ObjectKey = _cursor.getString(_cursorIndexOfS3ObjectKey);
            }
            final Integer _tmpUploadPer;
            if (_cursor.isNull(_cursorIndexOfUploadPer)) {
              _tmpUploadPer = null;
            } else {
              _tmpUploadPer = _cursor.getInt(_cursorIndexOfUploadPer);
            }
            final String _tmpUri;
            if (_cursor.isNull(_cursorIndexOfUri)) {
              _tmpUri = null;
            } else {
              _tmpUri = _cursor.getString(_cursorIndexOfUri);
            }
            final MessageMultimedia _item = new MessageMultimedia(_tmpUrl,_tmpSize,_tmpType,_tmpLength,_tmpWidth,_tmpHeight,_tmpS3ObjectKey,_tmpUploadPer,_tmpUri);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here. The statement stays alive because the flow runs it
          // again on every invalidation.
          _cursor.close();
        }
      }

      // Releasing in finalize returns the pooled query only once the Callable is
      // garbage-collected, when the flow can no longer rerun it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Writes the constant's name. Any constant besides TEXT and ATTACHMENT throws, so a new
  // MessageType needs a case here and in __MessageType_stringToEnum, or inserts of it will fail.
  private String __MessageType_enumToString(final MessageType _value) {
    switch (_value) {
      case TEXT: return "TEXT";
      case ATTACHMENT: return "ATTACHMENT";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  // The match is exact and case-sensitive: lowercase text throws rather than mapping to a
  // constant.
  private MessageType __MessageType_stringToEnum(final String _value) {
    switch (_value) {
      case "TEXT": return MessageType.TEXT;
      case "ATTACHMENT": return MessageType.ATTACHMENT;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  // Returns no classes, so no converter instance has to be supplied when the database is built.
  // This DAO constructs its own Converter in __converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
