// Stand-in for Firebase Dynamic Links (not served here): the resolved deep link of an intent or Uri.
package com.google.firebase.dynamiclinks

import android.net.Uri

class PendingDynamicLinkData(val link: Uri?)
