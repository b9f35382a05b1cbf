/*
 * Declares the data-binding class for the multimedia chooser dialog: six final view fields plus
 * two bindable MultimediaOption variables. Their setters are abstract and are implemented by a
 * concrete subclass. Every inflate and bind overload delegates to ViewDataBinding with the
 * fragment_choose_multimedia_dialog layout, using DataBindingUtil's default component when none is
 * given. The getters return whatever the subclass last stored in mOption1 and mOption2.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;
import com.ixdato.multimedia.ui.MultimediaOption;

public abstract class FragmentChooseMultimediaDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView chooseMultimediaOption1;

  @NonNull
  public final ImageView multimediaImageOption1;

  @NonNull
  public final ImageView multimediaImageOption2;

  @NonNull
  public final TextView multimediaTextOption2;

  @NonNull
  public final LinearLayout viewOption1;

  @NonNull
  public final LinearLayout viewOption2;

  @Bindable
  protected MultimediaOption mOption2;

  @Bindable
  protected MultimediaOption mOption1;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track; the views arrive
   * already resolved by the subclass.
   */
  protected FragmentChooseMultimediaDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView chooseMultimediaOption1, ImageView multimediaImageOption1,
      ImageView multimediaImageOption2, TextView multimediaTextOption2, LinearLayout viewOption1,
      LinearLayout viewOption2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chooseMultimediaOption1 = chooseMultimediaOption1;
    this.multimediaImageOption1 = multimediaImageOption1;
    this.multimediaImageOption2 = multimediaImageOption2;
    this.multimediaTextOption2 = multimediaTextOption2;
    this.viewOption1 = viewOption1;
    this.viewOption2 = viewOption2;
  }

  /**
   * Implemented in the concrete binding, which stores the value, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setOption2(@Nullable MultimediaOption option2);

  /**
   * Returns null until an option has been set, or after null was set.
   */
  @Nullable
  public MultimediaOption getOption2() {
    return mOption2;
  }

  public abstract void setOption1(@Nullable MultimediaOption option1);

  @Nullable
  public MultimediaOption getOption1() {
    return mOption1;
  }

  @NonNull
  public static FragmentChooseMultimediaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChooseMultimediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMultimediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the concrete binding for it; root and
    // attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentChooseMultimediaDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_multimedia_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentChooseMultimediaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseMultimediaDialogBinding>inflateInternal(inflater, R.layout.fragment_choose_multimedia_dialog, null, false, component);
  }

  public static FragmentChooseMultimediaDialogBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChooseMultimediaDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind creates the binding for this layout id. The result is cast,
    // so the view must come from fragment_choose_multimedia_dialog.
    return (FragmentChooseMultimediaDialogBinding)bind(component, view, R.layout.fragment_choose_multimedia_dialog);
  }
}
