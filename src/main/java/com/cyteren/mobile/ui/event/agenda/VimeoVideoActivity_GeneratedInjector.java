/*
 * Declares the hook through which dependencies are injected into VimeoVideoActivity.
 */
package com.cyteren.mobile.ui.event.agenda;

public interface VimeoVideoActivity_GeneratedInjector {
  void injectVimeoVideoActivity(VimeoVideoActivity activity);
}
