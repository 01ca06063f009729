package com.cyteren.mobile.engine.model.data

/**
 * Class model of Speaker
 */
data class EventLayoutElementSpeaker(
    var id: String? = null,
    var name: String? = null,
    var image: String? = null,
    var company: String? = null,
    var job_title: String? = null
)
