/*
 * Provides one app-wide HotlineService that Retrofit generates from the interface, using whatever
 * Retrofit instance the graph supplies.
 */
package com.ixdato.hotline.di

import com.ixdato.hotline.data.remote.service.HotlineService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@InstallIn(SingletonComponent::class)
@Module
class HotlineNetworkModule {
    @Singleton
    @Provides
    fun provideHotlineService(retrofit: Retrofit): HotlineService = retrofit.create(HotlineService::class.java)
}
