@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.favorites

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

/**
 * Registers the nested layout's [Measurer] as the design info provider
 * in the semantics of the nested ConstraintLayout.
 */
internal class FilteredByEventDesignInfoInLambda(private val measurer: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    /**
     * Kept separate from the outer provider so the nested layout reports its own measurer, not the
     * card's.
     */
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
