/*
 * Maps a favorite entry from JSON with Jackson and turns its loosely typed object_data payload
 * into a FavoriteObjectData on demand through the objectData getter. Nothing is cached, so each
 * read of objectData serializes and parses the payload again.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class Favorite(
    val id: String,
    @JsonProperty("id_user")            val id_user: String?,
    @JsonProperty("id_event")           val id_event: String?,
    @JsonProperty("id_object")          val id_object: String?,
    @JsonProperty("object_type")        val object_type: String?,
    @JsonProperty("comments")           val comments: String?,
    @JsonProperty("date")               val date: String,
    @JsonProperty("object_data")        val object_data: Any?,
    @JsonProperty("title")              val title: String?,
    @JsonProperty("slug")               val slug: String?,
    @JsonProperty("logo")               val logo: String?,
    @JsonProperty("start_date")         val start_date: String?,
    @JsonProperty("end_date")           val end_date: String?,
)
{


    /**
     * Returns null when there is no usable single-object payload: null, an empty string, the
     * string "[]", or any List.
     */
    val objectData: FavoriteObjectData? get() {
        return if (object_data != null &&
            ("" != object_data) &&
            ("[]" != object_data) &&
            object_data !is List<*>) {
            // A fresh mapper is built on every call, set to ignore unknown or ignored keys and to
            // bind an empty string as a null object.
            val mapper = ObjectMapper()
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,  DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            // object_data is untyped, so Jackson holds a JSON object as a Map; writing it back to
            // JSON and reading that as FavoriteObjectData binds the typed fields, and a shape that
            // cannot bind throws from this getter.
            mapper.readValue(ObjectMapper().writeValueAsString(object_data), object : TypeReference<FavoriteObjectData>() { })
        } else {
            null
        }
    }
}
