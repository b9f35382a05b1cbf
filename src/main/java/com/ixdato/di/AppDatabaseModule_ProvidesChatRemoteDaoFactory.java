/*
 * Creates ChatRemoteDao instances by handing the AppDatabase from databaseProvider to
 * AppDatabaseModule.providesChatRemoteDao. get calls the static providesChatRemoteDao, which
 * checks that the module did not return null.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.ChatRemoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesChatRemoteDaoFactory implements Factory<ChatRemoteDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidesChatRemoteDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ChatRemoteDao get() {
    // Resolves the database through its provider on each call; whether the same AppDatabase comes
    // back is up to that provider.
    return providesChatRemoteDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesChatRemoteDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidesChatRemoteDaoFactory(module, databaseProvider);
  }

  public static ChatRemoteDao providesChatRemoteDao(AppDatabaseModule instance,
      AppDatabase database) {
    // If the module returns null, a NullPointerException is thrown here, so no null ChatRemoteDao
    // reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.providesChatRemoteDao(database));
  }
}
