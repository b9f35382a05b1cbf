/*
 * Creates PostRepository objects for Dagger in two steps. First the constructor receives the local
 * source, the remote source and the app preferences. Then the database is assigned through
 * PostRepository_MembersInjector.injectDb. All four providers are read again on each get call. The
 * database is the only dependency set on a field rather than passed to the constructor, so it
 * arrives last.
 */
package com.ixdato.post.data.source;

import com.ixdato.AppDatabase;
import com.ixdato.post.data.source.local.LocalPostSource;
import com.ixdato.post.data.source.remote.RemotePostSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class PostRepository_Factory implements Factory<PostRepository> {
  private final Provider<LocalPostSource> localRepositoryProvider;

  private final Provider<RemotePostSource> remotePostSourceProvider;

  private final Provider<AppPreferences> appPrefProvider;

  private final Provider<AppDatabase> dbProvider;

  public PostRepository_Factory(Provider<LocalPostSource> localRepositoryProvider,
      Provider<RemotePostSource> remotePostSourceProvider,
      Provider<AppPreferences> appPrefProvider, Provider<AppDatabase> dbProvider) {
    this.localRepositoryProvider = localRepositoryProvider;
    this.remotePostSourceProvider = remotePostSourceProvider;
    this.appPrefProvider = appPrefProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public PostRepository get() {
    PostRepository instance = newInstance(localRepositoryProvider.get(), remotePostSourceProvider.get(), appPrefProvider.get());
    // db is set only after the constructor returns, so code run from within the constructor cannot
    // count on this value.
    PostRepository_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static PostRepository_Factory create(
      Provider<LocalPostSource> localRepositoryProvider,
      Provider<RemotePostSource> remotePostSourceProvider,
      Provider<AppPreferences> appPrefProvider, Provider<AppDatabase> dbProvider) {
    return new PostRepository_Factory(localRepositoryProvider, remotePostSourceProvider, appPrefProvider, dbProvider);
  }

  /**
   * Unlike get, this skips the db step; a caller using it directly must call
   * PostRepository_MembersInjector.injectDb itself.
   */
  public static PostRepository newInstance(LocalPostSource localRepository,
      RemotePostSource remotePostSource, AppPreferences appPref) {
    return new PostRepository(localRepository, remotePostSource, appPref);
  }
}
