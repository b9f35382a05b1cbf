/*
 * Supplies one application-wide PostService, created by Retrofit from the PostService interface,
 * for Dagger to inject.
 */
package com.ixdato.post.di

import com.ixdato.post.data.source.remote.PostService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object PostNetworkModule {

    @Provides
    @Singleton
    fun providePostService(retrofit: Retrofit): PostService =
        retrofit.create(PostService::class.java)

}
