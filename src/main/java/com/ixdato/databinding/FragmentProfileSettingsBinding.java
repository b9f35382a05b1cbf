/*
 * Holds typed references to the views of the fragment_profile_settings layout: a ConstraintLayout
 * root with a logout button, a RecyclerView and an appcompat Toolbar. Both inflate overloads
 * inflate the layout and pass the root to bind, which can also be called on an existing tree. bind
 * looks up btnLogout, rvProfileSettings and toolbarProfileSettings in that order and throws a
 * NullPointerException naming the first absent id, so every field of a returned instance is
 * non-null.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class FragmentProfileSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final RecyclerView rvProfileSettings;

  /**
   * An androidx.appcompat Toolbar, not a MaterialToolbar; the lookup in bind is typed to match.
   */
  @NonNull
  public final Toolbar toolbarProfileSettings;

  private FragmentProfileSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnLogout, @NonNull RecyclerView rvProfileSettings,
      @NonNull Toolbar toolbarProfileSettings) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.rvProfileSettings = rvProfileSettings;
    this.toolbarProfileSettings = toolbarProfileSettings;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is always the inflated layout's root. When
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileSettingsBinding bind(@NonNull View rootView) {
    int id;
    // All lookups share one failure exit. For example, if rvProfileSettings is missing, btnLogout
    // has already resolved, the toolbar is never checked, and the message names rvProfileSettings.
    missingId: {
      id = R.id.btnLogout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.rvProfileSettings;
      RecyclerView rvProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (rvProfileSettings == null) {
        break missingId;
      }

      id = R.id.toolbarProfileSettings;
      Toolbar toolbarProfileSettings = ViewBindings.findChildViewById(rootView, id);
      if (toolbarProfileSettings == null) {
        break missingId;
      }

      // Casting the root requires a ConstraintLayout; any other type throws ClassCastException
      // after all lookups succeed.
      return new FragmentProfileSettingsBinding((ConstraintLayout) rootView, btnLogout,
          rvProfileSettings, toolbarProfileSettings);
    }
    // Reached only after a break; id is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
