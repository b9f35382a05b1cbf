/*
 * Supplies the NotificationDao to the dependency graph by handing the module's
 * providesNotificationDao method the AppDatabase taken from a provider.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.notification.data.source.local.NotificationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesNotificationDaoFactory implements Factory<NotificationDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidesNotificationDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public NotificationDao get() {
    // The provider is read on each get(), so this class holds no database of its own and keeps
    // nothing between calls.
    return providesNotificationDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesNotificationDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidesNotificationDaoFactory(module, databaseProvider);
  }

  public static NotificationDao providesNotificationDao(AppDatabaseModule instance,
      AppDatabase database) {
    // checkNotNullFromProvides turns a null from the module method into an immediate exception, so
    // injection fails here rather than at the DAO's first use.
    return Preconditions.checkNotNullFromProvides(instance.providesNotificationDao(database));
  }
}
