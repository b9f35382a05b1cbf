/*
 * Declares one entry point that injects dependencies into a given StatesFragment.
 */
package com.ixdato.location.ui.states;

public interface StatesFragment_GeneratedInjector {
  void injectStatesFragment(StatesFragment statesFragment);
}
