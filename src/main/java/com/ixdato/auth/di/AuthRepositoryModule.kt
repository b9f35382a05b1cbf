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
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in ViewModelComponent, so these bindings can be injected into ViewModels and their
 * dependencies, not into activities or fragments directly.
 */
@Module
@InstallIn(ViewModelComponent::class)
abstract class AuthRepositoryModule {

    /**
     * Requests for each interface receive the concrete class listed beside it.
     */
    @Binds
    abstract fun bindAuthRepositorySource(impl: AuthRepository): IAuthRepository

    @Binds
    abstract fun bindLocalAuthSource(impl: LocalAuthSource): ILocalAuthSource

    @Binds
    abstract fun bindRemoteAuthSource(impl: RemoteAuthSource): IRemoteAuthSource
}
