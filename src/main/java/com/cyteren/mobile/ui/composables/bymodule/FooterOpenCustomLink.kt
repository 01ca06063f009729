/*
 * Click handler that opens a custom link element's URL in the given activity through
 * Utils.openURL.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementCustomLink
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class FooterOpenCustomLink(
    private val item: EventLayoutElementCustomLink,
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        // If the element has no URL, the click does nothing and no call is made.
        item.url?.let {
            Utils.openURL(
                generalActivity,
                url = it,
            )
        }
    }
}
