/*
 * Builds a UserDao by taking an AppDatabase from databaseProvider and passing it to the module's
 * provideUserDao through the static helper, which throws if the module returns null. get() repeats
 * both steps on every call.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.user.data.source.local.UserDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for UserDao. It stores no result; the component wraps it in DoubleCheck.
 */
public final class AppDatabaseModule_ProvideUserDaoFactory implements Factory<UserDao> {
  private final AppDatabaseModule module;

  /**
   * Queried on each get(), so whether the same AppDatabase is reused depends on this provider.
   */
  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideUserDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public UserDao get() {
    return provideUserDao(module, databaseProvider.get());
  }

  /**
   * Same as calling the constructor.
   */
  public static AppDatabaseModule_ProvideUserDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideUserDaoFactory(module, databaseProvider);
  }

  public static UserDao provideUserDao(AppDatabaseModule instance, AppDatabase database) {
    // A null from provideUserDao throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideUserDao(database));
  }
}
