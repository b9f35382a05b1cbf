/*
 * Reads and writes the cached chat list in Room. Every write follows one pattern: it acquires a
 * prepared statement or the insertion adapter, binds arguments by position, runs between
 * beginTransaction and endTransaction with setTransactionSuccessful only on success, and releases
 * the statement in finally. Reads that return ChatParticipants first turn each Chat row into a
 * Chat and key an empty Participant list by its id, then fill those lists with one IN query on
 * Participant. The paged list and the single-chat flow both observe Chat and Participant, so any
 * write to either table makes them load again.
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
import androidx.room.util.RelationUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixdato.Converter;
import com.ixdato.message.data.Chat;
import com.ixdato.message.data.ChatCategory;
import com.ixdato.message.data.ChatParticipants;
import com.ixdato.message.data.ChatType;
import com.ixdato.message.data.DeliveryType;
import com.ixdato.message.data.OnlineStatus;
import com.ixdato.message.data.Participant;
import com.ixdato.message.data.RecentMessage;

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
 * Implements ChatDao over the Chat table (Chat's fields, its RecentMessage flattened into
 * recentMessage, senderName, isMineMessage and deliveryType) and reads each chat's participants
 * from the Participant table by chatId.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ChatDao_Impl implements ChatDao {
  // All statements, queries and transactions here run on this database, and its invalidation
  // tracking tells the paging source and the flow when Chat or Participant rows change.
  private final RoomDatabase __db;

  // One Converter serves the whole DAO. It turns Date, ChatCategory, ChatType, DeliveryType and
  // OnlineStatus into the strings stored in their columns, and back.
  private final Converter __converter = new Converter();

  // Like the other SharedSQLiteStatement fields, this one keeps its compiled SQL between calls.
  // Each method acquires it, binds new arguments and releases it in a finally block, so an
  // exception never leaves it held.
  private final SharedSQLiteStatement __preparedStmtOfDeleteChatCache;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChat;

  private final SharedSQLiteStatement __preparedStmtOfUpdateRecentMessage;

  private final SharedSQLiteStatement __preparedStmtOfUpdateUnreadMessageChatCount;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatIndex;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatMuteStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateApproachRequest;

  private final SharedSQLiteStatement __preparedStmtOfUpdateChatInfo;

  // Backs insertChats and insertChat. Its INSERT OR REPLACE deletes any row that conflicts with
  // the new one and writes the new row, so inserting an existing chat again replaces it instead of
  // failing.
  private final EntityInsertionAdapter<Chat> __insertionAdapterOfChat;

  private final SharedSQLiteStatement __preparedStmtOfDeleteChatById;

  // Only creates the statement holders and the adapter; building the DAO runs no SQL.
  public ChatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDeleteChatCache = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Empties Chat for every category at once; Participant rows stay, since this statement
        // names only Chat.
        final String _query = "DELETE FROM Chat";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteChat = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every chat of one category and keeps the others.
        final String _query = "DELETE FROM Chat WHERE chatCategory = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateRecentMessage = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the preview columns and date but not sortKey, so the chat keeps its place in
        // getChatsWithParticipants until updateChatIndex moves it.
        final String _query = "UPDATE Chat SET recentMessage = ?, date = ?, senderName = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateUnreadMessageChatCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Sets the stored unread count of one chat; the read side maps a NULL in this column to a
        // null Integer.
        final String _query = "UPDATE Chat SET unreadChatCount = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatIndex = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // sortKey alone decides the order of getChatsWithParticipants and the value getRecentChat
        // returns.
        final String _query = "UPDATE Chat SET sortKey = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatMuteStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // mute is stored as 1 or 0.
        final String _query = "UPDATE Chat SET mute = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateApproachRequest = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes the category, which is the filter of getChatsWithParticipants, so the chat
        // leaves one category's list and joins another's.
        final String _query = "UPDATE Chat SET chatCategory = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateChatInfo = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // COALESCE keeps the stored value whenever its argument is NULL, so a caller can change
        // only the title or only the picture. Example: binding null and "b.png" leaves chatTitle
        // as it was and sets chatProfile to "b.png".
        final String _query = "UPDATE Chat SET chatTitle = COALESCE(?, chatTitle), chatProfile = COALESCE(?, chatProfile) WHERE id = ?";
        return _query;
      }
    };
    this.__insertionAdapterOfChat = new EntityInsertionAdapter<Chat>(__db) {
      @Override
      protected String createQuery() {
        // The placeholders follow this column list, and bind fills them as indexes 1 to 15: eleven
        // Chat columns, then the four RecentMessage columns flattened into the same row.
        return "INSERT OR REPLACE INTO `Chat` (`id`,`date`,`sortKey`,`chatTitle`,`chatProfile`,`noParticipants`,`chatCategory`,`chatType`,`unreadChatCount`,`mute`,`amAdmin`,`recentMessage`,`senderName`,`isMineMessage`,`deliveryType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement statement, Chat value) {
        // Absent strings and other nullable values bind NULL, booleans become 1 or 0, and the date
        // and enum values go through __converter and are stored as strings.
        if (value.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, value.getId());
        }
        // Whatever string dateToTimestamp produces is stored as it is in date; a null result
        // becomes NULL.
        final String _tmp = __converter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, _tmp);
        }
        // sortKey and noParticipants are primitive ints, so they are never bound as NULL.
        statement.bindLong(3, value.getSortKey());
        if (value.getChatTitle() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, value.getChatTitle());
        }
        if (value.getChatProfile() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, value.getChatProfile());
        }
        statement.bindLong(6, value.getNoParticipants());
        if (value.getChatCategory() == null) {
          statement.bindNull(7);
        } else {
          final String _tmp_1 = __converter.chatCategoryToString(value.getChatCategory());
          statement.bindString(7, _tmp_1);
        }
        if (value.getChatType() == null) {
          statement.bindNull(8);
        } else {
          final String _tmp_2 = __converter.chatTypeToString(value.getChatType());
          statement.bindString(8, _tmp_2);
        }
        // The only count that can be NULL; a null Integer is written as NULL, not 0.
        if (value.getUnreadChatCount() == null) {
          statement.bindNull(9);
        } else {
          statement.bindLong(9, value.getUnreadChatCount());
        }
        // Booleans go in as 1 or 0, and the readers turn any non-zero value back into true.
        final int _tmp_3 = value.getMute() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        final int _tmp_4 = value.getAmAdmin() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        // getRecentMessage() is used without a null check, so every Chat passed in must carry a
        // RecentMessage; its four fields fill columns 12 to 15.
        final RecentMessage _tmpRecentMessage = value.getRecentMessage();
        if (_tmpRecentMessage.getRecentMessage() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, _tmpRecentMessage.getRecentMessage());
        }
        if (_tmpRecentMessage.getSenderName() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, _tmpRecentMessage.getSenderName());
        }
        final int _tmp_5 = _tmpRecentMessage.isMineMessage() ? 1 : 0;
        statement.bindLong(14, _tmp_5);
        if (_tmpRecentMessage.getDeliveryType() == null) {
          statement.bindNull(15);
        } else {
          final String _tmp_6 = __converter.deliveryTypeToString(_tmpRecentMessage.getDeliveryType());
          statement.bindString(15, _tmp_6);
        }
      }
    };
    this.__preparedStmtOfDeleteChatById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes one chat row by id; an unknown id deletes nothing.
        final String _query = "DELETE FROM Chat WHERE id = ?";
        return _query;
      }
    };
  }

  // Each chat comes with the Participant rows whose chatId is the chat's id.
  @Override
  public PagingSource<Integer, ChatParticipants> getChatsWithParticipants( final ChatCategory chatCategory) {
    // Ascending sortKey: the chat with the smallest key comes first, and that key is what
    // getRecentChat returns.
    final String _sql = "SELECT * FROM Chat WHERE chatCategory = ? ORDER BY sortKey";
    // The paging source keeps this statement and runs it with LIMIT and OFFSET for every page it
    // loads.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null result from the converter binds NULL, and chatCategory = NULL matches no row, so the
    // list would be empty.
    final String _tmp = __converter.chatCategoryToString(chatCategory);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Naming Participant as well as Chat makes a change to either table invalidate this source, so
    // the pager loads its pages again.
    return new LimitOffsetPagingSource<ChatParticipants>(_statement, __db, "Participant", "Chat") {
      @Override
      protected List<ChatParticipants> convertRows(Cursor cursor) {
        // Columns are found by name, so the cursor's column order does not matter; a missing
        // column throws.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "id");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
        final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(cursor, "sortKey");
        final int _cursorIndexOfChatTitle = CursorUtil.getColumnIndexOrThrow(cursor, "chatTitle");
        final int _cursorIndexOfChatProfile = CursorUtil.getColumnIndexOrThrow(cursor, "chatProfile");
        final int _cursorIndexOfNoParticipants = CursorUtil.getColumnIndexOrThrow(cursor, "noParticipants");
        final int _cursorIndexOfChatCategory = CursorUtil.getColumnIndexOrThrow(cursor, "chatCategory");
        final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
        final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(cursor, "unreadChatCount");
        final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(cursor, "mute");
        final int _cursorIndexOfAmAdmin = CursorUtil.getColumnIndexOrThrow(cursor, "amAdmin");
        final int _cursorIndexOfRecentMessage = CursorUtil.getColumnIndexOrThrow(cursor, "recentMessage");
        final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(cursor, "senderName");
        final int _cursorIndexOfIsMineMessage = CursorUtil.getColumnIndexOrThrow(cursor, "isMineMessage");
        final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(cursor, "deliveryType");
        // _parents keeps the cursor's sortKey order, and the result list below keeps it too; the
        // map only groups participants by chat id.
        final List<Chat> _parents = new ArrayList<Chat>(cursor.getCount());
        final HashMap<String, ArrayList<Participant>> _collectionParticipants = new HashMap<String, ArrayList<Participant>>();
        while(cursor.moveToNext()) {
          final String _tmpId;
          if (cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = cursor.getString(_cursorIndexOfId);
          }
          final String _tmpRecentMessageText;
          if (cursor.isNull(_cursorIndexOfRecentMessage)) {
            _tmpRecentMessageText = null;
          } else {
            _tmpRecentMessageText = cursor.getString(_cursorIndexOfRecentMessage);
          }
          final String _tmpSenderName;
          if (cursor.isNull(_cursorIndexOfSenderName)) {
            _tmpSenderName = null;
          } else {
            _tmpSenderName = cursor.getString(_cursorIndexOfSenderName);
          }
          final boolean _tmpIsMineMessage;
          final int _tmp;
          _tmp = cursor.getInt(_cursorIndexOfIsMineMessage);
          // Any non-zero value in this column reads as true.
          _tmpIsMineMessage = _tmp != 0;
          final DeliveryType _tmpDeliveryType;
          final String _tmp_1;
          if (cursor.isNull(_cursorIndexOfDeliveryType)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getString(_cursorIndexOfDeliveryType);
          }
          if (_tmp_1 == null) {
            _tmpDeliveryType = null;
          } else {
            _tmpDeliveryType = __converter.stringToDeliveryType(_tmp_1);
          }
          // The four flattened columns are put back together into one RecentMessage before the
          // Chat that holds it is built.
          final RecentMessage _tmpRecentMessage = new RecentMessage(_tmpRecentMessageText,_tmpSenderName,_tmpIsMineMessage,_tmpDeliveryType);
          final Date _tmpDate;
          final String _tmp_2;
          if (cursor.isNull(_cursorIndexOfDate)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getString(_cursorIndexOfDate);
          }
          // fromTimestamp gets the stored string, or null for a NULL column, and its result
          // becomes the chat's date.
          _tmpDate = __converter.fromTimestamp(_tmp_2);
          final int _tmpSortKey;
          _tmpSortKey = cursor.getInt(_cursorIndexOfSortKey);
          final String _tmpChatTitle;
          if (cursor.isNull(_cursorIndexOfChatTitle)) {
            _tmpChatTitle = null;
          } else {
            _tmpChatTitle = cursor.getString(_cursorIndexOfChatTitle);
          }
          final String _tmpChatProfile;
          if (cursor.isNull(_cursorIndexOfChatProfile)) {
            _tmpChatProfile = null;
          } else {
            _tmpChatProfile = cursor.getString(_cursorIndexOfChatProfile);
          }
          final int _tmpNoParticipants;
          _tmpNoParticipants = cursor.getInt(_cursorIndexOfNoParticipants);
          final ChatCategory _tmpChatCategory;
          final String _tmp_3;
          if (cursor.isNull(_cursorIndexOfChatCategory)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getString(_cursorIndexOfChatCategory);
          }
          if (_tmp_3 == null) {
            _tmpChatCategory = null;
          } else {
            _tmpChatCategory = __converter.stringToChatCategory(_tmp_3);
          }
          final ChatType _tmpChatType;
          final String _tmp_4;
          if (cursor.isNull(_cursorIndexOfChatType)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getString(_cursorIndexOfChatType);
          }
          if (_tmp_4 == null) {
            _tmpChatType = null;
          } else {
            _tmpChatType = __converter.stringToChatType(_tmp_4);
          }
          final Integer _tmpUnreadChatCount;
          if (cursor.isNull(_cursorIndexOfUnreadChatCount)) {
            _tmpUnreadChatCount = null;
          } else {
            _tmpUnreadChatCount = cursor.getInt(_cursorIndexOfUnreadChatCount);
          }
          final boolean _tmpMute;
          final int _tmp_5;
          _tmp_5 = cursor.getInt(_cursorIndexOfMute);
          _tmpMute = _tmp_5 != 0;
          final boolean _tmpAmAdmin;
          final int _tmp_6;
          _tmp_6 = cursor.getInt(_cursorIndexOfAmAdmin);
          _tmpAmAdmin = _tmp_6 != 0;
          // The constructor takes the RecentMessage second, right after id, although the table
          // stores its fields last.
          final Chat _parent = new Chat(_tmpId,_tmpRecentMessage,_tmpDate,_tmpSortKey,_tmpChatTitle,_tmpChatProfile,_tmpNoParticipants,_tmpChatCategory,_tmpChatType,_tmpUnreadChatCount,_tmpMute,_tmpAmAdmin);
          _parents.add(_parent);
          // Each chat starts with an empty list, so a chat with no Participant rows still gets an
          // empty list, never null.
          _collectionParticipants.put(_parent.getId(), new ArrayList<Participant>());
        }
        // One query loads the participants of every chat on this page, instead of one query per
        // chat.
        __fetchRelationshipParticipantAscomIxdatoMessageDataParticipant(_collectionParticipants);
        final List<ChatParticipants> _result = new ArrayList<ChatParticipants>(_parents.size());
        // Example: a page with chats A and B, where only A has two participants, yields A with
        // those two participants and B with an empty list.
        for (Chat _parent : _parents) {
          _result.add(new ChatParticipants(_parent, _collectionParticipants.get(_parent.getId())));
        }
        return _result;
      }
    };
  }

  @Override
  public Flow<ChatParticipants> getChatWithParticipant(final String chatId) {
    // Runs again after every change to Chat or Participant, so collectors see the updated chat and
    // its participants, or null once the row is gone.
    final String _sql = "SELECT * FROM Chat WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    // The true flag makes the query run inside a transaction, so the chat row and its participants
    // are read from the same state of the database.
    return CoroutinesRoom.createFlow(__db, true, new String[] {"Participant", "Chat"}, new Callable<ChatParticipants>() {
      @Override
      public ChatParticipants call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            // The column lookups and the mapping to Chat below are the same as in convertRows of
            // getChatsWithParticipants.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfSortKey = CursorUtil.getColumnIndexOrThrow(_cursor, "sortKey");
            final int _cursorIndexOfChatTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "chatTitle");
            final int _cursorIndexOfChatProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "chatProfile");
            final int _cursorIndexOfNoParticipants = CursorUtil.getColumnIndexOrThrow(_cursor, "noParticipants");
            final int _cursorIndexOfChatCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "chatCategory");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
            final int _cursorIndexOfUnreadChatCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unreadChatCount");
            final int _cursorIndexOfMute = CursorUtil.getColumnIndexOrThrow(_cursor, "mute");
            final int _cursorIndexOfAmAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "amAdmin");
            final int _cursorIndexOfRecentMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "recentMessage");
            final int _cursorIndexOfSenderName = CursorUtil.getColumnIndexOrThrow(_cursor, "senderName");
            final int _cursorIndexOfIsMineMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "isMineMessage");
            final int _cursorIndexOfDeliveryType = CursorUtil.getColumnIndexOrThrow(_cursor, "deliveryType");
            final List<Chat> _parents = new ArrayList<Chat>(_cursor.getCount());
            final HashMap<String, ArrayList<Participant>> _collectionParticipants = new HashMap<String, ArrayList<Participant>>();
            while(_cursor.moveToNext()) {
              final String _tmpId;
              if (_cursor.isNull(_cursorIndexOfId)) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpRecentMessageText;
              if (_cursor.isNull(_cursorIndexOfRecentMessage)) {
                _tmpRecentMessageText = null;
              } else {
                _tmpRecentMessageText = _cursor.getString(_cursorIndexOfRecentMessage);
              }
              final String _tmpSenderName;
              if (_cursor.isNull(_cursorIndexOfSenderName)) {
                _tmpSenderName = null;
              } else {
                _tmpSenderName = _cursor.getString(_cursorIndexOfSenderName);
              }
              final boolean _tmpIsMineMessage;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsMineMessage);
              _tmpIsMineMessage = _tmp != 0;
              final DeliveryType _tmpDeliveryType;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfDeliveryType)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfDeliveryType);
              }
              if (_tmp_1 == null) {
                _tmpDeliveryType = null;
              } else {
                _tmpDeliveryType = __converter.stringToDeliveryType(_tmp_1);
              }
              final RecentMessage _tmpRecentMessage = new RecentMessage(_tmpRecentMessageText,_tmpSenderName,_tmpIsMineMessage,_tmpDeliveryType);
              final Date _tmpDate;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfDate);
              }
              _tmpDate = __converter.fromTimestamp(_tmp_2);
              final int _tmpSortKey;
              _tmpSortKey = _cursor.getInt(_cursorIndexOfSortKey);
              final String _tmpChatTitle;
              if (_cursor.isNull(_cursorIndexOfChatTitle)) {
                _tmpChatTitle = null;
              } else {
                _tmpChatTitle = _cursor.getString(_cursorIndexOfChatTitle);
              }
              final String _tmpChatProfile;
              if (_cursor.isNull(_cursorIndexOfChatProfile)) {
                _tmpChatProfile = null;
              } else {
                _tmpChatProfile = _cursor.getString(_cursorIndexOfChatProfile);
              }
              final int _tmpNoParticipants;
              _tmpNoParticipants = _cursor.getInt(_cursorIndexOfNoParticipants);
              final ChatCategory _tmpChatCategory;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfChatCategory)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfChatCategory);
              }
              if (_tmp_3 == null) {
                _tmpChatCategory = null;
              } else {
                _tmpChatCategory = __converter.stringToChatCategory(_tmp_3);
              }
              final ChatType _tmpChatType;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfChatType)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfChatType);
              }
              if (_tmp_4 == null) {
                _tmpChatType = null;
              } else {
                _tmpChatType = __converter.stringToChatType(_tmp_4);
              }
              final Integer _tmpUnreadChatCount;
              if (_cursor.isNull(_cursorIndexOfUnreadChatCount)) {
                _tmpUnreadChatCount = null;
              } else {
                _tmpUnreadChatCount = _cursor.getInt(_cursorIndexOfUnreadChatCount);
              }
              final boolean _tmpMute;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfMute);
              _tmpMute = _tmp_5 != 0;
              final boolean _tmpAmAdmin;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfAmAdmin);
              _tmpAmAdmin = _tmp_6 != 0;
              final Chat _parent = new Chat(_tmpId,_tmpRecentMessage,_tmpDate,_tmpSortKey,_tmpChatTitle,_tmpChatProfile,_tmpNoParticipants,_tmpChatCategory,_tmpChatType,_tmpUnreadChatCount,_tmpMute,_tmpAmAdmin);
              _parents.add(_parent);
              _collectionParticipants.put(_parent.getId(), new ArrayList<Participant>());
            }
            // Participants are fetched inside the same transaction as the chat row.
            __fetchRelationshipParticipantAscomIxdatoMessageDataParticipant(_collectionParticipants);
            final ChatParticipants _result;
            // An empty cursor, when no chat has this id, gives null; if several rows matched, only
            // the first would be returned.
            if (!_parents.isEmpty()) {
              final Chat _parent = _parents.get(0);
              _result = new ChatParticipants(_parent, _collectionParticipants.get(_parent.getId()));
            } else {
              _result = null;
            }
            // Marked successful only after the cursor is read; an exception skips this, and
            // endTransaction rolls the read transaction back.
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
        // The query can run again on every table change for as long as the flow lives, so the
        // statement is released only when this Callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public Object deleteChatCache(final Continuation<? super Unit> $completion) {
    // The true flag runs this in a transaction on Room's transaction executor; the suspend call
    // returns once the delete has finished.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction begins and released in the outer finally, after
        // endTransaction, whether the delete succeeds or throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatCache.acquire();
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
          __preparedStmtOfDeleteChatCache.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteChat(final ChatCategory chatCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChat.acquire();
        int _argIndex = 1;
        // If the converter gives null, NULL is bound, chatCategory = NULL matches nothing, and no
        // chat is deleted.
        final String _tmp = __converter.chatCategoryToString(chatCategory);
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
          __preparedStmtOfDeleteChat.release(_stmt);
        }
      }
    }, $completion);
  }

  // The preview text, its time and its sender are the embedded RecentMessage columns and date.
  @Override
  public Object updateRecentMessage(final String chatId, final String recentMessage, final Date date,
      final String sender, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateRecentMessage.acquire();
        // Arguments follow the placeholders in the SQL: text, date, sender name, then the chat id
        // for WHERE.
        int _argIndex = 1;
        if (recentMessage == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, recentMessage);
        }
        _argIndex = 2;
        final String _tmp = __converter.dateToTimestamp(date);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 3;
        if (sender == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, sender);
        }
        _argIndex = 4;
        // An id with no Chat row updates nothing and raises no error; the same holds for every
        // update below.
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateRecentMessage.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateUnreadMessageChatCount(final String chatId, final int count,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateUnreadMessageChatCount.acquire();
        int _argIndex = 1;
        // count is bound as a number, so this method can set 0 but never NULL.
        _stmt.bindLong(_argIndex, count);
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateUnreadMessageChatCount.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatIndex(final String chatId, final int index,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatIndex.acquire();
        int _argIndex = 1;
        // index becomes the stored sortKey. Example: with two chats at 3 and 7, setting the second
        // to 2 lists it first and makes getRecentChat return 2.
        _stmt.bindLong(_argIndex, index);
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateChatIndex.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatMuteStatus(final String chatId, final boolean mute,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatMuteStatus.acquire();
        int _argIndex = 1;
        // true is stored as 1 and false as 0, which matches the != 0 test the readers apply.
        final int _tmp = mute ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateChatMuteStatus.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateApproachRequest(final String chatId, final ChatCategory chatCategory,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateApproachRequest.acquire();
        int _argIndex = 1;
        // A null from the converter binds NULL. The chat then appears under no category, since
        // chatCategory = NULL matches nothing in getChatsWithParticipants.
        final String _tmp = __converter.chatCategoryToString(chatCategory);
        if (_tmp == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, _tmp);
        }
        _argIndex = 2;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateApproachRequest.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object updateChatInfo(final String chatId, final String chatTitle, final String chatProfile,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateChatInfo.acquire();
        int _argIndex = 1;
        // A null title or profile binds NULL, and the COALESCE in the SQL keeps the stored value
        // in its place.
        if (chatTitle == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatTitle);
        }
        _argIndex = 2;
        if (chatProfile == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, chatProfile);
        }
        _argIndex = 3;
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfUpdateChatInfo.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object insertChats(final List<Chat> chat, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The whole list is written in one transaction. If any row throws,
          // setTransactionSuccessful is skipped and endTransaction rolls back every row of the
          // call.
          __insertionAdapterOfChat.insert(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insertChat(final Chat chat, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // Replaces all fifteen columns of an existing row, so values set earlier by the update
          // methods, such as mute or sortKey, are overwritten with this Chat's values.
          __insertionAdapterOfChat.insert(chat);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // The chat's own sortKey, or null when the chat is not stored.
  @Override
  public Object getSortKeyForChat(final String chatId,
      final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT sortKey FROM Chat WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (chatId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, chatId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs a plain read outside a transaction, and the cancellation signal lets a
    // cancelled coroutine stop the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // No matching row returns null, and so would a NULL sortKey, although the insert always
          // binds it as a number.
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
          // Released right after this one-shot read, unlike the flow's statement, which lives as
          // long as its Callable.
          _statement.release();
        }
      }
    }, $completion);
  }

  // Blocking, not suspend: the query runs on the caller's thread before the method returns.
  @Override
  public int getRecentChat() {
    // The inner query keeps the lowest sortKey, MAX over that single row returns it, and COALESCE
    // turns the NULL of an empty table into 0. Example: keys 4, 9 and 12 give 4, and no chats give
    // 0.
    final String _sql = "SELECT COALESCE(MAX(sortKey), 0) FROM (SELECT sortKey FROM Chat ORDER BY sortKey LIMIT 1)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        // An aggregate query always yields one row, so this fallback is not reached; an empty
        // table already gives 0 through COALESCE.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteChatById(final String chatId, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release pattern as the other writes; an unknown id
        // deletes nothing.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteChatById.acquire();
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
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteChatById.release(_stmt);
        }
      }
    }, $completion);
  }

  // Fills each list in _map with the Participant rows whose chatId equals its key; keys without
  // participants keep the empty list the caller put there.
  private void __fetchRelationshipParticipantAscomIxdatoMessageDataParticipant(final HashMap<String, ArrayList<Participant>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // An empty page needs no query, and an IN list with no placeholders would not be valid SQL.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // When there are more chat ids than one statement can bind, RelationUtil splits the map into
    // smaller maps and calls this method once for each, and every part then takes the path below.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      RelationUtil.recursiveFetchHashMap(_map, true, (map) -> {
        __fetchRelationshipParticipantAscomIxdatoMessageDataParticipant(map);
        return Unit.INSTANCE;
      });
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM `Participant` WHERE `chatId` IN (");
    final int _inputSize = __mapKeySet.size();
    // Example: three chat ids give "IN (?,?,?)", and the loop below binds them in the key set's
    // iteration order.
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
      // Without a chatId column no row could be matched to a chat, so the method returns and every
      // list stays empty.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "chatId");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
      final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "fullName");
      final int _cursorIndexOfProfileImage = CursorUtil.getColumnIndexOrThrow(_cursor, "profileImage");
      final int _cursorIndexOfInitiator = CursorUtil.getColumnIndexOrThrow(_cursor, "initiator");
      final int _cursorIndexOfAccepted = CursorUtil.getColumnIndexOrThrow(_cursor, "accepted");
      final int _cursorIndexOfIsMe = CursorUtil.getColumnIndexOrThrow(_cursor, "isMe");
      final int _cursorIndexOfVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "verificationStatus");
      final int _cursorIndexOfOnlineStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "onlineStatus");
      while(_cursor.moveToNext()) {
        final String _tmpKey;
        // The row's chatId picks the list the participant belongs to.
        _tmpKey = _cursor.getString(_itemKeyIndex);
        final ArrayList<Participant> _tmpRelation = _map.get(_tmpKey);
        // A row whose chatId is not a key of _map is skipped.
        if (_tmpRelation != null) {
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
          final String _tmpProfileImage;
          if (_cursor.isNull(_cursorIndexOfProfileImage)) {
            _tmpProfileImage = null;
          } else {
            _tmpProfileImage = _cursor.getString(_cursorIndexOfProfileImage);
          }
          final boolean _tmpInitiator;
          final int _tmp;
          // initiator, accepted and isMe are stored as integers, and any non-zero value reads as
          // true.
          _tmp = _cursor.getInt(_cursorIndexOfInitiator);
          _tmpInitiator = _tmp != 0;
          final boolean _tmpAccepted;
          final int _tmp_1;
          _tmp_1 = _cursor.getInt(_cursorIndexOfAccepted);
          _tmpAccepted = _tmp_1 != 0;
          final boolean _tmpIsMe;
          final int _tmp_2;
          _tmp_2 = _cursor.getInt(_cursorIndexOfIsMe);
          _tmpIsMe = _tmp_2 != 0;
          final String _tmpVerificationStatus;
          if (_cursor.isNull(_cursorIndexOfVerificationStatus)) {
            _tmpVerificationStatus = null;
          } else {
            _tmpVerificationStatus = _cursor.getString(_cursorIndexOfVerificationStatus);
          }
          final OnlineStatus _tmpOnlineStatus;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfOnlineStatus)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfOnlineStatus);
          }
          if (_tmp_3 == null) {
            _tmpOnlineStatus = null;
          } else {
            // A NULL onlineStatus stays null; any other string goes through stringToOnlineStatus.
            _tmpOnlineStatus = __converter.stringToOnlineStatus(_tmp_3);
          }
          final Participant _item_1 = new Participant(_tmpId,_tmpChatId,_tmpUserId,_tmpFullName,_tmpProfileImage,_tmpInitiator,_tmpAccepted,_tmpIsMe,_tmpVerificationStatus,_tmpOnlineStatus);
          _tmpRelation.add(_item_1);
        }
      }
    } finally {
      // The cursor and the pooled statement are both released, even if reading a row throws.
      _cursor.close();
      _stmt.release();
    }
  }

  // Empty: Converter is built by this class itself, so no converter instance has to be given to
  // the database.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
