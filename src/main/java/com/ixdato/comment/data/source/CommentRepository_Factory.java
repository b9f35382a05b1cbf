/*
 * Builds CommentRepository objects from a local source, a remote source, app preferences and a
 * coroutine dispatcher. The four providers are stored at construction. On every get call, the
 * factory asks each provider for a value and passes all four, in constructor order, to
 * newInstance, which calls the constructor. Nothing is stored, so each get returns a new
 * repository. Callers obtain a factory through create, or call newInstance when all four values
 * are already at hand.
 */
package com.ixdato.comment.data.source;

import com.ixdato.comment.data.source.local.LocalCommentSource;
import com.ixdato.comment.data.source.remote.RemoteCommentSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import re.touchwa.arriva.util.AppPreferences;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentRepository_Factory implements Factory<CommentRepository> {
  private final Provider<LocalCommentSource> localCommentSourceProvider;

  private final Provider<RemoteCommentSource> remoteCommentSourceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  // Supplies the value passed to the constructor as ioDispatcher; which dispatcher that is depends
  // on the binding that feeds this provider.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CommentRepository_Factory(Provider<LocalCommentSource> localCommentSourceProvider,
      Provider<RemoteCommentSource> remoteCommentSourceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.localCommentSourceProvider = localCommentSourceProvider;
    this.remoteCommentSourceProvider = remoteCommentSourceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CommentRepository get() {
    // The four provider calls run left to right, local source, then remote source, then
    // preferences, then dispatcher, matching the parameter order of newInstance.
    return newInstance(localCommentSourceProvider.get(), remoteCommentSourceProvider.get(), appPreferencesProvider.get(), ioDispatcherProvider.get());
  }

  public static CommentRepository_Factory create(
      Provider<LocalCommentSource> localCommentSourceProvider,
      Provider<RemoteCommentSource> remoteCommentSourceProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CommentRepository_Factory(localCommentSourceProvider, remoteCommentSourceProvider, appPreferencesProvider, ioDispatcherProvider);
  }

  public static CommentRepository newInstance(LocalCommentSource localCommentSource,
      RemoteCommentSource remoteCommentSource, AppPreferences appPreferences,
      CoroutineDispatcher ioDispatcher) {
    // Only the four arguments reach the constructor, so any change to the constructor's parameters
    // also needs matching changes to the fields, create and get.
    return new CommentRepository(localCommentSource, remoteCommentSource, appPreferences, ioDispatcher);
  }
}
