/*
 * Holds the user, session and token details read from a JSON login reply, with snake_case keys
 * mapped onto camelCase properties by @JsonProperty; most properties are mutable.
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing deserialization, and creditsAcl is typed Any?
 * so it accepts an object, array or scalar of any shape.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LoginServerResponse(
    var id: Long,
    @JsonProperty("id_timezone") var idTimezone: String,
    val gender: Int,
    @JsonProperty("change_password_on_login") val changePasswordOnLogin: Boolean = false,
    var salutation: String = "",
    var email: String,
    var phone: String? = null,
    var firstname: String? = null,
    var lastname: String? = null,
    var image: String? = null,
    val code: String,
    val token: String,
    var expires: String? = null,
    @JsonProperty("login_time") var loginTime: Long,
    @JsonProperty("login_type") var loginType: String,
    @JsonProperty("id_lang") var idLang: String? = null,
    @JsonProperty("credits_acl") var creditsAcl: Any?,
    var password: String? = null,
    var isRememberMe: Boolean? = null,
    var isBiometric: Boolean? = null,
    var device: String? = null)
