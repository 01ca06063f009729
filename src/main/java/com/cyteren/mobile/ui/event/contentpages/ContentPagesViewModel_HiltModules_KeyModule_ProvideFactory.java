/*
 * Wraps KeyModule.provide as a Dagger factory: create returns one shared instance, and both get
 * and the static provide return the key string after a null check.
 */
package com.cyteren.mobile.ui.event.contentpages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContentPagesViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ContentPagesViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(ContentPagesViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The nested holder builds the single instance the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ContentPagesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ContentPagesViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
