/*
 * Binds the fragment_account_settings layout: a ConstraintLayout root holding one required
 * RecyclerView. inflate builds the view tree and hands it to bind. bind looks the list up by id
 * and throws a NullPointerException naming the id if it is absent, so a returned binding always
 * has both references set.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentAccountSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAccountSettings;

  private FragmentAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvAccountSettings) {
    this.rootView = rootView;
    this.rvAccountSettings = rvAccountSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent. The
    // manual addView that follows then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_account_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountSettingsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    missingId: {
      id = R.id.rvAccountSettings;
      RecyclerView rvAccountSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvAccountSettings == null) {
        break missingId;
      }

      return new FragmentAccountSettingsBinding((ConstraintLayout) rootView, rvAccountSettings);
    }
    // id still holds the id whose lookup failed, here R.id.rvAccountSettings, and getResourceName
    // turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
