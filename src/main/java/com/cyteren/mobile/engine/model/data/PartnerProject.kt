/*
 * Jackson model of one project entry; all six fields are nullable strings, including url, file and
 * image, and unknown keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PartnerProject(
    val title: String? = null,
    val description: String? = null,
    val url: String? = null,
    val file: String? = null,
    val image: String? = null,
    val caption: String? = null
)
