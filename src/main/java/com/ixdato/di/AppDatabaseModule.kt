/*
 * Builds the app database and exposes its DAOs to Hilt across the whole app, since the module is
 * installed in SingletonComponent. provideDatabase gets the database from AppDatabase.getInstance,
 * and every other provider takes that database as its parameter and returns one of its DAO
 * properties. Only the database, UserDao and DraftDAO are scoped as singletons. The other
 * providers are unscoped, so Hilt calls them again on each injection and returns whatever object
 * the database property holds at that time.
 */
package com.ixdato.di

import android.app.Application
import com.ixdato.AppDatabase
import com.ixdato.comment.data.source.local.CommentDao
import com.ixdato.draft.data.source.local.DraftDAO
import com.ixdato.follow.data.source.local.FollowDao
import com.ixdato.hotline.data.local.db.HotlineDao
import com.ixdato.location.data.source.local.LocationDao
import com.ixdato.message.data.source.local.ChatDao
import com.ixdato.message.data.source.local.ChatRemoteDao
import com.ixdato.message.data.source.local.MessageDao
import com.ixdato.message.data.source.local.MessageRemoteDao
import com.ixdato.message.data.source.local.ParticipantsDao
import com.ixdato.notification.data.source.local.NotificationDao
import com.ixdato.post.data.source.local.PostDao
import com.ixdato.user.data.source.local.UserDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppDatabaseModule {

    /**
     * The database is a singleton, so each DAO provider below receives the same AppDatabase
     * instance.
     */
    @Singleton
    @Provides
    fun provideDatabase(application: Application): AppDatabase {
        return AppDatabase.getInstance(application)
    }

    @Singleton
    @Provides
    fun provideUserDao(database: AppDatabase): UserDao {
        return database.userDao
    }

    @Singleton
    @Provides
    fun provideDraftDao(database: AppDatabase): DraftDAO {
        return database.draftDao
    }

    @Provides
    fun provideFollowDao(database: AppDatabase): FollowDao {
        return database.followDao
    }

    // Location

    @Provides
    fun provideLocationDao(database: AppDatabase): LocationDao {
        return database.locationDao
    }

    // Message

    @Provides
    fun provideMessageDao(database: AppDatabase): MessageDao {
        return database.messageDao
    }

    /**
     * The MessageRemoteDao binding is read from the database property named messageBoxDao.
     */
    @Provides
    fun providesMessageBoxDao(database: AppDatabase): MessageRemoteDao {
        return database.messageBoxDao
    }

    @Provides
    fun providesChatDao(database: AppDatabase): ChatDao {
        return database.chatDao
    }

    @Provides
    fun providesChatRemoteDao(database: AppDatabase): ChatRemoteDao {
        return database.chatRemoteDao
    }

    @Provides
    fun providesChatParticipantsDao(database: AppDatabase): ParticipantsDao {
        // The ParticipantsDao binding comes from the chatParticipantsDao property.
        return database.chatParticipantsDao
    }

    @Provides
    fun providesNotificationDao(database: AppDatabase): NotificationDao {
        return database.notificationDao
    }

    @Provides
    fun providePostDao(database: AppDatabase): PostDao {
        return database.postDao
    }

    @Provides
    fun provideCommentDao(database: AppDatabase): CommentDao {
        return database.commentDao
    }

    @Provides
    fun provideHotlineDao(database: AppDatabase): HotlineDao = database.hotlineDao
}
