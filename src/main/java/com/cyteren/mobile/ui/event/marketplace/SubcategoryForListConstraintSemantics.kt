/*
 * Semantics block that sets the given Measurer as the designInfoProvider of a constraint layout
 * node, so its design information can be read through semantics.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

import kotlin.jvm.internal.Lambda

internal class SubcategoryForListConstraintSemantics(
    private val measurer: Measurer
) : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
