/*
 * Tells Dagger which concrete class to provide for each post data interface: the local source, the
 * remote source and the repository that uses them.
 */
package com.ixdato.post.di

import com.ixdato.post.data.source.IPostRepository
import com.ixdato.post.data.source.PostRepository
import com.ixdato.post.data.source.local.ILocalPostSource
import com.ixdato.post.data.source.local.LocalPostSource
import com.ixdato.post.data.source.remote.IRemotePostSource
import com.ixdato.post.data.source.remote.RemotePostSource
import dagger.Binds
import dagger.Module

@Module
abstract class PostRepositoryModule {

    @Binds
    abstract fun bindLocalPostSource(impl: LocalPostSource): ILocalPostSource

    @Binds
    abstract fun bindRemotePostSource(impl: RemotePostSource): IRemotePostSource

    /**
     * This binding adds no scope of its own, so whether PostRepository is shared depends on that
     * class's own annotations.
     */
    @Binds
    abstract fun bindPostRepositorySource(impl: PostRepository): IPostRepository

}
