/*
 * Keeps four contact preferences as whatever type the JSON gave (boolean, number or string) and
 * converts each to an Int on every read through its _2 getter.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class CommunicationPreferences (
    @JsonProperty("sms") var sms: Any? = null,
    @JsonProperty("mobile") var mobile: Any? = null,
    @JsonProperty("email") var email: Any? = null,
    @JsonProperty("attendees") var attendees: Any? = null
) : Serializable {
    // Preferences as integers: booleans become 1/0, other values are cut to the part before the first "."
    val sms_2 : Int get() = if (sms == null) 0 else if (sms is Boolean) { if (sms as Boolean) 1 else 0 } else { sms.toString().split(".")[0].toInt() }
    /**
     * The as Boolean cast is needed because a mutable property cannot be smart-cast, and text like
     * "yes" makes toInt throw NumberFormatException.
     */
    val mobile_2 : Int get() = if (mobile == null) 0 else if (mobile is Boolean) { if (mobile as Boolean) 1 else 0 } else { mobile.toString().split(".")[0].toInt() }
    /**
     * A null value gives 0, the same as false.
     */
    val email_2 : Int get() = if (email == null) 0 else if (email is Boolean) { if (email as Boolean) 1 else 0 } else { email.toString().split(".")[0].toInt() }
    /**
     * A Double 1.0 prints as "1.0", splits to "1" and gives 1.
     */
    val attendees_2 : Int get() = if (attendees == null) 0 else if (attendees is Boolean) { if (attendees as Boolean) 1 else 0 } else { attendees.toString().split(".")[0].toInt() }
}
