/*
 * Registers EventViewModel with Hilt: BindsModule maps the instance under its fully qualified
 * class name, and KeyModule adds that same name to a string set.
 */
package com.cyteren.mobile.ui.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EventViewModel_HiltModules {
  private EventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.EventViewModel")
    public abstract ViewModel binds(EventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must match the @StringKey in BindsModule character for character, since both name the same
      // ViewModel entry.
      return "com.cyteren.mobile.ui.event.EventViewModel";
    }
  }
}
