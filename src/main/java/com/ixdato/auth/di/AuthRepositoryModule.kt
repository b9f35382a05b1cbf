/*
 * Binds the auth interfaces to their concrete classes for Hilt, so a request for IAuthRepository,
 * ILocalAuthSource or IRemoteAuthSource receives the matching implementation.
 */
package com.ixdato.auth.di

import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.auth.data.source.IAuthRepository
import com.ixdato.auth.data.source.local.ILocalAuthSource
import com.ixdato.auth.data.source.local.LocalAuthSource
import com.ixdato.auth.data.source.remote.IRemoteAuthSource
import com.ixdato.auth.data.source.remote.RemoteAuthSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, as the shipped component has it: MainActivity and
 * MessagingService are injected with AuthRepository too.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AuthRepositoryModule {

    /**
     * Only injection points typed as IAuthRepository go through this binding; a request for
     * AuthRepository itself is resolved from that class directly.
     */
    @Binds
    abstract fun bindAuthRepositorySource(impl: AuthRepository): IAuthRepository

    @Binds
    abstract fun bindLocalAuthSource(impl: LocalAuthSource): ILocalAuthSource

    @Binds
    abstract fun bindRemoteAuthSource(impl: RemoteAuthSource): IRemoteAuthSource
}
