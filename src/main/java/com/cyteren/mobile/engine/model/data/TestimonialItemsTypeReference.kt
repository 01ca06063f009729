/*
 * Captures the type List<EventLayoutElementTestimonial> at runtime so Jackson can bind testimonial
 * lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class TestimonialItemsTypeReference : TypeReference<List<EventLayoutElementTestimonial>>() {

}
