/*
 * vCard property keys are matched verbatim, with their parameters included.
 */
@file:JvmName("ScanQrUserProfileFragmentKt")

package com.cyteren.mobile.ui.event.scanqruserprofile

const val FULL_NAME_KEY = "FN;CHARSET=utf-8"

const val MAIL_KEY = "EMAIL;INTERNET"

const val PHONE_NUMBER_KEY = "TEL;WORK"
