/*
 * Supplies the AuctionsViewModel key string to Dagger through one shared factory; get() and
 * provide() both call KeyModule.provide() and reject a null result.
 */
package com.cyteren.mobile.ui.event.auctions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuctionsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuctionsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuctionsViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Lazily creates the single instance the first time create() touches this holder class.
   */
  private static final class InstanceHolder {
    private static final AuctionsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuctionsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
