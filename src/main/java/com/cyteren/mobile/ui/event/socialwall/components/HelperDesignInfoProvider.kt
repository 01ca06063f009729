// Measurer and designInfoProvider are internal to the ConstraintLayout library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.DesignInfoProvider
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider
import kotlin.jvm.internal.Lambda

/**
 * Semantics block that, when invoked with a SemanticsPropertyReceiver, sets its designInfoProvider
 * to the Measurer it was built with. The Measurer is cast to DesignInfoProvider, so it must
 * implement that interface or the cast throws.
 */
class HelperDesignInfoProvider (private val measurer: Measurer): Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = measurer as DesignInfoProvider
    }
}
