/*
 * Sets the db field of PostRepository from an AppDatabase provider. It does this either through
 * injectMembers on an instance that already exists or through the static injectDb, which
 * PostRepository_Factory calls right after construction.
 */
package com.ixdato.post.data.source;

import com.ixdato.AppDatabase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostRepository_MembersInjector implements MembersInjector<PostRepository> {
  private final Provider<AppDatabase> dbProvider;

  public PostRepository_MembersInjector(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  public static MembersInjector<PostRepository> create(Provider<AppDatabase> dbProvider) {
    return new PostRepository_MembersInjector(dbProvider);
  }

  @Override
  public void injectMembers(PostRepository instance) {
    injectDb(instance, dbProvider.get());
  }

  public static void injectDb(PostRepository instance, AppDatabase db) {
    // Assigns the field directly, so db must stay visible to this package and not become private.
    instance.db = db;
  }
}
