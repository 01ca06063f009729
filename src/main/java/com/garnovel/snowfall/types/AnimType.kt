/*
 * Two animation states, Falling and Melting, marked stable for Compose and visible only inside
 * this module.
 */
package com.garnovel.snowfall.types

import androidx.compose.runtime.Stable

@Stable
internal enum class AnimType(){
    Falling, Melting
}
