/*
 * Builds a semantics block that stores the given Measurer as designInfoProvider. The suppression
 * allows references to declarations that are not otherwise visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun ProductCardSemantics(
    measurer: Measurer
): SemanticsPropertyReceiver.() -> Unit = {
    designInfoProvider = measurer
}
