/*
 * Click callback that passes a link item's url, with the activity, to Utils.openURL.
 */
package com.cyteren.mobile.ui.composables.bymodule

import com.cyteren.mobile.engine.model.data.EventLayoutElementLink
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

private class FooterLinkClick(
    private val item: EventLayoutElementLink,
    private val activity: GeneralActivity
) : Function0<Unit> {
  override fun invoke() {
    // When url is null the click does nothing, so openURL never receives null from here.
    item.url?.let { Utils.openURL(activity, it) }
  }
}
