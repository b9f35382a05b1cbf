/*
 * Creates BaseAlertDialog objects from a Context supplied by a Provider. Each get call asks the
 * provider for a Context and passes it to newInstance, so no dialog or context is cached here.
 * Callers obtain a factory through create, or call newInstance with a Context they already hold.
 */
package com.ixdato.base;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BaseAlertDialog_Factory implements Factory<BaseAlertDialog> {
  private final Provider<Context> contextProvider;

  public BaseAlertDialog_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BaseAlertDialog get() {
    return newInstance(contextProvider.get());
  }

  public static BaseAlertDialog_Factory create(Provider<Context> contextProvider) {
    return new BaseAlertDialog_Factory(contextProvider);
  }

  public static BaseAlertDialog newInstance(Context context) {
    return new BaseAlertDialog(context);
  }
}
