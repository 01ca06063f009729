/*
 * Semantics block that sets a ConstraintLayout Measurer as the design-info provider of the node it
 * is applied to; the file-level suppressions let it reach library members otherwise hidden from
 * it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class FooterDesignInfoSemantics(
    private val measurer: Measurer
) : Function1<SemanticsPropertyReceiver, Unit> {
  override fun invoke(semantics: SemanticsPropertyReceiver) {
    semantics.designInfoProvider = measurer
  }
}
