/*
 * Binds fragment_security_setting, a ConstraintLayout root with change-password and delete-account
 * buttons and a material toolbar. inflate creates the view tree and hands its root to bind. bind
 * finds the three children in order and builds the binding only when all three exist. At the first
 * one it cannot find, it throws a NullPointerException with that view's resource name.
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
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentSecuritySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnDeleteAccount;

  @NonNull
  public final MaterialToolbar toolbarSecuritySettings;

  /**
   * Private; bind is the sole caller, after every lookup has returned a view.
   */
  private FragmentSecuritySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePassword, @NonNull Button btnDeleteAccount,
      @NonNull MaterialToolbar toolbarSecuritySettings) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteAccount = btnDeleteAccount;
    this.toolbarSecuritySettings = toolbarSecuritySettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false leave the root detached and give it no parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecuritySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root, then attaches it
    // manually only if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_security_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecuritySettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is btnChangePassword, btnDeleteAccount, toolbarSecuritySettings; if both buttons exist
    // but the toolbar does not, id holds R.id.toolbarSecuritySettings and the message names it.
    missingId: {
      id = R.id.btnChangePassword;
      Button btnChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnDeleteAccount;
      Button btnDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAccount == null) {
        break missingId;
      }

      id = R.id.toolbarSecuritySettings;
      MaterialToolbar toolbarSecuritySettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSecuritySettings == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentSecuritySettingBinding((ConstraintLayout) rootView, btnChangePassword,
          btnDeleteAccount, toolbarSecuritySettings);
    }
    // The numeric id becomes a readable package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
