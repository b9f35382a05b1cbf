/*
 * Creates LocationDao objects from the AppDatabase supplied by databaseProvider, via
 * AppDatabaseModule.provideLocationDao. get calls the static provideLocationDao, which guards
 * against a null return.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.location.data.source.local.LocationDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideLocationDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LocationDao get() {
    // Each call fetches the database from the provider again, so database reuse is governed by the
    // provider's scoping.
    return provideLocationDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideLocationDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideLocationDaoFactory(module, databaseProvider);
  }

  public static LocationDao provideLocationDao(AppDatabaseModule instance, AppDatabase database) {
    // If the module returns null, this throws NullPointerException rather than passing a null
    // LocationDao along.
    return Preconditions.checkNotNullFromProvides(instance.provideLocationDao(database));
  }
}
