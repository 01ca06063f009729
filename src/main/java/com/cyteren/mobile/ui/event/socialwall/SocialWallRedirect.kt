package com.cyteren.mobile.ui.event.socialwall

import android.os.Bundle
import com.cyteren.mobile.ui.event.EventMenu
import com.cyteren.mobile.ui.general.GeneralActivity

object SocialWallRedirect {

    fun goToSocialWall(generalActivity: GeneralActivity, postId: String, openedFromSystem: Boolean = false) {
        generalActivity.closeUserEventQRCode()
        val bundle = Bundle()
        bundle.putBoolean("openedFromSystem", openedFromSystem)
        bundle.putString("postId", postId)
        // The user's reaction isn't known from a link: "null", as the feed passes a missing one.
        bundle.putString("userReaction", "null")
        // The arguments go on a shared fragment instance, replacing whatever a previous redirect
        // stored there. A link to a post opens the post, which reads "postId".
        val fragment = if (postId.isEmpty()) EventMenu.socialWallFragment else EventMenu.socialWallPostFragment
        fragment.arguments = bundle
        EventMenu.changeMenuOption(generalActivity, fragment)
    }

}
