/*
 * Declares the hook through which a HomeFragment instance receives its injected dependencies.
 */
package com.ixdato.main.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}
