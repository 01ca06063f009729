/*
 * Holds one user's record for an event, with its ids, numeric status and type codes, contact and
 * location details, and two untyped fields. The Gson SerializedName annotations map snake_case
 * JSON keys onto camel-case properties, and unannotated properties match JSON keys of the same
 * name. Being Serializable, the whole record can be passed intact through Java serialization.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Only id is non-nullable. virtualOptions and relatedTickets are typed Any?, so callers must check
 * their runtime type, since Gson fills such fields with maps, lists, strings, booleans or Doubles.
 */
data class UserProfileEvent(
    var id: String,
    @SerializedName("original_owner")
    var originalOwner: String?,
    @SerializedName("account_representative")
    var accountRepresentative: Int?,
    var status: Int?,
    @SerializedName("registration_source")
    var registrationSource: Int?,
    @SerializedName("payment_status")
    var paymentStatus: Int?,
    var type: Int?,
    var amount: String?,
    @SerializedName("id_event")
    var idEvent: Int?,
    @SerializedName("id_ticket")
    var idTicket: Int?,
    @SerializedName("id_user")
    var idUser: Int?,
    @SerializedName("id_invoice")
    var idInvoice: Int?,
    var code: Int?,
    @SerializedName("id_country")
    var idCountry: Int?,
    @SerializedName("id_county")
    var idCounty: Int?,
    @SerializedName("id_city")
    var idCity: Int?,
    var salutation: String?,
    var firstname: String?,
    var lastname: String?,
    var email: String?,
    var phone: String?,
    var birthdate: String?,
    var date: String?,
    @SerializedName("virtual_options")
    var virtualOptions: Any?,
    @SerializedName("related_tickets")
    var relatedTickets: Any?,
    @SerializedName("job_title")
    var job_title: String?,
    @SerializedName("company")
    var company: String?,
    @SerializedName("academic_status")
    var academicStatus: String?,
    @SerializedName("city")
    var city: String?,
    @SerializedName("country")
    var country: String?
) : Serializable
