/*
 * Supplies LocalPostSource objects to Dagger by pairing a PostDao with a CoroutineDispatcher, both
 * read from stored providers on each get call. newInstance is the only place the constructor is
 * invoked and can also be called directly with resolved values.
 */
package com.ixdato.post.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class LocalPostSource_Factory implements Factory<LocalPostSource> {
  private final Provider<PostDao> postDaoProvider;

  /**
   * Passed to the source as its second constructor argument; which dispatcher this is depends on
   * the binding behind the provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocalPostSource_Factory(Provider<PostDao> postDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.postDaoProvider = postDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalPostSource get() {
    return newInstance(postDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static LocalPostSource_Factory create(Provider<PostDao> postDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalPostSource_Factory(postDaoProvider, ioDispatcherProvider);
  }

  public static LocalPostSource newInstance(PostDao postDao, CoroutineDispatcher ioDispatcher) {
    return new LocalPostSource(postDao, ioDispatcher);
  }
}
