/*
 * Captures the type List<EventLayoutElementCarousel> at runtime so Jackson can bind typed carousel
 * lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class CarouselItemsTypeReference : TypeReference<List<EventLayoutElementCarousel>>() {

}
