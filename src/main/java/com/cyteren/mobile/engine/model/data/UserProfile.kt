/*
 * Holds a user profile read from JSON, with snake_case keys bound through property annotations,
 * and two accessors that reshape loosely typed nested values. Each accessor round-trips its raw
 * field. It writes the value to a JSON string with a default mapper, then reads that string with a
 * lenient mapper into a typed result. No state is shared between calls, because every access
 * builds fresh mappers and returns a new object.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.io.Serializable
import java.util.SortedMap

/**
 * Keys in the incoming JSON that match no property are dropped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserProfile(
    var id: Long,
    @JsonProperty("id_timezone") var id_timezone: String? = null,
    var timezone: UserProfileTimezone? = null,
    var status: String? = null,
    var gender: String? = null,
    @JsonProperty("change_password_on_login") val changePasswordOnLogin: Boolean = false,
    var salutation: String? = null,
    var email: String? = null,
    var phone: String? = null,
    @JsonProperty("firstname") var firstname: String? = null,
    @JsonProperty("lastname") var lastname: String? = null,
    @JsonProperty("preffered_name") var preffered_name: String? = null,
    var image: String? = null,
    @JsonProperty("social_media_links") var social_media_links: Any? = null,
    @JsonProperty("communication_preferences") var communication_preferences: Map<String, CommunicationPreferences>? = null,
    var company: String? = null,
    @JsonProperty("job_title") var jobTitle: String? = null,
    @JsonProperty("private_identifier") var privateIdentifier: String? = null,
    @JsonProperty("preferences_categories") var preferencesCategories: String? = null,
    @JsonProperty("preferences_event_types") var preferencesEventTypes: String? = null,
    @JsonProperty("preferences_event_times") var preferencesEventTimes: String? = null,
    @JsonProperty("preferences_email") var preferencesEmail: String? = null,
    @JsonProperty("preferences_phone") var preferencesPhone: String? = null,
    @JsonProperty("preferences_mobile") var preferencesMobile: String? = null,
    @JsonProperty("qrcode") var qrCode: String? = null,
    @JsonProperty("roles") var roles: UserProfileRoles? = null,
    @JsonProperty("events") var events: List<UserProfileEventStripped>? = null
) : Serializable {
    // A list value instead of an object yields null.
    @Throws(JsonProcessingException::class)
    fun getSocialMediaLinksAsObject(): UserProfileSocialMediaLinks? {
        // The raw field is typed Any, so Jackson fills it with an ArrayList for a JSON array and a
        // map for a JSON object.
        return if (this.social_media_links is ArrayList<*>) {
            null
        } else {
            // With these settings an empty string maps to null, a lone value is accepted where an
            // array is expected, and unknown or ignored keys are skipped.
            val mapper: ObjectMapper = ObjectMapper()
                .enable(
                    DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                    DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
                )
                .disable(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
                )
            // A null field serialises to the JSON literal null, which reads back as null; a shape
            // that cannot bind throws JsonProcessingException.
            mapper.readValue(
                ObjectMapper().writeValueAsString(this.social_media_links),
                UserProfileSocialMediaLinks::class.java
            )
        }
    }

    // This is recomputed on every read, so each access repeats the full serialise-and-parse cycle.
    val communicationPreferencesAsObject: SortedMap<String, CommunicationPreferences>? get() {
        return if (this.communication_preferences is ArrayList<*>) {
            null
        } else {
            val mapper: ObjectMapper = ObjectMapper()
                .enable(
                    DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                    DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
                )
                .disable(
                    DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                    DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
                )
            // Jackson builds a TreeMap for SortedMap, so entries iterate in key order: keys "sms"
            // then "email" come back as "email", "sms".
            mapper.readValue(
                ObjectMapper().writeValueAsString(this.communication_preferences),
                object : TypeReference<SortedMap<String, CommunicationPreferences>>() {}
            )
        }
    }
}
