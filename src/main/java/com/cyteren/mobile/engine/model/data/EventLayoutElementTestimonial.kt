/*
 * Holds one testimonial's text, image, title, author, company and job title as nullable fields,
 * each defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementTestimonial(
    var text: String? = null,
    var image: String? = null,
    var title: String? = null,
    var author: String? = null,
    var company: String? = null,
    var job_title: String? = null
)
