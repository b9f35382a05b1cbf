/*
 * Binds the fragment_webview layout, a ConstraintLayout holding a ProgressBar, a MaterialToolbar
 * and a WebView, to typed fields. inflate creates the tree and hands its root to bind. bind finds
 * pbFaq, toolbarFaqs and wbFaq in that order and either returns the binding or throws, naming the
 * first one it could not find.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbFaq;

  @NonNull
  public final MaterialToolbar toolbarFaqs;

  /**
   * getRoot and the three fields are fixed at construction, so after the layout is re-inflated a
   * new binding is needed to reach the new WebView.
   */
  @NonNull
  public final WebView wbFaq;

  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar pbFaq,
      @NonNull MaterialToolbar toolbarFaqs, @NonNull WebView wbFaq) {
    this.rootView = rootView;
    this.pbFaq = pbFaq;
    this.toolbarFaqs = toolbarFaqs;
    this.wbFaq = wbFaq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the layout root, not parent, because attachToRoot was passed as false above.
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pbFaq;
      ProgressBar pbFaq = ViewBindings.findChildViewById(rootView, id);
      if (pbFaq == null) {
        break missingId;
      }

      id = R.id.toolbarFaqs;
      MaterialToolbar toolbarFaqs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFaqs == null) {
        break missingId;
      }

      id = R.id.wbFaq;
      WebView wbFaq = ViewBindings.findChildViewById(rootView, id);
      if (wbFaq == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null. A root other than ConstraintLayout
      // fails the cast with ClassCastException.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, pbFaq, toolbarFaqs, wbFaq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
