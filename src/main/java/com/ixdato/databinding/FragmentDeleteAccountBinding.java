/*
 * Binds the delete-account layout: inflate creates the view tree and hands its root to bind, or a
 * caller passes an existing root to bind directly. bind looks up six child views by id in a fixed
 * order. Only if all are found does it store them, with the ConstraintLayout root, in final
 * fields; otherwise it throws, naming the first missing id.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentDeleteAccountBinding implements ViewBinding {
  /**
   * The view returned by getRoot; it is the root that was passed to bind, and a caller that
   * inflated without attaching must add this view to a container itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final MaterialToolbar toolbarUpdatePassword;

  /**
   * Private, because the only caller is bind, after every lookup has returned a non-null view.
   */
  private FragmentDeleteAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDeleteAccount, @NonNull EditText etMessage, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull MaterialToolbar toolbarUpdatePassword) {
    this.rootView = rootView;
    this.btnDeleteAccount = btnDeleteAccount;
    this.etMessage = etMessage;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.toolbarUpdatePassword = toolbarUpdatePassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and a false attach flag leave the root unattached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the inflated root rather than the
    // parent, and that root is what bind receives. Attaching happens through addView below, which
    // requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // On a miss, break leaves id holding the absent view's id. A layout without textView4 stops
    // there, and the message names textView4; textView5 and toolbarUpdatePassword are never
    // searched.
    missingId: {
      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.etMessage;
      EditText etMessage = ViewBindings.findChildViewById(rootView, id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.toolbarUpdatePassword;
      MaterialToolbar toolbarUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (toolbarUpdatePassword == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a ConstraintLayout.
      return new FragmentDeleteAccountBinding((ConstraintLayout) rootView, btnDeleteAccount,
          etMessage, textView3, textView4, textView5, toolbarUpdatePassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
