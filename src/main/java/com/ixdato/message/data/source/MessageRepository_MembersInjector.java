/*
 * Sets the db field of an existing MessageRepository to an AppDatabase. injectMembers takes the
 * database from a stored provider. The static injectDb takes a given value, and the repository
 * factory calls injectDb right after construction.
 */
package com.ixdato.message.data.source;

import com.ixdato.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageRepository_MembersInjector implements MembersInjector<MessageRepository> {
  private final Provider<AppDatabase> dbProvider;

  public MessageRepository_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<MessageRepository> create(Provider<AppDatabase> dbProvider) {
    return new MessageRepository_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(MessageRepository instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(MessageRepository instance, AppDatabase db) {
    // Writes the field directly, which requires db to be accessible from this package and not
    // private.
    instance.db = db;
  }
}
