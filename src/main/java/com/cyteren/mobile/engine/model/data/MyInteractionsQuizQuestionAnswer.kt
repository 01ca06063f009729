package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQuizQuestionAnswer(
    @JsonProperty("title") var title: String?,
    // is_valid can be an Int (1 or 0), a Boolean, or a list of strings whose first entry is checked
    @JsonProperty("is_valid") var isValid: Any?,
) {
    /**
     * Falls back to false, never null, when isValid is null or of any type not matched below.
     */
    val validAsObject: Boolean? get() {
        var returnValue = false
        when(isValid){
            is Int -> {
                returnValue = (isValid as Int == 1)
            }
            is Boolean -> {
                returnValue = isValid as Boolean
            }
            is ArrayList<*> -> {
                val firstValue = (isValid as ArrayList<*>)
                // An empty list gives false; a first entry that is not a String throws
                // ClassCastException.
                returnValue = if(firstValue.isEmpty()) false else (firstValue[0] as String) == "1"
            }
        }
        return returnValue
    }
}
