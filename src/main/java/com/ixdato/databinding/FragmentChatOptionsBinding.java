/*
 * Wraps a ConstraintLayout-rooted options layout and exposes three of its Buttons as final public
 * fields. Inflation creates the views detached, optionally adds them to a parent, then defers to
 * bind. bind can also be used on its own for a view inflated elsewhere. A layout lacking any of
 * the three ids makes bind throw instead of returning a partial object.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentChatOptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlockUser;

  @NonNull
  public final Button btnMuteChat;

  @NonNull
  public final Button btnReport;

  private FragmentChatOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlockUser, @NonNull Button btnMuteChat, @NonNull Button btnReport) {
    this.rootView = rootView;
    this.btnBlockUser = btnBlockUser;
    this.btnMuteChat = btnMuteChat;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind cast and stored, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentChatOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_options, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent set, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatOptionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checked in field order btnBlockUser, btnMuteChat, btnReport; id records whichever was tried
    // last when the block is left early.
    missingId: {
      id = R.id.btnBlockUser;
      Button btnBlockUser = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockUser == null) {
        break missingId;
      }

      id = R.id.btnMuteChat;
      Button btnMuteChat = ViewBindings.findChildViewById(rootView, id);
      if (btnMuteChat == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new FragmentChatOptionsBinding((ConstraintLayout) rootView, btnBlockUser, btnMuteChat,
          btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
