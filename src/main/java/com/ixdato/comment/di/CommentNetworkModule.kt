/*
 * Builds CommentService from the shared Retrofit instance, scoped as a singleton so it is created
 * once.
 */
package com.ixdato.comment.di

import com.ixdato.comment.data.source.remote.CommentService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object CommentNetworkModule {
    @Provides
    @Singleton
    fun provideCommentService(retrofit: Retrofit): CommentService = retrofit.create(CommentService::class.java)
}
