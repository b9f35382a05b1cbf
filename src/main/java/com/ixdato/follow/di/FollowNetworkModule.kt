/*
 * Hilt module in the singleton component that builds FollowService once from the app's Retrofit
 * instance, so every injection of it, including RemoteFollowSource's, shares one service proxy.
 */
package com.ixdato.follow.di

import com.ixdato.follow.data.source.remote.FollowService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object FollowNetworkModule {
    @Singleton
    @Provides
    fun provideFollowService(retrofit: Retrofit): FollowService =
        retrofit.create(FollowService::class.java)
}
