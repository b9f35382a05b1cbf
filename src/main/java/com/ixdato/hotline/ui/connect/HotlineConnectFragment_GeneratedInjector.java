/*
 * Declares the single call that fills a HotlineConnectFragment's injected fields.
 */
package com.ixdato.hotline.ui.connect;

public interface HotlineConnectFragment_GeneratedInjector {
  void injectHotlineConnectFragment(HotlineConnectFragment hotlineConnectFragment);
}
