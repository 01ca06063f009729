/*
 * Exposes the EPosters key string through a Dagger factory: create returns one shared instance,
 * while get and provide call KeyModule.provide and reject a null result.
 */
package com.cyteren.mobile.ui.event.eposters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EPostersViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EPostersViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EPostersViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder defers building the single factory until create first touches it.
   */
  private static final class InstanceHolder {
    private static final EPostersViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EPostersViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
