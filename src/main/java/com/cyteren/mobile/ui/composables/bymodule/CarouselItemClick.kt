/*
 * Click action that, when invoked, passes its carousel item and activity to
 * composables.carouselActionOnClick. It holds only these three references.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.ui.general.GeneralActivity

internal class CarouselItemClick(
    val composables: EventInfoComposables,
    private val item: EventLayoutElementCarousel,
    private val generalActivity: GeneralActivity,
) : () -> Unit {
    override fun invoke() = composables.carouselActionOnClick(item, generalActivity)
}
