/*
 * Gives typed access to the single issue TextView of the report issue item layout, and provides
 * static factories that inflate or bind R.layout.item_report_issue through the data binding
 * runtime. No bindable variables are declared, and the constructor only stores the view. Overloads
 * without a component pass DataBindingUtil's default component to the deprecated overloads, which
 * call inflateInternal or bind.
 */
package com.ixdato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixdato.R;

public abstract class ItemReportIssueBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvIssue;

  /**
   * _localFieldCount is the number of observable fields the runtime watches for this layout.
   */
  protected ItemReportIssueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvIssue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvIssue = tvIssue;
  }

  @NonNull
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is null, LayoutInflater ignores attachToRoot and returns the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReportIssueBinding>inflateInternal(inflater, R.layout.item_report_issue, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReportIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root.
    return ViewDataBinding.<ItemReportIssueBinding>inflateInternal(inflater, R.layout.item_report_issue, null, false, component);
  }

  public static ItemReportIssueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReportIssueBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of an item_report_issue layout; otherwise the cast fails.
    return (ItemReportIssueBinding)bind(component, view, R.layout.item_report_issue);
  }
}
