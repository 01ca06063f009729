/*
 * Holds an attendee record whose Gson serialized names map snake_case JSON keys onto properties.
 * Communication preferences arrive as a raw JSON string holding preferences per event. The method
 * parses that string with Jackson and returns this attendee's event entry, using default
 * preferences when the string is empty, the entry is missing or parsing fails.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.annotations.SerializedName

/**
 * Apart from customFields, every property is a String, and most are nullable.
 * communicationPreferences is the only non-null property with no default, so it must always be
 * supplied.
 */
data class Attendee(val id: String?,
               @SerializedName("original_owner")
               val originalOwner: String?,
               val status:String?,
               @SerializedName("registration_source")
                val registrationSource: String?,
               @SerializedName("payment_status")
                val paymentStatus: String?,
               val type: String?,
               val amount: String?,
               @SerializedName("id_event")
                val idEvent: String?,
               @SerializedName("id_ticket")
                val idTicket: String?,
               @SerializedName("id_user")
                val idUser: String?,
               @SerializedName("id_invoice")
                val idInvoice: String?,
               val code: String?,
               @SerializedName("id_country")
               val idCountry: String?,
               @SerializedName("id_county")
               val idCounty: String?,
               @SerializedName("id_city")
               val idCity: String?,
               val salutation: String?,
               val firstname: String?,
               val lastname: String?,
               @SerializedName("preffered_name")
                var preffered_name: String? = null,
               val email: String?,
               val phone: String?,
               val birthdate: String?,
               val date: String?,
               val updated: String?,
               @SerializedName("job_title")
                val jobTitle: String?,
               val company: String?,
               @SerializedName("has_session_bookmark")
                val hasSessionBookmark: String?,
               @SerializedName("is_bookmarked")
               val isBookmarked: String?,
               @SerializedName("active_in_event")
               val activeInEvent: String?,
               @SerializedName("custom_fields_select")
                val customFieldsSelect: String?,
               val image:String?,
               @SerializedName("invoice_amount")
                val invoiceAmount:String?,
               @SerializedName("communication_preferences")
                var communicationPreferences: String,
               @SerializedName("custom_fields")
                var customFields : HashMap<String, String> = HashMap()
                    ) {

    // Despite the nullable return type, every path returns an object, so callers never receive
    // null.
    fun getCommunicationPreferencesAsObject() : CommunicationPreferences? {
        // An empty string skips parsing and yields defaults.
        if(communicationPreferences == null || communicationPreferences == "") return CommunicationPreferences()
        return try {
            val mapper = ObjectMapper()
            // These settings let empty strings become null objects and let a lone value stand in
            // for an array.
            mapper.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            )
            // Unknown or ignored properties in the stored JSON are skipped instead of throwing.
            mapper.disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            // Preferences are stored per event, keyed by event id
            val map: HashMap<String, CommunicationPreferences?>? =
                mapper.readValue(
                    communicationPreferences,
                    object : TypeReference<HashMap<String, CommunicationPreferences?>?>() {})
            // With idEvent "7" and input {"7":{...},"9":{...}}, only the "7" entry is returned. A
            // missing key or a JSON null value falls back to defaults, and a literal "null" input
            // makes the !! throw, which the catch below handles.
            map!![idEvent] ?: CommunicationPreferences()
        } catch (e: Exception) {
            // Any failure, such as malformed JSON, returns defaults instead of propagating.
            CommunicationPreferences()
        }
    }
}
