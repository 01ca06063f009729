/*
 * Declares two Hilt modules for MarketplaceViewModel. BindsModule maps its fully qualified class
 * name to the instance in a String-to-ViewModel map, and KeyModule contributes that same name to a
 * set of strings.
 */
package com.cyteren.mobile.ui.event.marketplace;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MarketplaceViewModel_HiltModules {
  private MarketplaceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the KeyModule string must stay identical.
     */
    @Binds
    @IntoMap
    @StringKey("com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel")
    public abstract ViewModel binds(MarketplaceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel";
    }
  }
}
