/*
 * Adapts KeyModule.provide into a Dagger factory for the EventUserProfile key: create returns one
 * shared instance, and get defers to the static provide, which null-checks the string.
 */
package com.cyteren.mobile.ui.event.eventUserProfile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EventUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EventUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class creates its instance only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final EventUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EventUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
