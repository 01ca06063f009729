/*
 * Rounds only the top corners: the rectangle extends curveRadius past the bottom. For example,
 * height 200 with radius 40 gives a bottom edge of 240.
 */
package com.cyteren.mobile.ui.event

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

class EventFragmentOutlineProvider1(private val curveRadius: Float) : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        outline?.setRoundRect(0, 0, view!!.width, (view.height + curveRadius).toInt(), curveRadius)
    }
}
