/*
 * Binds the fragment_add_interest layout, a ConstraintLayout root with a save button, a chip group
 * and a toolbar, all required. inflate creates the views and calls bind. bind looks up each child
 * by id in a fixed order and builds the binding only when all three are found. The fields are
 * final and set once in the private constructor, so a binding is a fixed set of references into
 * one view tree.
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

import com.ixdato.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;

public final class FragmentAddInterestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSaveInterest;

  @NonNull
  public final ChipGroup interestChipGroup;

  @NonNull
  public final MaterialToolbar toolbarAddInterest;

  private FragmentAddInterestBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveInterest, @NonNull ChipGroup interestChipGroup,
      @NonNull MaterialToolbar toolbarAddInterest) {
    this.rootView = rootView;
    this.btnSaveInterest = btnSaveInterest;
    this.interestChipGroup = interestChipGroup;
    this.toolbarAddInterest = toolbarAddInterest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on. The root is added to parent by hand after inflation, which
    // fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_add_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddInterestBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and report it below.
    int id;
    // Lookups run button, then chip group, then toolbar. If both the chip group and the toolbar
    // are missing, only the chip group's id is reported, because the first failure breaks out.
    missingId: {
      id = R.id.btnSaveInterest;
      MaterialButton btnSaveInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInterest == null) {
        break missingId;
      }

      id = R.id.interestChipGroup;
      ChipGroup interestChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (interestChipGroup == null) {
        break missingId;
      }

      id = R.id.toolbarAddInterest;
      MaterialToolbar toolbarAddInterest = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAddInterest == null) {
        break missingId;
      }

      return new FragmentAddInterestBinding((ConstraintLayout) rootView, btnSaveInterest,
          interestChipGroup, toolbarAddInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is a NullPointerException even though the cause is a layout lacking a view, so
    // callers catching by type must expect that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
