/*
 * Declares the Dagger method that supplies dependencies to a RatingsFragment.
 */
package com.ixdato.post.ui.rating;

public interface RatingsFragment_GeneratedInjector {
  void injectRatingsFragment(RatingsFragment ratingsFragment);
}
