/*
 * Registers GamificationViewModel with Hilt in two matching ways. BindsModule adds the instance to
 * a String-to-ViewModel map, and KeyModule adds the same key string to a set of strings.
 */
package com.cyteren.mobile.ui.event.gamification;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GamificationViewModel_HiltModules {
  private GamificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key set below must equal the string that KeyModule.provide returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.gamification.GamificationViewModel")
    public abstract ViewModel binds(GamificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.gamification.GamificationViewModel";
    }
  }
}
