/*
 * Declares the app's single Room database, with every entity table listed in the annotation at
 * schema version 2 and column conversions supplied by Converter. Room generates the subclass that
 * implements each abstract DAO property, and every DAO works against this one database. Callers
 * get the database only through getInstance, which builds it on first use and then hands the same
 * object to every later caller.
 */
package com.ixdato

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentRemoteKey
import com.ixdato.comment.data.source.local.CommentDao
import com.ixdato.draft.data.Draft
import com.ixdato.draft.data.source.local.DraftDAO
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowRemoteKey
import com.ixdato.follow.data.source.local.FollowDao
import com.ixdato.hotline.data.local.db.HotlineDao
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.hotline.data.local.db.model.HotlineRemoteKey
import com.ixdato.location.data.Country
import com.ixdato.location.data.State
import com.ixdato.location.data.source.local.LocationDao
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatRemoteKey
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageRemoteKey
import com.ixdato.message.data.Participant
import com.ixdato.message.data.source.local.ChatDao
import com.ixdato.message.data.source.local.ChatRemoteDao
import com.ixdato.message.data.source.local.MessageDao
import com.ixdato.message.data.source.local.MessageRemoteDao
import com.ixdato.message.data.source.local.ParticipantsDao
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationRemoteKey
import com.ixdato.notification.data.source.local.NotificationDao
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostMultimedia
import com.ixdato.post.data.PostRating
import com.ixdato.post.data.PostRemoteKey
import com.ixdato.post.data.source.local.PostDao
import com.ixdato.user.data.RemoteUserKey
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.source.local.UserDao

/**
 * Adding [fallbackToDestructiveMigration] to handle migrations
 *
 */

@Database(entities = [User::class, UserDetail::class, RemoteUserKey::class, Post::class, PostRemoteKey::class,
                     PostMultimedia::class, PostRating::class, Comment::class, CommentRemoteKey::class,
                     Chat::class, ChatRemoteKey::class, MessageRemoteKey::class,
                     Message::class, Participant::class, FollowData::class, FollowRemoteKey::class, Draft::class,
                     Country::class, State::class, HotlineCallLog::class, HotlineRemoteKey::class,
                     Notification::class, NotificationRemoteKey::class
                    ],
                     version = 2, exportSchema = false)
@TypeConverters(Converter::class)
abstract class AppDatabase: RoomDatabase() {

    /**
     * Each getter is implemented by the generated subclass and returns a DAO bound to this
     * database instance.
     */
    abstract val userDao: UserDao
    abstract val postDao: PostDao
    abstract val commentDao: CommentDao
    abstract val chatDao: ChatDao
    abstract val chatRemoteDao: ChatRemoteDao
    abstract val chatParticipantsDao: ParticipantsDao
    abstract val messageDao: MessageDao
    abstract val messageBoxDao: MessageRemoteDao
    abstract val followDao: FollowDao
    abstract val draftDao: DraftDAO
    abstract val locationDao: LocationDao
    abstract val hotlineDao: HotlineDao
    abstract val notificationDao: NotificationDao

    companion object {

        /**
         * File name the database is stored under on the device; changing it makes Room open a new,
         * empty file and leaves the old data behind.
         */
        private const val DB_NAME = "ixdato_database"

        /**
         * Marked volatile so that a thread reading INSTANCE outside the lock sees a fully assigned
         * value written by another thread.
         */
        @Volatile  // There is no local copy of the variable on the CPU core -> single instance
        private var INSTANCE: AppDatabase? = null

        /**
         * Double-checked locking: the first null check skips the lock once the database exists,
         * and the second check inside the lock stops a second build. For example, threads A and B
         * both see null, A takes the lock, builds and assigns INSTANCE, then B enters, finds it
         * set and returns A's database.
         */
        fun getInstance(context: Context): AppDatabase {

            return INSTANCE ?: synchronized(this) {  //Thread safe singleton instance of DB

                // applicationContext so the Database will exist for the lifecycle of the app
                INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        DB_NAME!!
                )
                        .fallbackToDestructiveMigration() // Database will be cleared when a version conflict or migration occurs
                        .build().also { INSTANCE = it }   //Assign INSTANCE = result
            }
        }
    }
}
