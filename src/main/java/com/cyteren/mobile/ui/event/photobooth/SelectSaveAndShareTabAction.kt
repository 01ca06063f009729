/*
 * Tab click handler that writes its own index into the shared selection state.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.runtime.MutableState
import kotlin.Unit

class SelectSaveAndShareTabAction(private val index: Int, private val tabIndexState: MutableState<Int>): Function0<Unit> {

    override operator fun invoke() {
        tabIndexState.value = index
    }
}
