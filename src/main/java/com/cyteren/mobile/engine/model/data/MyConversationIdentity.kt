/*
 * Describes a person in a conversation, with name, image, job, company, contact and ticket fields,
 * which Jackson binds from snake_case JSON keys.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Jackson skips unknown JSON properties here instead of failing, and every field is a nullable
 * String.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyConversationIdentity(
        @JsonProperty("id_user")
        var idUser: String?,
        @JsonProperty("firstname")
        var firstname: String?,
        @JsonProperty("lastname")
        var lastname: String?,
        @JsonProperty("image")
        var image: String?,
        @JsonProperty("job_title")
        var jobTitle: String?,
        @JsonProperty("company")
        var company: String?,
        @JsonProperty("id_ticket")
        var id_ticket: String?,
        @JsonProperty("email")
        var email: String?,
        @JsonProperty("phone")
        var phone: String?
)
