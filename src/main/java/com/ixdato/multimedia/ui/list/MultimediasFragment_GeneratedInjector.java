/*
 * Declares the one method through which Hilt injects dependencies into a MultimediasFragment.
 */
package com.ixdato.multimedia.ui.list;

public interface MultimediasFragment_GeneratedInjector {
  void injectMultimediasFragment(MultimediasFragment multimediasFragment);
}
