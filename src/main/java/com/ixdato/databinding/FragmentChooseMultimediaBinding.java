/*
 * Binds the multimedia chooser layout, rooted in a ConstraintLayout, to a MaterialButton, a
 * LinearLayout, a RecyclerView, a Spinner and a TextView. Construction only happens through bind,
 * reached directly or via either inflate overload, after every view has been found by id. Three of
 * the views use snake_case ids in the layout, while their fields use camelCase.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentChooseMultimediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final LinearLayout llToolbar;

  @NonNull
  public final RecyclerView rvShowAvailableFiles;

  @NonNull
  public final Spinner spinnerFolderNames;

  @NonNull
  public final TextView spinnerSpinnerFolderNames;

  private FragmentChooseMultimediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnDone, @NonNull LinearLayout llToolbar,
      @NonNull RecyclerView rvShowAvailableFiles, @NonNull Spinner spinnerFolderNames,
      @NonNull TextView spinnerSpinnerFolderNames) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.llToolbar = llToolbar;
    this.rvShowAvailableFiles = rvShowAvailableFiles;
    this.spinnerFolderNames = spinnerFolderNames;
    this.spinnerSpinnerFolderNames = spinnerSpinnerFolderNames;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view tree without a parent; the caller decides where getRoot is placed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseMultimediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_multimedia, parent, false);
    // Requires parent to be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseMultimediaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so the code after the block can always report the step
    // that failed.
    missingId: {
      id = R.id.btnDone;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.llToolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      // Snake_case layout id; the field holding the view uses its camelCase form.
      id = R.id.rv_show_available_files;
      RecyclerView rvShowAvailableFiles = ViewBindings.findChildViewById(rootView, id);
      if (rvShowAvailableFiles == null) {
        break missingId;
      }

      id = R.id.spinner_folder_names;
      Spinner spinnerFolderNames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFolderNames == null) {
        break missingId;
      }

      id = R.id.spinner_spinner_folder_names;
      // Each lookup's result is cast to the declared local type on assignment. A view of an
      // incompatible type under this id therefore throws ClassCastException rather than yielding
      // null.
      TextView spinnerSpinnerFolderNames = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSpinnerFolderNames == null) {
        break missingId;
      }

      // All five checks passed, so the root is cast to ConstraintLayout.
      return new FragmentChooseMultimediaBinding((ConstraintLayout) rootView, btnDone, llToolbar,
          rvShowAvailableFiles, spinnerFolderNames, spinnerSpinnerFolderNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
