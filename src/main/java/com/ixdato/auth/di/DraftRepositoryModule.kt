/*
 * Binds the draft repository interface and its local source interface to their concrete classes in
 * the application-wide Hilt component.
 */
package com.ixdato.auth.di

import com.ixdato.draft.data.source.DraftRepository
import com.ixdato.draft.data.source.IDraftRepository
import com.ixdato.draft.data.source.local.ILocalDraftSource
import com.ixdato.draft.data.source.local.LocalDraftSource

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Installed in SingletonComponent, as the shipped component has it.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class DraftRepositoryModule {

    @Binds
    abstract fun bindDraftRepositorySource(impl: DraftRepository): IDraftRepository


    /**
     * Any injection point asking for ILocalDraftSource receives a LocalDraftSource; Binds adds no
     * scoping of its own.
     */
    @Binds
    abstract fun bindLocalDraftSource(impl: LocalDraftSource): ILocalDraftSource

}
