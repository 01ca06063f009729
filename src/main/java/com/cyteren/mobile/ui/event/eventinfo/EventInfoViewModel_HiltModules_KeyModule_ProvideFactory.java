/*
 * Turns KeyModule.provide into a Dagger factory for the EventInfo key string: create returns one
 * shared instance, and get calls provide, which null-checks the result.
 */
package com.cyteren.mobile.ui.event.eventinfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventInfoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventInfoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventInfoViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The single instance is built lazily, when create first reads it.
   */
  private static final class InstanceHolder {
    private static final EventInfoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventInfoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
