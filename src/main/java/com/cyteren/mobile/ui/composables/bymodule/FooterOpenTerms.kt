/*
 * Click handler that opens a fixed terms address through Utils.openURL. It needs no event data,
 * only the activity.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class FooterOpenTerms(
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        Utils.openURL(
            generalActivity,
            url = "https://app.example/terms",
        )
    }
}
