/*
 * Builds FollowDao values by calling AppDatabaseModule.provideFollowDao with the AppDatabase taken
 * from databaseProvider. get and the static helper share one path that ends in a null check.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.follow.data.source.local.FollowDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideFollowDaoFactory implements Factory<FollowDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideFollowDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public FollowDao get() {
    // The database comes from its provider on every call, so sharing one instance across calls
    // depends on that provider, not on this class.
    return provideFollowDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideFollowDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideFollowDaoFactory(module, databaseProvider);
  }

  public static FollowDao provideFollowDao(AppDatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException when the module method yields null, so no null FollowDao is
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFollowDao(database));
  }
}
