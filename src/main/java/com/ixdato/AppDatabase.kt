package com.ixdato

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentRemote
import com.ixdato.comment.data.source.local.CommentDao
import com.ixdato.draft.data.DraftComment
import com.ixdato.draft.data.DraftPost
import com.ixdato.draft.data.source.local.DraftDAO
import com.ixdato.follow.data.Follow
import com.ixdato.follow.data.source.local.FollowDao
import com.ixdato.hotline.data.Hotline
import com.ixdato.hotline.data.local.db.HotlineDao
import com.ixdato.location.data.Location
import com.ixdato.location.data.source.local.LocationDao
import com.ixdato.message.data.Message
import com.ixdato.message.data.MessageBox
import com.ixdato.message.data.MessageBoxRemote
import com.ixdato.message.data.Participant
import com.ixdato.message.data.source.local.ChatDao
import com.ixdato.message.data.source.local.ChatRemoteDao
import com.ixdato.message.data.source.local.MessageDao
import com.ixdato.message.data.source.local.MessageRemoteDao
import com.ixdato.message.data.source.local.ParticipantsDao
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.source.local.NotificationDao
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostLike
import com.ixdato.post.data.RemoteKeys
import com.ixdato.post.data.source.local.PostDao
import com.ixdato.user.data.User
import com.ixdato.user.data.source.local.UserDao

/**
 * Adding [fallbackToDestructiveMigration] to handle migrations
 *
 */

@Database(entities = [User::class, RemoteKeys::class, Post::class, Comment::class, CommentRemote::class,
                     PostLike::class, MessageBox::class, MessageBoxRemote::class,
                     Message::class, Participant::class, Follow::class, DraftPost::class,
                     DraftComment::class, Location::class, Hotline::class, Notification::class
                    ],
                     version = 2, exportSchema = false)
/**
 * Registered at database level, so these converters apply to every entity and DAO listed in this
 * database.
 */
@TypeConverters(Converter::class)
abstract class AppDatabase: RoomDatabase() {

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
         * This is the on-disk file name; changing it makes Room open a new, empty database instead
         * of the existing one.
         */
        private const val DB_NAME = "ixdato_database"

        @Volatile  // There is no local copy of the variable on the CPU core -> single instance
        private var INSTANCE: AppDatabase? = null

        /**
         * The version is 2 and migrations fall back to destructive, so raising it without a
         * Migration drops every listed table, drafts included.
         */
        fun getInstance(context: Context): AppDatabase {

            // The inner INSTANCE check stops a thread that waited on the lock from building a
            // second database after another thread built one.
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
