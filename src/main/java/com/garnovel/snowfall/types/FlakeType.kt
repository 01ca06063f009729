/*
 * A flake is either a list of custom painters or the Snowflakes singleton, marked stable for
 * Compose.
 */
package com.garnovel.snowfall.types

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.painter.Painter

@Stable
sealed interface FlakeType{
    class Custom(val data: List<Painter>) : FlakeType
    data object Snowflakes : FlakeType
}
