/*
 * Declares the hook through which the dependency component injects fields into a
 * SelectGroupFragment.
 */
package com.ixdato.message.ui.chat.group;

public interface SelectGroupFragment_GeneratedInjector {
  void injectSelectGroupFragment(SelectGroupFragment selectGroupFragment);
}
