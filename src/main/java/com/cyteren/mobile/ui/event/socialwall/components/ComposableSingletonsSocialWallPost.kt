/*
 * Holds one shared composable lambda for a lazy list item, which draws nothing when invoked.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsSocialWallPostKt {

    internal val lambda_1: @Composable() (LazyItemScope.() -> Unit) = @Composable {
    }
}
