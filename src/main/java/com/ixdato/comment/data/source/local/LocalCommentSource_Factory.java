/*
 * Supplies LocalCommentSource instances to Dagger, built from a CommentDao and a
 * CoroutineDispatcher that are pulled from two providers on each get call. The static create wraps
 * the providers in a factory, while newInstance takes ready values, so a caller that already holds
 * the objects can skip the providers.
 */
package com.ixdato.comment.data.source.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalCommentSource_Factory implements Factory<LocalCommentSource> {
  private final Provider<CommentDao> commentDaoProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public LocalCommentSource_Factory(Provider<CommentDao> commentDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.commentDaoProvider = commentDaoProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public LocalCommentSource get() {
    // Both providers are queried on every call and newInstance calls the constructor, so each get
    // returns a new LocalCommentSource; whether the DAO or dispatcher is shared depends on the
    // providers' own scoping.
    return newInstance(commentDaoProvider.get(), ioDispatcherProvider.get());
  }

  public static LocalCommentSource_Factory create(Provider<CommentDao> commentDaoProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new LocalCommentSource_Factory(commentDaoProvider, ioDispatcherProvider);
  }

  public static LocalCommentSource newInstance(CommentDao commentDao,
      CoroutineDispatcher ioDispatcher) {
    return new LocalCommentSource(commentDao, ioDispatcher);
  }
}
