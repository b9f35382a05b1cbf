/*
 * Registers MyProfileViewModel with Hilt's view model lookup in two halves. BindsModule puts the
 * instance into a ViewModel map keyed by the class's fully qualified name. KeyModule adds that
 * same name string to a set.
 */
package com.ixdato.user.ui.myProfile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MyProfileViewModel_HiltModules {
  private MyProfileViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.ixdato.user.ui.myProfile.MyProfileViewModel")
    public abstract ViewModel binds(MyProfileViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay identical to the StringKey above, or the set entry will not match the map key.
      return "com.ixdato.user.ui.myProfile.MyProfileViewModel";
    }
  }
}
