/*
 * Produces CommentDao instances by passing the AppDatabase obtained from databaseProvider to
 * AppDatabaseModule.provideCommentDao. Both get and the static provideCommentDao route through a
 * null check on the module's result.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.comment.data.source.local.CommentDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvideCommentDaoFactory implements Factory<CommentDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvideCommentDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CommentDao get() {
    // Asks the provider for the database on each call, so whether one AppDatabase is reused
    // depends on how that provider is scoped.
    return provideCommentDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvideCommentDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvideCommentDaoFactory(module, databaseProvider);
  }

  public static CommentDao provideCommentDao(AppDatabaseModule instance, AppDatabase database) {
    // Throws NullPointerException if the module returns null, so get never hands out a null
    // CommentDao.
    return Preconditions.checkNotNullFromProvides(instance.provideCommentDao(database));
  }
}
