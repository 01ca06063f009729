@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.favorites

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Registers the outer layout's [Measurer] as the design info provider
 * in the semantics of the padded ConstraintLayout.
 */
internal class FilteredByEventDesignInfo(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Each instance reports only the measurer it was built with; the card passes its own outer
     * measurer.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
