/*
 * Declares startAppcenter, which receives the Application at startup; its body performs no work.
 */
package com.cyteren.mobile

import android.app.Application

fun startAppcenter(application: Application) {
}
