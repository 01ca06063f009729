/*
 * Jackson model of a partner: a required id plus nullable title, category and image; unknown JSON
 * keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Partner(
    val id: String,
    val title: String? = null,
    val category: String? = null,
    val image: String? = null
)
