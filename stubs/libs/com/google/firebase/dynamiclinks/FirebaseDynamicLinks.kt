// Stand-in for Firebase Dynamic Links (not served here): resolves a link to itself, no shortening service.
package com.google.firebase.dynamiclinks

import android.content.Intent
import android.net.Uri
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseDynamicLinks internal constructor() {
    fun getDynamicLink(intent: Intent?): Task<PendingDynamicLinkData?> =
        Tasks.forResult(intent?.data?.let { PendingDynamicLinkData(it) })

    fun getDynamicLink(link: Uri): Task<PendingDynamicLinkData?> =
        Tasks.forResult(PendingDynamicLinkData(link))

    companion object {
        private val instance = FirebaseDynamicLinks()
        @JvmStatic fun getInstance(): FirebaseDynamicLinks = instance
    }
}
