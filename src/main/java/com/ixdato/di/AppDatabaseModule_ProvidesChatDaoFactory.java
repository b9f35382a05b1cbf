/*
 * Produces ChatDao objects by passing the AppDatabase from databaseProvider to
 * AppDatabaseModule.providesChatDao. get forwards to the static providesChatDao, which null-checks
 * the module's result.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.ChatDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesChatDaoFactory implements Factory<ChatDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidesChatDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatDao get() {
    // The database is taken from its provider on each call; reusing one instance depends on that
    // provider.
    return providesChatDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesChatDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidesChatDaoFactory(module, databaseProvider);
  }

  public static ChatDao providesChatDao(AppDatabaseModule instance, AppDatabase database) {
    // A null ChatDao from the module is turned into a NullPointerException here instead of being
    // returned.
    return Preconditions.checkNotNullFromProvides(instance.providesChatDao(database));
  }
}
