/*
 * Makes NetworkModule objects through their no-argument constructor; every get() returns a new
 * module.
 */
package com.ixdato.di;

import dagger.internal.Factory;

public final class NetworkModule_Factory implements Factory<NetworkModule> {
  @Override
  public NetworkModule get() {
    return newInstance();
  }

  public static NetworkModule_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkModule newInstance() {
    return new NetworkModule();
  }

  /**
   * The holder class makes one shared factory, created only when create() first touches INSTANCE.
   */
  private static final class InstanceHolder {
    private static final NetworkModule_Factory INSTANCE = new NetworkModule_Factory();
  }
}
