/*
 * The user's step total, both raw and as a calculated value, each paired with a string form.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class StepscounterUserSteps(
    val total: Int,
    val total_string: String,
    var total_as_value: Float,
    var total_as_value_string: String
)
