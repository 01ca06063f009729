/*
 * Click handler that opens a legal item's URL, such as a policy page, in the given activity
 * through Utils.openURL.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementLegalItem
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class FooterOpenLegalItem(
    private val item: EventLayoutElementLegalItem,
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        // A null URL turns the click into a no-op.
        item.url?.let {
            Utils.openURL(
                generalActivity, url = it,
            )
        }
    }
}
