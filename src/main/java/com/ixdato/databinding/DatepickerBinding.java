/*
 * Binds the datepicker layout: a date TextView, three RecyclerViews for dates, months and years,
 * three divider views and a done Button under a ConstraintLayout root. bind checks all eight
 * children in a fixed order and builds the binding only when every one is found; inflate passes it
 * a freshly inflated root.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixdato.R;

public final class DatepickerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView date;

  /**
   * dates, months and years are bound as plain RecyclerViews; this class sets no adapter or layout
   * manager on them.
   */
  public final RecyclerView dates;

  /**
   * The dividers are typed as plain View, so only View methods are reachable without a cast.
   */
  public final View div1;

  public final View div2;

  public final View div3;

  public final Button done;

  public final RecyclerView months;

  public final RecyclerView years;

  private DatepickerBinding(ConstraintLayout rootView, TextView date,
      RecyclerView dates, View div1, View div2, View div3,
      Button done, RecyclerView months, RecyclerView years) {
    this.rootView = rootView;
    this.date = date;
    this.dates = dates;
    this.div1 = div1;
    this.div2 = div2;
    this.div3 = div3;
    this.done = done;
    this.months = months;
    this.years = years;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DatepickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DatepickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the datepicker root itself; with attachToParent true and
    // a null parent, the addView below throws.
    View root = inflater.inflate(R.layout.datepicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DatepickerBinding bind(View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.dates;
      RecyclerView dates = ViewBindings.findChildViewById(rootView, id);
      if (dates == null) {
        break missingId;
      }

      id = R.id.div1;
      // Purely decorative dividers are still required: if div1 is absent, the whole bind fails.
      View div1 = ViewBindings.findChildViewById(rootView, id);
      if (div1 == null) {
        break missingId;
      }

      id = R.id.div2;
      View div2 = ViewBindings.findChildViewById(rootView, id);
      if (div2 == null) {
        break missingId;
      }

      id = R.id.div3;
      View div3 = ViewBindings.findChildViewById(rootView, id);
      if (div3 == null) {
        break missingId;
      }

      id = R.id.done;
      Button done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.months;
      RecyclerView months = ViewBindings.findChildViewById(rootView, id);
      if (months == null) {
        break missingId;
      }

      id = R.id.years;
      RecyclerView years = ViewBindings.findChildViewById(rootView, id);
      if (years == null) {
        break missingId;
      }

      // Argument order must match the constructor; dates, months and years share RecyclerView and
      // the dividers share View, so swapping them would compile but fill the wrong fields.
      return new DatepickerBinding((ConstraintLayout) rootView, date, dates, div1, div2, div3, done,
          months, years);
    }
    // For example, if the first seven views exist but years does not, id is still R.id.years and
    // the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
