/*
 * Binds the activity_social layout, whose only required child is a Facebook LoginButton. inflate
 * builds the view tree and bind looks up login_button, returning a binding over the
 * ConstraintLayout root or throwing a NullPointerException that names the missing ID.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.facebook.login.widget.LoginButton;

public final class ActivitySocialBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final LoginButton loginButton;

  private ActivitySocialBinding(ConstraintLayout rootView,
      LoginButton loginButton) {
    this.rootView = rootView;
    this.loginButton = loginButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySocialBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivitySocialBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_social, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySocialBinding bind(View rootView) {
    // id is declared outside the labeled block so the code after the block can still read which
    // lookup failed.
    int id;
    missingId: {
      id = R.id.login_button;
      LoginButton loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivitySocialBinding((ConstraintLayout) rootView, loginButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
