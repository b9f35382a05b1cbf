/*
 * Binds each comment interface to its concrete class, so injecting the repository, remote source
 * or local source interface yields CommentRepository, RemoteCommentSource or LocalCommentSource.
 * These abstract @Binds methods are never called directly, and each implementation must itself be
 * available to Dagger.
 */
package com.ixdato.comment.di

import com.ixdato.comment.data.source.CommentRepository
import com.ixdato.comment.data.source.ICommentRepository
import com.ixdato.comment.data.source.local.ILocalCommentSource
import com.ixdato.comment.data.source.local.LocalCommentSource
import com.ixdato.comment.data.source.remote.IRemoteCommentSource
import com.ixdato.comment.data.source.remote.RemoteCommentSource
import dagger.Binds
import dagger.Module

@Module
abstract class CommentRepositoryModule {
    @Binds
    abstract fun bindCommentRepositorySource(impl: CommentRepository): ICommentRepository

    @Binds
    abstract fun bindRemoteCommentSource(impl: RemoteCommentSource): IRemoteCommentSource

    @Binds
    abstract fun bindLocalCommentSource(impl: LocalCommentSource): ILocalCommentSource
}
