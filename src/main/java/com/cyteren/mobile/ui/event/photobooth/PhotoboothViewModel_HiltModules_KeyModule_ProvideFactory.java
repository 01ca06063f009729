/*
 * Supplies the PhotoboothViewModel key string through a Factory. get and provide both return
 * KeyModule.provide after a non-null check, and create hands out one shared instance from a nested
 * holder.
 */
package com.cyteren.mobile.ui.event.photobooth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PhotoboothViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, that is, on the first create call.
     */
    private static final PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PhotoboothViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
