/*
 * Composable wrapper that hands the given content element to EventInfoComposables.loadYoutubeVideo
 * whenever the instance is invoked.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.runtime.Composable
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent

internal class MultipleCardVideo(
    private val composables: EventInfoComposables,
    private val content: EventLayoutElementContent
) {
    @Composable
    operator fun invoke() {
        composables.loadYoutubeVideo(content)
    }
}
