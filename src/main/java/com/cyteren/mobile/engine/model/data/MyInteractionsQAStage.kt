/*
 * Holds one Q&A stage read by Jackson from JSON, mapping snake_case keys such as is_active to
 * camelCase properties. The three flags default to false.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unmatched JSON keys are ignored rather than causing a deserialization failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQAStage(
        @JsonProperty("_id")  var id:String ,
        @JsonProperty("title")  var title:String? ,
        @JsonProperty("show_profiles") var showProfiles: Boolean=false ,
        @JsonProperty("id_event") var idEvent:Int? ,
        @JsonProperty("type")    var type:String? ,
        @JsonProperty("is_active") var isActive:Boolean=false ,
        @JsonProperty("is_main")    var isMain:Boolean=false ,
        @JsonProperty("date") var date:String?,
        @JsonProperty("object_type")  var objectType:String? ,
        @JsonProperty("id_object")  var idObject:Int
)
