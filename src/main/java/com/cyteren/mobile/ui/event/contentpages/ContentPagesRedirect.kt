/*
 * Sends the event screen to one content page: the page link goes into the shared content-pages
 * fragment's arguments, then the event menu switches to that fragment.
 */
package com.cyteren.mobile.ui.event.contentpages

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object ContentPagesRedirect {

    fun goToContentPage(generalActivity: GeneralActivity, pageId: String) {
        val args = Bundle()
        // For pageId "42" this stores "content/42/slug"; the arguments are set before the menu
        // switch so they are already in place when it happens.
        args.putString("contentPageLink", "content/$pageId/slug")
        EventMenu.contentPagesFragment.arguments = args
        EventMenu.changeMenuOption(generalActivity as AppCompatActivity, EventMenu.contentPagesFragment, false)

    }
}
