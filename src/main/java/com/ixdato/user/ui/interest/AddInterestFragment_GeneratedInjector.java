/*
 * Declares one method that takes an AddInterestFragment to inject its dependencies.
 */
package com.ixdato.user.ui.interest;

public interface AddInterestFragment_GeneratedInjector {
  void injectAddInterestFragment(AddInterestFragment addInterestFragment);
}
