/*
 * Declares the Dagger method that supplies dependencies to a SplashFragment.
 */
package com.ixdato.splash;

public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment splashFragment);
}
