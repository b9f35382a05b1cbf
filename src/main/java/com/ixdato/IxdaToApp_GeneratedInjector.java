/*
 * Called from Hilt_IxdaToApp.hiltInternalInject, which casts the component to this type.
 */
package com.ixdato;

/**
 * The Hilt component implements this to inject a IxdaToApp's fields.
 */
public interface IxdaToApp_GeneratedInjector {
  void injectIxdaToApp(IxdaToApp ixdaToApp);
}
