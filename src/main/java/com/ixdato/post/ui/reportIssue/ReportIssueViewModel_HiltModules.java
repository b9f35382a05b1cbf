/*
 * Registers ReportIssueViewModel through two Dagger modules. BindsModule maps the view model into
 * a ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * string set.
 */
package com.ixdato.post.ui.reportIssue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ReportIssueViewModel_HiltModules {
  private ReportIssueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.post.ui.reportIssue.ReportIssueViewModel")
    public abstract ViewModel binds(ReportIssueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must match the StringKey on binds() exactly, or the two registrations disagree.
      return "com.ixdato.post.ui.reportIssue.ReportIssueViewModel";
    }
  }
}
