/*
 * Holds typed references to the views of the fragment_privacy_setting layout: a ConstraintLayout
 * root with two buttons and a MaterialToolbar. Callers get an instance from one of the inflate
 * overloads or from bind on an existing tree, and the inflate overloads end in bind too. bind
 * checks btnBlockList, btnPrivacyAccountSetting and toolbarPrivacySettings in that order and
 * throws a NullPointerException naming the first missing one, so a returned binding always has all
 * three fields set.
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

public final class FragmentPrivacySettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBlockList;

  @NonNull
  public final Button btnPrivacyAccountSetting;

  @NonNull
  public final MaterialToolbar toolbarPrivacySettings;

  private FragmentPrivacySettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnBlockList, @NonNull Button btnPrivacyAccountSetting,
      @NonNull MaterialToolbar toolbarPrivacySettings) {
    this.rootView = rootView;
    this.btnBlockList = btnBlockList;
    this.btnPrivacyAccountSetting = btnPrivacyAccountSetting;
    this.toolbarPrivacySettings = toolbarPrivacySettings;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root is returned detached, with only its own layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the layout's own root view; the optional
    // addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacySettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the id it searched for,
    // which the code after the block uses in the message.
    missingId: {
      id = R.id.btnBlockList;
      // findChildViewById looks only among the root's descendants and returns null when none has
      // the id.
      Button btnBlockList = ViewBindings.findChildViewById(rootView, id);
      if (btnBlockList == null) {
        break missingId;
      }

      id = R.id.btnPrivacyAccountSetting;
      Button btnPrivacyAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacyAccountSetting == null) {
        break missingId;
      }

      id = R.id.toolbarPrivacySettings;
      MaterialToolbar toolbarPrivacySettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacySettings == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type fails here with
      // ClassCastException.
      return new FragmentPrivacySettingBinding((ConstraintLayout) rootView, btnBlockList,
          btnPrivacyAccountSetting, toolbarPrivacySettings);
    }
    // getResourceName turns the numeric id of the missing view into its readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
