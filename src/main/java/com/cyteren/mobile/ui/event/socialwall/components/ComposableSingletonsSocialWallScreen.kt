/*
 * Holds one shared composable lambda for a lazy list item, which adds a fixed empty gap.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsSocialWallScreenKt {

    internal val lambda_1: @Composable() (LazyItemScope.() -> Unit) = @Composable {
        // The spacer sets only a height of 100 dp, so it adds vertical room and no width.
        Spacer(modifier = Modifier.height(100.dp))
    }
}
