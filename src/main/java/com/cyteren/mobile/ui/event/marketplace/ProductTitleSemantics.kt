/*
 * Returns a semantics lambda that assigns the Measurer to designInfoProvider. The file-level
 * suppression permits these otherwise hidden references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal fun ProductTitleSemantics(
    measurer: Measurer
): SemanticsPropertyReceiver.() -> Unit = {
    designInfoProvider = measurer
}
