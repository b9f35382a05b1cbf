/*
 * Wraps the layout_msg_view_mine layout, a FrameLayout root holding a required TextView tvMessage,
 * in a typed holder. Both inflate overloads end in bind, which checks that the child exists and
 * then wraps the views. The outer frame is reachable through flMsg or getRoot.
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

public final class LayoutMsgViewMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flMsg;

  @NonNull
  public final TextView tvMessage;

  private LayoutMsgViewMineBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flMsg,
                                   @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.flMsg = flMsg;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMsgViewMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMsgViewMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout params for it. Attaching is done in
    // the next step, so one path serves both attach modes.
    View root = inflater.inflate(R.layout.layout_msg_view_mine, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must not be null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMsgViewMineBinding bind(@NonNull View rootView) {
    // flMsg is the root itself, so flMsg and getRoot return the same FrameLayout. A root of any
    // other type fails this cast.
    FrameLayout flMsg = (FrameLayout) rootView;

    int id = R.id.tvMessage;
    TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
    // findChildViewById returns null when no view with this id is in the hierarchy. The exception
    // then names the resource.
    if (tvMessage == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new LayoutMsgViewMineBinding((FrameLayout) rootView, flMsg, tvMessage);
  }
}
