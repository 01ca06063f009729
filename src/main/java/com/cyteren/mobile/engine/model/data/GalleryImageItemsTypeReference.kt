/*
 * Captures the type List<EventLayoutElementGalleryImage> at runtime for Jackson binding of gallery
 * images.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class GalleryImageItemsTypeReference : TypeReference<List<EventLayoutElementGalleryImage>>() {

}
