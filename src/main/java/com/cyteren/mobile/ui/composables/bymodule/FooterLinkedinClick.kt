/*
 * Click callback, as a Function0, that hands the content's linkedin value and the activity to
 * Utils.openURL each time it runs.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

private class FooterLinkedinClick(
    private val activity: GeneralActivity,
    private val content: EventLayoutElementContent
) : Function0<Unit> {
  override fun invoke() {
    Utils.openURL(activity, content.linkedin)
  }
}
