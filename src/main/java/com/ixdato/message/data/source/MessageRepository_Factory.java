/*
 * Assembles a MessageRepository for Dagger in two steps. First, the remote source, the local
 * source and AppPreferences go into the constructor. Then an AppDatabase is written into the db
 * field through MessageRepository_MembersInjector. Every get repeats both steps with fresh
 * provider values, so each call builds a separate repository.
 */
package com.ixdato.message.data.source;

import com.ixdato.AppDatabase;
import com.ixdato.message.data.source.local.LocalMessageSource;
import com.ixdato.message.data.source.remote.RemoteMessageSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import re.touchwa.arriva.util.AppPreferences;

public final class MessageRepository_Factory implements Factory<MessageRepository> {
  private final Provider<RemoteMessageSource> remoteMessageSourceProvider;

  private final Provider<LocalMessageSource> localMessageSourceProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  /**
   * Kept apart from the constructor arguments because the database reaches the repository by field
   * injection after it is built.
   */
  private final Provider<AppDatabase> dbProvider;

  public MessageRepository_Factory(Provider<RemoteMessageSource> remoteMessageSourceProvider,
      Provider<LocalMessageSource> localMessageSourceProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> dbProvider) {
    this.remoteMessageSourceProvider = remoteMessageSourceProvider;
    this.localMessageSourceProvider = localMessageSourceProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public MessageRepository get() {
    MessageRepository instance = newInstance(remoteMessageSourceProvider.get(), localMessageSourceProvider.get(), appPreferencesProvider.get());
    // Runs only after construction, so the db field holds no injected value while the
    // MessageRepository constructor executes. Code in that constructor cannot rely on db.
    MessageRepository_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static MessageRepository_Factory create(
      Provider<RemoteMessageSource> remoteMessageSourceProvider,
      Provider<LocalMessageSource> localMessageSourceProvider,
      Provider<AppPreferences> appPreferencesProvider, Provider<AppDatabase> dbProvider) {
    return new MessageRepository_Factory(remoteMessageSourceProvider, localMessageSourceProvider, appPreferencesProvider, dbProvider);
  }

  /**
   * Takes only the constructor arguments. A repository built here has no injected db until
   * injectDb is called on it.
   */
  public static MessageRepository newInstance(RemoteMessageSource remoteMessageSource,
      LocalMessageSource localMessageSource, AppPreferences appPreferences) {
    return new MessageRepository(remoteMessageSource, localMessageSource, appPreferences);
  }
}
