/*
 * Holds typed references to the views of the fragment_privacy_policy layout: a ConstraintLayout
 * root with two buttons and a MaterialToolbar. The no-parent inflate delegates to the
 * three-argument one, which inflates without attaching, attaches on request and then calls bind.
 * bind resolves btnAccept, btnDecline and toolbarPrivacyPolicy in that order and throws a
 * NullPointerException naming the first absent id.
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

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final MaterialToolbar toolbarPrivacyPolicy;

  private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAccept, @NonNull Button btnDecline,
      @NonNull MaterialToolbar toolbarPrivacyPolicy) {
    this.rootView = rootView;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.toolbarPrivacyPolicy = toolbarPrivacyPolicy;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root whose layout params come only from
    // the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is not asked to attach, so it returns the inflated root rather than the parent.
    // When attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives all three lookups one shared failure path. For example, if only the
    // toolbar is missing, both buttons resolve and id ends as R.id.toolbarPrivacyPolicy.
    missingId: {
      id = R.id.btnAccept;
      Button btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      Button btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.toolbarPrivacyPolicy;
      MaterialToolbar toolbarPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPrivacyPolicy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here; a root of another type throws
      // ClassCastException rather than the missing-id exception.
      return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, btnAccept, btnDecline,
          toolbarPrivacyPolicy);
    }
    // Reached only by a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
