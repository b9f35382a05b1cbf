/*
 * Yields PostDao instances by giving AppDatabaseModule.providePostDao the AppDatabase from
 * databaseProvider. get delegates to the static providePostDao, which rejects a null DAO.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.post.data.source.local.PostDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidePostDaoFactory implements Factory<PostDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidePostDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PostDao get() {
    // Calls the provider each time, so which AppDatabase is used follows that provider's scope.
    return providePostDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidePostDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidePostDaoFactory(module, databaseProvider);
  }

  public static PostDao providePostDao(AppDatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException when the module returns null, so callers never see a null
    // PostDao.
    return Preconditions.checkNotNullFromProvides(instance.providePostDao(database));
  }
}
