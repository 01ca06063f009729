/*
 * Collects side effects on the main thread while the caller stays in composition, handing each one
 * to handleEffect.
 */
package com.cyteren.mobile.ui.utils

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import com.cyteren.mobile.ui.utils.base.ViewSideEffect
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
fun <SideEffect : ViewSideEffect> HandleEffects(
    effects: Flow<SideEffect>,
    handleEffect: suspend (SideEffect) -> Unit,
) {
    // Keyed on Unit, so collection starts once rather than on every recomposition.
    DisposableEffect(Unit) {
        val effectsJob = CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
            // collectLatest cancels a still-running handleEffect when a newer effect arrives.
            effects.throttle(500).collectLatest {
                handleEffect(it)
            }
        }

        onDispose {
            effectsJob.cancel()
        }
    }
}
