/*
 * Wraps the profile header layout in a view binding that has no data-binding variables. inflate
 * inflates R.layout.item_profile_setting_header, adds the root to the parent itself when asked,
 * and hands it to bind. bind looks up the image view and the two text views by id and builds the
 * instance. All three views must be present: the first one missing ends the lookup with a
 * NullPointerException that names its resource.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

/**
 * Holds the views of item_profile_setting_header, with a ConstraintLayout root.
 */
public final class ItemProfileSettingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProfileSetting;

  @NonNull
  public final TextView tvProfileSettingUserInfo;

  @NonNull
  public final TextView tvProfileSettingUserName;

  private ItemProfileSettingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProfileSetting, @NonNull TextView tvProfileSettingUserInfo,
      @NonNull TextView tvProfileSettingUserName) {
    this.rootView = rootView;
    this.ivProfileSetting = ivProfileSetting;
    this.tvProfileSettingUserInfo = tvProfileSettingUserInfo;
    this.tvProfileSettingUserName = tvProfileSettingUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileSettingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileSettingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view here, so bind always receives the
    // inflated root itself. parent must be non-null when attachToParent is true, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_profile_setting_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileSettingHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so when a view is missing, id still names it on leaving the
    // block.
    missingId: {
      id = R.id.ivProfileSetting;
      ImageView ivProfileSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileSetting == null) {
        break missingId;
      }

      id = R.id.tvProfileSettingUserInfo;
      TextView tvProfileSettingUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSettingUserInfo == null) {
        break missingId;
      }

      id = R.id.tvProfileSettingUserName;
      TextView tvProfileSettingUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileSettingUserName == null) {
        break missingId;
      }

      // Reached only when all three views were found. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ItemProfileSettingHeaderBinding((ConstraintLayout) rootView, ivProfileSetting,
          tvProfileSettingUserInfo, tvProfileSettingUserName);
    }
    // Example: if tvProfileSettingUserInfo is absent, id holds R.id.tvProfileSettingUserInfo, and
    // getResourceName turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
