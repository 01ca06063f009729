/*
 * Click handler that starts an email to the element's address through Utils.sendEmail from the
 * given activity.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementEmail
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

class FooterSendEmail(
    private val item: EventLayoutElementEmail,
    private val generalActivity: GeneralActivity
) : () -> Unit {
    override fun invoke() {
        // When the element has no address, nothing happens and Utils.sendEmail is not called.
        item.email?.let {
            Utils.sendEmail(
                generalActivity,
                email = it,
            )
        }
    }
}
