/*
 * Supplies MessageDao instances by invoking AppDatabaseModule.provideMessageDao with the database
 * from databaseProvider. get and the static provideMessageDao share a path that rejects null.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.MessageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideMessageDaoFactory implements Factory<MessageDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideMessageDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageDao get() {
    // The database is obtained fresh from the provider per call; a shared instance across calls
    // comes only from the provider's own scope.
    return provideMessageDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideMessageDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideMessageDaoFactory(module, databaseProvider);
  }

  public static MessageDao provideMessageDao(AppDatabaseModule instance, AppDatabase database) {
    // A null MessageDao from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideMessageDao(database));
  }
}
