/*
 * Sets the db field on an existing HotlineRepository: injectMembers reads the database from its
 * provider and passes it to the static injectDb. HotlineRepository_Factory also calls injectDb
 * right after construction.
 */
package com.ixdato.hotline.data.remote.repository;

import com.ixdato.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotlineRepository_MembersInjector implements MembersInjector<HotlineRepository> {
  private final Provider<AppDatabase> dbProvider;

  public HotlineRepository_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<HotlineRepository> create(Provider<AppDatabase> dbProvider) {
    return new HotlineRepository_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(HotlineRepository instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(HotlineRepository instance, AppDatabase db) {
    // Direct field assignment requires db to be accessible from this package, and a second call
    // simply replaces the earlier database.
    instance.db = db;
  }
}
