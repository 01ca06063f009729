/*
 * Provides the Partners key string through a Dagger factory: create hands back one shared
 * instance, and get and provide both call KeyModule.provide behind a null check.
 */
package com.cyteren.mobile.ui.event.expoarea;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PartnersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PartnersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PartnersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder creates the single factory on the first create call.
   */
  private static final class InstanceHolder {
    private static final PartnersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PartnersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
