/*
 * Wraps the layout_toolbar_secondary layout, whose root is itself a MaterialToolbar, and exposes
 * it both through getRoot and through toolbarSecondary. Both inflate overloads route through bind,
 * which checks the root and casts it.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class LayoutToolbarSecondaryBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  /**
   * Same object as rootView, kept as a named field so callers can use the toolbar without calling
   * getRoot.
   */
  @NonNull
  public final MaterialToolbar toolbarSecondary;

  private LayoutToolbarSecondaryBinding(@NonNull MaterialToolbar rootView,
      @NonNull MaterialToolbar toolbarSecondary) {
    this.rootView = rootView;
    this.toolbarSecondary = toolbarSecondary;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching happens afterwards when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_toolbar_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarSecondaryBinding bind(@NonNull View rootView) {
    // No child lookups follow, so this is the only guard against a null root; the cast below would
    // let null through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialToolbar toolbarSecondary = (MaterialToolbar) rootView;

    return new LayoutToolbarSecondaryBinding((MaterialToolbar) rootView, toolbarSecondary);
  }
}
