/*
 * Zero-argument callback whose invoke does nothing, usable wherever an action is required.
 */
package com.cyteren.mobile.ui.composables.bymodule

import kotlin.jvm.internal.Lambda

internal object TestimonialNoopAction : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {}
}
