/*
 * Click handler shaped as a no-argument function: each call opens the stored card item's url
 * through openURL on the given GeneralActivity.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementMultipleCard
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

internal class MultipleCardOpenUrl(
    private val generalActivity: GeneralActivity,
    private val item: EventLayoutElementMultipleCard
) : Function0<Unit> {
    override fun invoke() {
        Utils.run { generalActivity.openURL(item.url) }
    }
}
