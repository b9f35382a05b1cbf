/*
 * Declares the hook through which a HotlineAddTimeFragment receives its dependencies.
 */
package com.ixdato.hotline.ui.addTime;

public interface HotlineAddTimeFragment_GeneratedInjector {
  void injectHotlineAddTimeFragment(HotlineAddTimeFragment fragment);
}
