/*
 * Pairs one stage with its questions when Jackson reads them from JSON; questions is a map keyed
 * by string and may be null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.HashMap

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQA(
	@JsonProperty("stage") var stage: MyInteractionsQAStage,
	@JsonProperty("questions") var questions: HashMap<String, MyInteractionsQAQuestion>? )
