/*
 * Step-counter data: a goal, the user's totals as StepscounterUserSteps and an optional
 * leaderboard, with most numbers also kept in string form.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips JSON fields that have no matching property here instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class Stepscounter(
    val content: String,
    val goal: Int,
    val goal_string: String,
    var goal_as_value: Float,
    var goal_as_value_string: String,
    var steps_completed: Int,
    var steps_completed_string: String,
    var progress: Float,
    val user_steps: StepscounterUserSteps,
    val leaderboard: List<StepscounterLeaderboardItem>?,
    val disclaimer: String = ""
)
