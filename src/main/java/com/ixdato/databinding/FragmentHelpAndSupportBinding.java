/*
 * Gives typed access to the three views of the help and support layout: a contact button, a FAQ
 * button and a toolbar. Either inflate overload builds R.layout.fragment_help_and_support and
 * passes the root to bind. bind either returns a binding holding every view or throws an exception
 * naming the first id it could not find. The root must be a ConstraintLayout, because bind casts
 * it before construction.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentHelpAndSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContactUs;

  @NonNull
  public final MaterialButton btnFaq;

  @NonNull
  public final MaterialToolbar toolbarHelpAndSupport;

  private FragmentHelpAndSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContactUs, @NonNull MaterialButton btnFaq,
      @NonNull MaterialToolbar toolbarHelpAndSupport) {
    this.rootView = rootView;
    this.btnContactUs = btnContactUs;
    this.btnFaq = btnFaq;
    this.toolbarHelpAndSupport = toolbarHelpAndSupport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching happens below, and only when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_help_and_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpAndSupportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A missing view breaks to the throw with id still set to the failed lookup. For example, if
    // btnFaq is absent, the message names btnFaq and toolbarHelpAndSupport is never searched for.
    missingId: {
      id = R.id.btnContactUs;
      Button btnContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnContactUs == null) {
        break missingId;
      }

      id = R.id.btnFaq;
      MaterialButton btnFaq = ViewBindings.findChildViewById(rootView, id);
      if (btnFaq == null) {
        break missingId;
      }

      id = R.id.toolbarHelpAndSupport;
      MaterialToolbar toolbarHelpAndSupport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarHelpAndSupport == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is some other type, even when all
      // three children were found.
      return new FragmentHelpAndSupportBinding((ConstraintLayout) rootView, btnContactUs, btnFaq,
          toolbarHelpAndSupport);
    }
    // getResourceName turns the numeric id into a readable name for the message. If the id is
    // unknown to these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
