/*
 * Dagger module with no state that supplies MessageService by asking the injected Retrofit to
 * create an implementation of that interface.
 */
package com.ixdato.message.di

import com.ixdato.message.data.source.remote.MessageService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
object MessageNetworkModule {
    /**
     * One MessageService per component, built from the unqualified (token) Retrofit.
     */
    @Singleton
    @Provides
    fun provideMessageService(retrofit: Retrofit): MessageService =
        retrofit.create(MessageService::class.java)
}
