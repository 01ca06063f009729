/*
 * Registers ContentPagesViewModel with Dagger in two halves: KeyModule adds its class name to a
 * set of strings, and BindsModule puts the view model into a ViewModel map under that same string.
 */
package com.cyteren.mobile.ui.event.contentpages;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ContentPagesViewModel_HiltModules {
  private ContentPagesViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.contentpages.ContentPagesViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.contentpages.ContentPagesViewModel")
    public abstract ViewModel binds(ContentPagesViewModel vm);
  }
}
