/*
 * Supplies DraftDAO objects by giving the AppDatabase from databaseProvider to
 * AppDatabaseModule.provideDraftDao. get delegates to the static provideDraftDao, which refuses a
 * null result.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.draft.data.source.local.DraftDAO;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideDraftDaoFactory implements Factory<DraftDAO> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideDraftDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DraftDAO get() {
    // Resolves the database anew on each call; reuse of a single AppDatabase is up to the
    // provider's scope.
    return provideDraftDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideDraftDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideDraftDaoFactory(module, databaseProvider);
  }

  public static DraftDAO provideDraftDao(AppDatabaseModule instance, AppDatabase database) {
    // A null DraftDAO from the module becomes a NullPointerException here instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.provideDraftDao(database));
  }
}
