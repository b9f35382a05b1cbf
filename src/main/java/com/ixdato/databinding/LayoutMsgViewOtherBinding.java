/*
 * Wraps the layout_msg_view_other layout, a FrameLayout root with one required TextView tvMessage,
 * in a typed holder. Inflating creates the views detached, optionally adds them to the parent,
 * then passes them to bind, which checks and wraps them.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class LayoutMsgViewOtherBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvMessage;

  private LayoutMsgViewOtherBinding(@NonNull FrameLayout rootView, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still uses parent for layout params. The explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.layout_msg_view_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewOtherBinding bind(@NonNull View rootView) {
    int id = R.id.tvMessage;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    // Reached when tvMessage is absent from the hierarchy. getResourceName turns the numeric id
    // into a readable name for the message.
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // Unlike LayoutMsgViewMineBinding, the root is not exposed as a second field, so reach it
    // through getRoot.
    return new LayoutMsgViewOtherBinding((FrameLayout) rootView, tvMessage);
  }
}
