/*
 * Offers KeyModule's ScanQrUserProfileViewModel key string as a Factory. get forwards to the
 * static provide, which null-checks the module's result, and create returns one shared instance
 * kept in a holder class.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanQrUserProfileViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ScanQrUserProfileViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ScanQrUserProfileViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this on the first access to InstanceHolder, so creation is lazy and happens
     * once.
     */
    private static final ScanQrUserProfileViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ScanQrUserProfileViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
