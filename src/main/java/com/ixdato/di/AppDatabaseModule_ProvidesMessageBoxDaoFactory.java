/*
 * Supplies the MessageRemoteDao to the dependency graph. Each get() reads the database from its
 * provider and passes it, with the stored module, to the module's providesMessageBoxDao method.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.MessageRemoteDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesMessageBoxDaoFactory implements Factory<MessageRemoteDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidesMessageBoxDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MessageRemoteDao get() {
    // The database is fetched from the provider on every call, not at construction, so whether it
    // is shared is left to that provider.
    return providesMessageBoxDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesMessageBoxDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidesMessageBoxDaoFactory(module, databaseProvider);
  }

  public static MessageRemoteDao providesMessageBoxDao(AppDatabaseModule instance,
      AppDatabase database) {
    // checkNotNullFromProvides throws if the module method returns null, so a missing DAO fails
    // here at injection time.
    return Preconditions.checkNotNullFromProvides(instance.providesMessageBoxDao(database));
  }
}
