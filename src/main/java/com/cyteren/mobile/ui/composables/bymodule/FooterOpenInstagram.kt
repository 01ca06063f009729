/*
 * Click handler that passes the content's Instagram address to Utils.openURL. The address is read
 * on every click, so the current value of content is used.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class FooterOpenInstagram(
    private val generalActivity: GeneralActivity,
    private val content: EventLayoutElementContent
) : () -> Unit {
    override fun invoke() {
        Utils.openURL(generalActivity, content.instagram)
    }
}
