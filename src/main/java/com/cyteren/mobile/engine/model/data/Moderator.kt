/*
 * Holds a moderator's numeric id, first and last name, job title and image.
 */
package com.cyteren.mobile.engine.model.data

data class Moderator(val id: Int, val firstname: String, val lastname: String, val job_title: String, val image: String)
