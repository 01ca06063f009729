/*
 * Holds an optional wallet URL, null when not supplied.
 */
package com.cyteren.mobile.engine.model.data

data class UserWallet (
    val url :String? = null
)
