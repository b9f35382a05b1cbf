/*
 * Fills IxdaToApp's workerFactory. injectMembers asks the held provider for a factory and writes
 * it into the application. create wraps a given provider, and the static injectWorkerFactory can
 * be called directly with a factory already in hand.
 */
package com.ixdato;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets IxdaToApp's workerFactory field by direct assignment, so the field cannot be private. The
 * component calls the static inject method.
 */
public final class IxdaToApp_MembersInjector implements MembersInjector<IxdaToApp> {
  private final Provider<HiltWorkerFactory> workerFactoryProvider;

  public IxdaToApp_MembersInjector(Provider<HiltWorkerFactory> workerFactoryProvider) {
    this.workerFactoryProvider = workerFactoryProvider;
  }

  public static MembersInjector<IxdaToApp> create(
      Provider<HiltWorkerFactory> workerFactoryProvider) {
    return new IxdaToApp_MembersInjector(workerFactoryProvider);
  }

  @Override
  public void injectMembers(IxdaToApp instance) {
    // The provider is asked again on every call; whether it returns a new factory or a shared one
    // depends on how that provider is scoped.
    injectWorkerFactory(instance, workerFactoryProvider.get());
  }

  public static void injectWorkerFactory(IxdaToApp instance, HiltWorkerFactory workerFactory) {
    instance.workerFactory = workerFactory;
  }
}
