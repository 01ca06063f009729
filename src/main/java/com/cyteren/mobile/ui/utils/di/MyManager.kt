/*
 * Implements X509TrustManager: both check methods return without throwing for any chain and auth
 * type, null included.
 */
package com.cyteren.mobile.ui.utils.di

import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

// Accepts every certificate without checking it.
class MyManager : X509TrustManager {
    override fun checkClientTrusted(
        p0: Array<out X509Certificate>?,
        p1: String?,
    ) {
    }

    override fun checkServerTrusted(
        p0: Array<out X509Certificate>?,
        p1: String?,
    ) {
    }

    /**
     * An empty array advertises no accepted certificate authorities.
     */
    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
