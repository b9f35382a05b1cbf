/*
 * Gives out HotlineDao instances by handing the AppDatabase from databaseProvider to
 * AppDatabaseModule.provideHotlineDao. The instance method get forwards to the static
 * provideHotlineDao, which checks for null.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.hotline.data.local.db.HotlineDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideHotlineDaoFactory implements Factory<HotlineDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideHotlineDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public HotlineDao get() {
    // Pulls a database from the provider on each invocation; whether it is the same AppDatabase
    // each time depends on the provider.
    return provideHotlineDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideHotlineDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideHotlineDaoFactory(module, databaseProvider);
  }

  public static HotlineDao provideHotlineDao(AppDatabaseModule instance, AppDatabase database) {
    // Converts a null result from the module into a NullPointerException, so get never yields
    // null.
    return Preconditions.checkNotNullFromProvides(instance.provideHotlineDao(database));
  }
}
