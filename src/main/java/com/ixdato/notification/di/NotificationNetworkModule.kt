/*
 * Gives the graph its notification API client by letting the injected Retrofit build a
 * NotificationService implementation from the interface, so its calls share that Retrofit's base
 * URL and converters.
 */
package com.ixdato.notification.di

import com.ixdato.notification.data.source.remote.NotificationService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object NotificationNetworkModule {
    /**
     * One NotificationService per component, built from the unqualified (token) Retrofit.
     */
    @Singleton
    @Provides
    fun providesNotificationService(retrofit: Retrofit): NotificationService =
        retrofit.create(NotificationService::class.java)
}
