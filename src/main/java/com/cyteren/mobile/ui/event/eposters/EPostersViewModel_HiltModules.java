/*
 * Ties EPostersViewModel into Dagger multibindings: KeyModule contributes the class name to a
 * string set, and BindsModule maps that same name to the view model as a ViewModel entry.
 */
package com.cyteren.mobile.ui.event.eposters;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EPostersViewModel_HiltModules {
  private EPostersViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.eposters.EPostersViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.eposters.EPostersViewModel")
    public abstract ViewModel binds(EPostersViewModel vm);
  }
}
