/*
 * Wraps KeyModule's NetworkingViewModel key string in a Factory. get calls the static provide,
 * which null-checks the module's result, and create returns a single instance from a holder class
 * initialized on first access.
 */
package com.cyteren.mobile.ui.event.networking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NetworkingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The module returns a constant string, so this check passes.
    return Preconditions.checkNotNullFromProvides(NetworkingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NetworkingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NetworkingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
