package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument callback that hides the like balloon by writing false into the shared
 * MutableState.
 */
internal class HideLikeBalloon (private val showLikeBalloon: MutableState<Boolean>) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        showLikeBalloon.value = false
    }
}
