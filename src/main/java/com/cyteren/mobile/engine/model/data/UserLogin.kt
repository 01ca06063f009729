package com.cyteren.mobile.engine.model.data

import java.io.Serializable

/**
 *
 * @Description: POJO for users login
 */
data class UserLogin(
        var email: String? = null,
        var id: String? = null,
        var password: String? = null,
        var firstname: String? = null,
        var lastname: String? = null,
        var phone: String? = null,
        var salutation: String? = null,
        var isRememberMe: Boolean? = null,
        var isBiometric: Boolean? = null,
        var timezone: String? = null,
        var token: String? = null,
        var jwtToken: String? = null,
        var device: String? = null,
        var id_lang: String? = null,
        var image: String? = null,
) : Serializable
