/*
 * Builds the HTTP stack for Hilt: an OkHttpClient that carries the TokenInterceptor and a silent
 * logging interceptor, a Retrofit instance on that client whose Gson converter reads and writes
 * dates through GsonUTCDateAdapter, and the AuthService and UserService created from that
 * Retrofit. A second Retrofit instance, qualified as "staticRetrofit", points at a different base
 * URL and builds its own client without the token interceptor. The members after the providers are
 * plain helpers and are not part of the Hilt graph.
 */
package com.ixdato.di

import com.ixdato.auth.data.source.remote.AuthService
import com.ixdato.user.data.source.remote.UserService
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
class NetworkModule @Inject constructor() {

    @Singleton
    @Provides
    fun provideLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes the interceptor log nothing, so raising this level is the only change
        // needed to see traffic.
        return HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE)
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        tokenInterceptor: TokenInterceptor,
        loggingInterceptor: HttpLoggingInterceptor
    ): OkHttpClient {
        // OkHttp runs application interceptors in the order they are added, so the token
        // interceptor changes the request before the logging interceptor sees it.
        return OkHttpClient.Builder()
            .addInterceptor(tokenInterceptor)
            .addInterceptor(loggingInterceptor)
            .readTimeout(100, TimeUnit.SECONDS)
            .connectTimeout(100, TimeUnit.SECONDS)
            .build()
    }

    @Singleton
    @Provides
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.app-backend.example/api/v1.0.2/")
            .client(okHttpClient)
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        GsonUTCDateAdapter()
                    ).create()
                )
            ).build()
    }

    @Provides
    @Named("staticRetrofit")
    @Singleton
    fun provideStaticRetrofit(): Retrofit {
        return Retrofit.Builder()
            .baseUrl("https://api.app-backend.example/")
            .client(
                OkHttpClient()
                    .newBuilder()
                    .addInterceptor(
                        HttpLoggingInterceptor().setLevel(
                            HttpLoggingInterceptor.Level.NONE
                        )
                    )
                    .build()
            )
            .addConverterFactory(
                GsonConverterFactory.create(
                    GsonBuilder().registerTypeAdapter(
                        Date::class.java,
                        GsonUTCDateAdapter()
                    ).create()
                )
            ).build()
    }

    @Provides
    @Singleton
    fun provideAuthService(retrofit: Retrofit): AuthService =
        retrofit.create(AuthService::class.java)

    @Provides
    @Singleton
    fun provideUserService(retrofit: Retrofit): UserService =
        retrofit.create(UserService::class.java)


    fun <T> getService(retrofit: Retrofit, service: Class<T>): T =
        retrofit.create(service)

    fun httpClient(): OkHttpClient {
        return httpClient(false)
    }

    /**
     * When log is true, a BODY level logging interceptor is added; otherwise the client has no
     * interceptors at all.
     */
    fun httpClient(log: Boolean): OkHttpClient {
        val client: OkHttpClient.Builder = OkHttpClient.Builder()

        if (log) {
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.BODY
            client.addInterceptor(logging)
        }

        return client.build()
    }

    fun execute(method: suspend () -> Unit) {
        // Each call starts a new scope on the IO dispatcher and does not return the Job, so the
        // caller cannot await or cancel the work.
        CoroutineScope(Dispatchers.IO).launch {
            method()
        }
    }
}
