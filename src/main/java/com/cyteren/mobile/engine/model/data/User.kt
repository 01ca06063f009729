/*
 * Groups a user's login, SSO, profile, role and timezone data; every part defaults to null, so
 * User() starts empty.
 */
package com.cyteren.mobile.engine.model.data

import java.io.Serializable

data class User(
    var userLogin: UserLogin? = null,
    var ssoUrl: SsoUrl? = null,
    var ssoCallback: SsoCallback? = null,
    var userProfile: UserProfile? = null,
    var otherProfile: UserProfile? = null,
    var userRole: UserRole? = null,
    var timezones: List<Timezone>? = null
) : Serializable
