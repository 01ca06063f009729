/*
 * Registers NetworkingViewModel in two Hilt modules. BindsModule puts the instance into a
 * String-to-ViewModel map under its fully qualified class name, and KeyModule adds the same name
 * to a set of strings.
 */
package com.cyteren.mobile.ui.event.networking;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NetworkingViewModel_HiltModules {
  private NetworkingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to the string returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.networking.NetworkingViewModel")
    public abstract ViewModel binds(NetworkingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.networking.NetworkingViewModel";
    }
  }
}
