/*
 * Supplies RemoteCommentSource instances to Dagger, built from a CommentService and a
 * CoroutineDispatcher that are read from providers whenever get runs. create wraps the two
 * providers in a factory, and newInstance builds the source directly from values, so wiring and
 * plain construction share one constructor call.
 */
package com.ixdato.comment.data.source.remote;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RemoteCommentSource_Factory implements Factory<RemoteCommentSource> {
  private final Provider<CommentService> commentServiceProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public RemoteCommentSource_Factory(Provider<CommentService> commentServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.commentServiceProvider = commentServiceProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public RemoteCommentSource get() {
    // The service comes first and the dispatcher second, matching the newInstance and constructor
    // parameter order; the two types differ, so swapping them would not compile.
    return newInstance(commentServiceProvider.get(), ioDispatcherProvider.get());
  }

  public static RemoteCommentSource_Factory create(Provider<CommentService> commentServiceProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new RemoteCommentSource_Factory(commentServiceProvider, ioDispatcherProvider);
  }

  public static RemoteCommentSource newInstance(CommentService commentService,
      CoroutineDispatcher ioDispatcher) {
    return new RemoteCommentSource(commentService, ioDispatcher);
  }
}
