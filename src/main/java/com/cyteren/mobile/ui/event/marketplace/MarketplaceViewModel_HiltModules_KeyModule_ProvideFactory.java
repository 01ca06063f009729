/*
 * Exposes KeyModule's key string as a Factory. get delegates to the static provide, and create
 * returns one shared instance held in a nested class, which the JVM initializes on first use.
 */
package com.cyteren.mobile.ui.event.marketplace;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(MarketplaceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MarketplaceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
