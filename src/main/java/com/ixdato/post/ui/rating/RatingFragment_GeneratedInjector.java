/*
 * Declares the Dagger method that supplies dependencies to a RatingFragment.
 */
package com.ixdato.post.ui.rating;

public interface RatingFragment_GeneratedInjector {
  void injectRatingFragment(RatingFragment ratingFragment);
}
