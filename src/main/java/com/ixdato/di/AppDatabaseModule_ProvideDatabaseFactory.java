/*
 * Supplies the AppDatabase through the module. get() pulls the Application from its provider and
 * calls the static provideDatabase, which delegates to the module and rejects a null result.
 * Nothing is cached in this class, so each get() asks the module again.
 */
package com.ixdato.di;

import android.app.Application;

import com.ixdato.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the AppDatabase. The Application is fetched from its provider on every get().
 */
public final class AppDatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
  private final AppDatabaseModule module;

  /**
   * Queried on every get() and never stored.
   */
  private final Provider<Application> applicationProvider;

  public AppDatabaseModule_ProvideDatabaseFactory(AppDatabaseModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    return provideDatabase(module, applicationProvider.get());
  }

  /**
   * Same as calling the constructor; it exists so callers can build the factory through a static
   * method.
   */
  public static AppDatabaseModule_ProvideDatabaseFactory create(AppDatabaseModule module,
      Provider<Application> applicationProvider) {
    return new AppDatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
  }

  public static AppDatabase provideDatabase(AppDatabaseModule instance, Application application) {
    // A null database from the module fails here rather than in a DAO provider.
    return Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
  }
}
