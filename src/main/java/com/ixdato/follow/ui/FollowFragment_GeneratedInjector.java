/*
 * Declares the call through which Hilt_FollowFragment.inject passes its fragment to the component.
 */
package com.ixdato.follow.ui;

/**
 * The Hilt component implements this to inject a FollowFragment's fields.
 */
public interface FollowFragment_GeneratedInjector {
  void injectFollowFragment(FollowFragment followFragment);
}
