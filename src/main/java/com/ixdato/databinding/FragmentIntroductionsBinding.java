/*
 * Binds fragment_introductions, a ConstraintLayout holding a ViewPager2 and a CircleIndicator3.
 * bind finds the indicator first and the pager second, so when both are missing the error names
 * the indicator; the binding is built only when both exist. The two views are handed over
 * unconnected, and nothing here links the indicator to the pager.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixdato.R;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentIntroductionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final ViewPager2 viewPagerIntroduction;

  private FragmentIntroductionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 indicator, @NonNull ViewPager2 viewPagerIntroduction) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPagerIntroduction = viewPagerIntroduction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroductionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-derived layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroductionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_introductions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so the same views are bound either way.
    return bind(root);
  }

  @NonNull
  public static FragmentIntroductionsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.viewPagerIntroduction;
      ViewPager2 viewPagerIntroduction = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIntroduction == null) {
        break missingId;
      }

      return new FragmentIntroductionsBinding((ConstraintLayout) rootView, indicator,
          viewPagerIntroduction);
    }
    // Converts the failing int id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
