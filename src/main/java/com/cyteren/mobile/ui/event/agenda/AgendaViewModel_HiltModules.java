/*
 * Registers AgendaViewModel with Hilt: BindsModule maps the instance under its fully qualified
 * class name, and KeyModule adds that same name to a string set.
 */
package com.cyteren.mobile.ui.event.agenda;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AgendaViewModel_HiltModules {
  private AgendaViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.agenda.AgendaViewModel")
    public abstract ViewModel binds(AgendaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {

      // Must equal the @StringKey in BindsModule exactly, because both identify the same ViewModel
      // entry.
      return "com.cyteren.mobile.ui.event.agenda.AgendaViewModel";
    }
  }
}
