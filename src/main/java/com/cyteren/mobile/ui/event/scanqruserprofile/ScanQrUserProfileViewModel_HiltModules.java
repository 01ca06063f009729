/*
 * Registers ScanQrUserProfileViewModel with Hilt through two modules. BindsModule binds the
 * instance into a String-to-ViewModel map under its fully qualified class name, and KeyModule adds
 * the same name to a set of strings.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ScanQrUserProfileViewModel_HiltModules {
  private ScanQrUserProfileViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here and the string from KeyModule.provide must be identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.scanqruserprofile.ScanQrUserProfileViewModel")
    public abstract ViewModel binds(ScanQrUserProfileViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.scanqruserprofile.ScanQrUserProfileViewModel";
    }
  }
}
