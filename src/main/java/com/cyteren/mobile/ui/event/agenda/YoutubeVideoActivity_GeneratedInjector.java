/*
 * Declares the hook through which dependencies are injected into YoutubeVideoActivity.
 */
package com.cyteren.mobile.ui.event.agenda;

public interface YoutubeVideoActivity_GeneratedInjector {
  void injectYoutubeVideoActivity(YoutubeVideoActivity activity);
}
