/*
 * Declares the single call that fills a HotlineCallFragment's injected fields.
 */
package com.ixdato.hotline.ui.call;

public interface HotlineCallFragment_GeneratedInjector {
  void injectHotlineCallFragment(HotlineCallFragment hotlineCallFragment);
}
