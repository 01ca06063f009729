/*
 * Model with a required id and nullable names; jobTitle carries Gson's job_title mapping, while
 * the Jackson annotation only makes unknown keys ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class PartnerActiveRepresentative(
    val id: String,
    val firstname: String? = null,
    val lastname: String? = null,
    @SerializedName("job_title") val jobTitle: String? = null
)
