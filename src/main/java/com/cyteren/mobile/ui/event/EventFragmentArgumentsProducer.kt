/*
 * Returns the fragment's arguments Bundle, throwing IllegalStateException naming the fragment when
 * it has none.
 */
package com.cyteren.mobile.ui.event

import android.os.Bundle
import androidx.fragment.app.Fragment

class EventFragmentArgumentsProducer(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
