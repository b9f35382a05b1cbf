/*
 * Binds the option dialog layout, whose root is a LinearLayout, to three Button fields. Callers
 * either inflate the layout or pass an existing view to bind, and both routes end in bind. bind
 * resolves the buttons in declared order and stops at the first one missing, reporting its
 * resource name in a NullPointerException.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentChatOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnLeaveGroup;

  @NonNull
  public final Button btnMute;

  private FragmentChatOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull Button btnLeaveGroup, @NonNull Button btnMute) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnLeaveGroup = btnLeaveGroup;
    this.btnMute = btnMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. addView below does it, so bind receives the
    // same root whichever way is used.
    View root = inflater.inflate(R.layout.fragment_chat_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatOptionDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookup order decides which id is reported: with btnDelete and btnMute both absent, only
    // btnDelete appears in the message.
    missingId: {
      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnLeaveGroup;
      Button btnLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnLeaveGroup == null) {
        break missingId;
      }

      id = R.id.btnMute;
      Button btnMute = ViewBindings.findChildViewById(rootView, id);
      if (btnMute == null) {
        break missingId;
      }

      return new FragmentChatOptionDialogBinding((LinearLayout) rootView, btnDelete, btnLeaveGroup,
          btnMute);
    }
    // Converts the integer id from the failed step into its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
