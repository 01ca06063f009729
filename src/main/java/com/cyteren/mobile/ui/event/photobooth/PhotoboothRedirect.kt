package com.cyteren.mobile.ui.event.photobooth

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object PhotoboothRedirect {
    /** Opens the photobooth of the given id, e.g. from an app link ".../{eventId}/photobooth/1". */
    fun goToPhotobooth(generalActivity: GeneralActivity, photoboothId: String) {
        generalActivity.closeUserEventQRCode()
        val fragment = PhotoboothFragment()
        fragment.arguments = Bundle().apply { putString("photoboothId", photoboothId) }
        EventMenu.changeMenuOption(generalActivity, fragment)
    }
}
