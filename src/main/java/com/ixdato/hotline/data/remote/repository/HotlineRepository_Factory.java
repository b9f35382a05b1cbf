/*
 * Builds HotlineRepository instances: get() pulls a service, a DAO and a coroutine dispatcher from
 * their providers into the constructor, then sets the database field through
 * HotlineRepository_MembersInjector. Each get() call asks every provider again, so whether those
 * dependencies are shared depends on how the providers are scoped. create() wires the four
 * providers into a factory, and newInstance() covers only the constructor step, leaving db unset.
 */
package com.ixdato.hotline.data.remote.repository;

import com.ixdato.AppDatabase;
import com.ixdato.hotline.data.local.db.HotlineDao;
import com.ixdato.hotline.data.remote.service.HotlineService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class HotlineRepository_Factory implements Factory<HotlineRepository> {
  private final Provider<HotlineService> hotlineServiceProvider;

  private final Provider<HotlineDao> hotlineDaoProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AppDatabase> dbProvider;

  public HotlineRepository_Factory(Provider<HotlineService> hotlineServiceProvider,
      Provider<HotlineDao> hotlineDaoProvider, Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AppDatabase> dbProvider) {
    this.hotlineServiceProvider = hotlineServiceProvider;
    this.hotlineDaoProvider = hotlineDaoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public HotlineRepository get() {
    HotlineRepository instance = newInstance(hotlineServiceProvider.get(), hotlineDaoProvider.get(), dispatcherProvider.get());
    // The database is field-injected after the constructor returns, so HotlineRepository code that
    // runs during construction still sees db unset.
    HotlineRepository_MembersInjector.injectDb(instance, dbProvider.get());
    return instance;
  }

  public static HotlineRepository_Factory create(
      Provider<HotlineService> hotlineServiceProvider, Provider<HotlineDao> hotlineDaoProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<AppDatabase> dbProvider) {
    return new HotlineRepository_Factory(hotlineServiceProvider, hotlineDaoProvider, dispatcherProvider, dbProvider);
  }

  public static HotlineRepository newInstance(HotlineService hotlineService,
      HotlineDao hotlineDao, CoroutineDispatcher dispatcher) {
    return new HotlineRepository(hotlineService, hotlineDao, dispatcher);
  }
}
