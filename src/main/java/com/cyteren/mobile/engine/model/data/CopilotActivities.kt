/*
 * Wraps the activities array read by Jackson, skipping unknown keys; the list defaults to an empty
 * ArrayList when none is supplied.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import java.util.ArrayList

@JsonIgnoreProperties(ignoreUnknown = true)
data class CopilotActivities(

    @JsonProperty("activities")
    var activities: MutableList<CopilotActivity?>? = ArrayList(),

    )
