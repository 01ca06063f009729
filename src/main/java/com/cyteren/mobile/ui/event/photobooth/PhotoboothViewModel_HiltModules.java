/*
 * Registers PhotoboothViewModel with Hilt. BindsModule binds the instance into a
 * String-to-ViewModel map keyed by its fully qualified class name, while KeyModule puts that same
 * name into a set of strings.
 */
package com.cyteren.mobile.ui.event.photobooth;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PhotoboothViewModel_HiltModules {
  private PhotoboothViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key must match the KeyModule string exactly.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.photobooth.PhotoboothViewModel")
    public abstract ViewModel binds(PhotoboothViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.photobooth.PhotoboothViewModel";
    }
  }
}
