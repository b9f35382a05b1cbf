/*
 * Wraps the layout_line_horizontal layout, whose root is a single TextView with no children to
 * look up, so the binding holds only that root.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ixdato.R;

public final class LayoutLineHorizontalBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutLineHorizontalBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLineHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLineHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached and then added by hand, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.layout_line_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLineHorizontalBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this null check is the only validation. The cast
    // below throws ClassCastException if the view is not a TextView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutLineHorizontalBinding((TextView) rootView);
  }
}
