/*
 * Declares the Dagger method that supplies dependencies to a ReportIssueFragment.
 */
package com.ixdato.post.ui.reportIssue;

public interface ReportIssueFragment_GeneratedInjector {
  void injectReportIssueFragment(ReportIssueFragment reportIssueFragment);
}
