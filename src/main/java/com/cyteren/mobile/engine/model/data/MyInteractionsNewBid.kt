/*
 * Models one interaction record read from JSON, ignoring unknown fields, and turns its loosely
 * typed questions value into a list of poll questions. getQuestionsAsObject checks the text form
 * of questions, writes it back to JSON with Jackson and reads it again as either a list or a keyed
 * object. Missing or empty questions give an empty list.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsNewBid(
  @JsonProperty("_id")
  public var _id: String,
  @JsonProperty("title")
  public var title: String?,
  @JsonProperty("questions")
  public var questions: Any?,
  @JsonProperty("voted_message")
  public var votedMessage: String?,
  @JsonProperty("show_real_time_results")
  public var showRealTimeResults: Boolean?,
  @JsonProperty("id_event")
  public var idEvent: String?,
  @JsonProperty("type")
  public var type: String?,
  @JsonProperty("is_active")
  public var isActive: Boolean?,
  @JsonProperty("is_main")
  public var isMain: Boolean?,
  @JsonProperty("date")
  public var date: String?,
  @JsonProperty("id_object")
  public var idObject: Int?,
  @JsonProperty("object_type")
  public var objectType: String?,
  @JsonProperty("votes")
  public var votes: List<MyInteractionsPollVotes>?,
  @JsonProperty("hasVoted")
  public var hasVoted: Boolean?,
  @JsonProperty("votedQuestion")
  public var votedQuestion: String?
){


  // Questions arrive either as a JSON array or as an object mapping keys to questions.
  @Throws(JsonProcessingException::class)
  fun getQuestionsAsObject(): ArrayList<MyInteractionsPollQuestion>
  {
    // The toString form decides the shape; a null, blank or empty-list value skips conversion and
    // reaches the empty list at the end.
    if (questions != null && questions.toString().length != 0 && !questions.toString().startsWith("[]"))
    {
      // Text starting with "[{" is treated as an array of question objects.
      if (questions.toString().startsWith("[{"))
      {
        val mapper = ObjectMapper()
        // Empty strings read as null, a lone object becomes a one-element list, and unknown
        // question fields do not stop the read.
        mapper.enable(
          DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
          DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
          .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)


        // Writing questions to a JSON string and reading it back binds whatever structure it holds
        // to the typed list.
        return mapper.readValue(
          ObjectMapper().writeValueAsString(questions),
          object : TypeReference<ArrayList<MyInteractionsPollQuestion>>() {}
        )!!
      }
      else
      {
        val mapper = ObjectMapper()
        mapper.enable(
          DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
          DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
        )
          .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)


        // LinkedHashMap keeps key order and the keys are dropped, so {"b":q1,"a":q2} yields [q1,
        // q2].
        return mapper.readValue(
          ObjectMapper().writeValueAsString(questions),
          object : TypeReference<LinkedHashMap<String, MyInteractionsPollQuestion>>() {}
        )
          .values
          .toCollection(ArrayList<MyInteractionsPollQuestion>())
      }
    }
    // Each call returns a new mutable list.
    return ArrayList<MyInteractionsPollQuestion>()
  }
}
