/*
 * Hilt module that builds the LocationService implementation from the Retrofit instance named
 * "staticRetrofit" and keeps one shared copy in the singleton component.
 */
package com.ixdato.location.di

import com.ixdato.location.data.source.remote.LocationService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object LocationNetworkModule {

    @Provides
    @Singleton
    fun provideLocationsService(
        @Named("staticRetrofit") retrofit: Retrofit
    ): LocationService =
        retrofit.create(LocationService::class.java)
}
