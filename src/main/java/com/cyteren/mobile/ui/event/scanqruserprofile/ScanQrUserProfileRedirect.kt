/*
 * Opens a scanned user's profile. Each call puts a fresh ScanQrUserProfileFragment into
 * EventMenu's shared field and gives it the hash under "scanQrUserHash" before changeMenuOption
 * shows it.
 */
package com.cyteren.mobile.ui.event.scanqruserprofile

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object ScanQrUserProfileRedirect {
    fun goToUserProfile(generalActivity: GeneralActivity, hash: String) {
        val args = Bundle()
        args.putString("scanQrUserHash", hash)
        EventMenu.scanQrUserProfileFragment = ScanQrUserProfileFragment()
        EventMenu.scanQrUserProfileFragment.arguments = args
        EventMenu.changeMenuOption(generalActivity, EventMenu.scanQrUserProfileFragment)
    }
}
