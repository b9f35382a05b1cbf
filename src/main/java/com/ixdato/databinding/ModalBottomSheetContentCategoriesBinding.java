/*
 * Wraps the modal_bottom_sheet_content_categories layout: a ConstraintLayout root holding a drag
 * handle and five post categories, General, Lifestyle, Talent, Thought and Trend. Each category is
 * made of a Button, a FrameLayout and an ImageView. bind looks up all sixteen children in a fixed
 * order (buttons, then the drag handle, frames and images) and throws naming the first one
 * missing. Callers reach each category's three views through fields sharing the same suffix.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class ModalBottomSheetContentCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Button fields, one per category, are the first five views bind requires.
   */
  @NonNull
  public final Button btnPostCategoryGeneral;

  @NonNull
  public final Button btnPostCategoryLifestyle;

  @NonNull
  public final Button btnPostCategoryTalent;

  @NonNull
  public final Button btnPostCategoryThought;

  @NonNull
  public final Button btnPostCategoryTrend;

  /**
   * Held as a plain View, so no widget type is assumed. Its resource id is drag_handle, not the
   * field name.
   */
  @NonNull
  public final View dragHandle;

  /**
   * One FrameLayout per category, looked up after the drag handle.
   */
  @NonNull
  public final FrameLayout flPostCategoryGeneral;

  @NonNull
  public final FrameLayout flPostCategoryLifestyle;

  @NonNull
  public final FrameLayout flPostCategoryTalent;

  @NonNull
  public final FrameLayout flPostCategoryThought;

  @NonNull
  public final FrameLayout flPostCategoryTrend;

  /**
   * One ImageView per category. These five are the last lookups, ending with ibPostCategoryTrend.
   */
  @NonNull
  public final ImageView ibPostCategoryGeneral;

  @NonNull
  public final ImageView ibPostCategoryLifestyle;

  @NonNull
  public final ImageView ibPostCategoryTalent;

  @NonNull
  public final ImageView ibPostCategoryThought;

  @NonNull
  public final ImageView ibPostCategoryTrend;

  /**
   * Private, so instances come only from bind, after every argument has been found; no field is
   * ever null.
   */
  private ModalBottomSheetContentCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPostCategoryGeneral, @NonNull Button btnPostCategoryLifestyle,
      @NonNull Button btnPostCategoryTalent, @NonNull Button btnPostCategoryThought,
      @NonNull Button btnPostCategoryTrend, @NonNull View dragHandle,
      @NonNull FrameLayout flPostCategoryGeneral, @NonNull FrameLayout flPostCategoryLifestyle,
      @NonNull FrameLayout flPostCategoryTalent, @NonNull FrameLayout flPostCategoryThought,
      @NonNull FrameLayout flPostCategoryTrend, @NonNull ImageView ibPostCategoryGeneral,
      @NonNull ImageView ibPostCategoryLifestyle, @NonNull ImageView ibPostCategoryTalent,
      @NonNull ImageView ibPostCategoryThought, @NonNull ImageView ibPostCategoryTrend) {
    this.rootView = rootView;
    this.btnPostCategoryGeneral = btnPostCategoryGeneral;
    this.btnPostCategoryLifestyle = btnPostCategoryLifestyle;
    this.btnPostCategoryTalent = btnPostCategoryTalent;
    this.btnPostCategoryThought = btnPostCategoryThought;
    this.btnPostCategoryTrend = btnPostCategoryTrend;
    this.dragHandle = dragHandle;
    this.flPostCategoryGeneral = flPostCategoryGeneral;
    this.flPostCategoryLifestyle = flPostCategoryLifestyle;
    this.flPostCategoryTalent = flPostCategoryTalent;
    this.flPostCategoryThought = flPostCategoryThought;
    this.flPostCategoryTrend = flPostCategoryTrend;
    this.ibPostCategoryGeneral = ibPostCategoryGeneral;
    this.ibPostCategoryLifestyle = ibPostCategoryLifestyle;
    this.ibPostCategoryTalent = ibPostCategoryTalent;
    this.ibPostCategoryThought = ibPostCategoryThought;
    this.ibPostCategoryTrend = ibPostCategoryTrend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same ConstraintLayout that bind cast from the inflated root.
    return rootView;
  }

  @NonNull
  public static ModalBottomSheetContentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalBottomSheetContentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens separately below.
    View root = inflater.inflate(R.layout.modal_bottom_sheet_content_categories, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalBottomSheetContentCategoriesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below writes its id into id before searching, so a break leaves id naming the
    // missing view. Example: if flPostCategoryTalent and ibPostCategoryGeneral are both absent,
    // the flPostCategoryTalent lookup, ninth of sixteen, breaks first and only it is reported.
    missingId: {
      // Lookups start with the five category buttons, in the order General, Lifestyle, Talent,
      // Thought, Trend.
      id = R.id.btnPostCategoryGeneral;
      Button btnPostCategoryGeneral = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCategoryGeneral == null) {
        break missingId;
      }

      id = R.id.btnPostCategoryLifestyle;
      Button btnPostCategoryLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCategoryLifestyle == null) {
        break missingId;
      }

      id = R.id.btnPostCategoryTalent;
      Button btnPostCategoryTalent = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCategoryTalent == null) {
        break missingId;
      }

      id = R.id.btnPostCategoryThought;
      Button btnPostCategoryThought = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCategoryThought == null) {
        break missingId;
      }

      id = R.id.btnPostCategoryTrend;
      Button btnPostCategoryTrend = ViewBindings.findChildViewById(rootView, id);
      if (btnPostCategoryTrend == null) {
        break missingId;
      }

      // The id uses the name drag_handle, so the error message for this view shows drag_handle
      // rather than dragHandle.
      id = R.id.drag_handle;
      View dragHandle = ViewBindings.findChildViewById(rootView, id);
      if (dragHandle == null) {
        break missingId;
      }

      // The five frames follow, in the same category order as the buttons.
      id = R.id.flPostCategoryGeneral;
      FrameLayout flPostCategoryGeneral = ViewBindings.findChildViewById(rootView, id);
      if (flPostCategoryGeneral == null) {
        break missingId;
      }

      id = R.id.flPostCategoryLifestyle;
      FrameLayout flPostCategoryLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (flPostCategoryLifestyle == null) {
        break missingId;
      }

      id = R.id.flPostCategoryTalent;
      FrameLayout flPostCategoryTalent = ViewBindings.findChildViewById(rootView, id);
      if (flPostCategoryTalent == null) {
        break missingId;
      }

      id = R.id.flPostCategoryThought;
      FrameLayout flPostCategoryThought = ViewBindings.findChildViewById(rootView, id);
      if (flPostCategoryThought == null) {
        break missingId;
      }

      id = R.id.flPostCategoryTrend;
      FrameLayout flPostCategoryTrend = ViewBindings.findChildViewById(rootView, id);
      if (flPostCategoryTrend == null) {
        break missingId;
      }

      // The five images come last, again in category order.
      id = R.id.ibPostCategoryGeneral;
      ImageView ibPostCategoryGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ibPostCategoryGeneral == null) {
        break missingId;
      }

      id = R.id.ibPostCategoryLifestyle;
      ImageView ibPostCategoryLifestyle = ViewBindings.findChildViewById(rootView, id);
      if (ibPostCategoryLifestyle == null) {
        break missingId;
      }

      id = R.id.ibPostCategoryTalent;
      ImageView ibPostCategoryTalent = ViewBindings.findChildViewById(rootView, id);
      if (ibPostCategoryTalent == null) {
        break missingId;
      }

      id = R.id.ibPostCategoryThought;
      ImageView ibPostCategoryThought = ViewBindings.findChildViewById(rootView, id);
      if (ibPostCategoryThought == null) {
        break missingId;
      }

      // Passing this last check means all sixteen views were found.
      id = R.id.ibPostCategoryTrend;
      ImageView ibPostCategoryTrend = ViewBindings.findChildViewById(rootView, id);
      if (ibPostCategoryTrend == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here. A different root type throws ClassCastException
      // rather than the missing-view error.
      return new ModalBottomSheetContentCategoriesBinding((ConstraintLayout) rootView,
          btnPostCategoryGeneral, btnPostCategoryLifestyle, btnPostCategoryTalent,
          btnPostCategoryThought, btnPostCategoryTrend, dragHandle, flPostCategoryGeneral,
          flPostCategoryLifestyle, flPostCategoryTalent, flPostCategoryThought, flPostCategoryTrend,
          ibPostCategoryGeneral, ibPostCategoryLifestyle, ibPostCategoryTalent,
          ibPostCategoryThought, ibPostCategoryTrend);
    }
    // Reached only through a break. getResourceName turns id into a readable resource name for the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
