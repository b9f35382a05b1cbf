/*
 * Supplies ParticipantsDao instances by calling AppDatabaseModule.providesChatParticipantsDao with
 * the AppDatabase from databaseProvider. The factory's type parameter is ParticipantsDao, while
 * the module method carries the Chat prefix. get routes to the static helper, which refuses null.
 */
package com.ixdato.di;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.ParticipantsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppDatabaseModule_ProvidesChatParticipantsDaoFactory implements Factory<ParticipantsDao> {
  private final AppDatabaseModule module;

  private final Provider<AppDatabase> databaseProvider;

  public AppDatabaseModule_ProvidesChatParticipantsDaoFactory(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ParticipantsDao get() {
    // Fetches the database from the provider on every call, so reuse of one AppDatabase follows
    // the provider's scope.
    return providesChatParticipantsDao(module, databaseProvider.get());
  }

  public static AppDatabaseModule_ProvidesChatParticipantsDaoFactory create(AppDatabaseModule module,
      Provider<AppDatabase> databaseProvider) {
    return new AppDatabaseModule_ProvidesChatParticipantsDaoFactory(module, databaseProvider);
  }

  public static ParticipantsDao providesChatParticipantsDao(AppDatabaseModule instance,
      AppDatabase database) {
    // Throws NullPointerException if the module method returns null, so get never yields a null
    // ParticipantsDao.
    return Preconditions.checkNotNullFromProvides(instance.providesChatParticipantsDao(database));
  }
}
