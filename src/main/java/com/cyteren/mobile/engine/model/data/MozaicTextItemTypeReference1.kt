/*
 * Captures the single EventLayoutElementMozaicTextItem type for text_1, so Jackson binds one
 * object.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class MozaicTextItemTypeReference1 : TypeReference<EventLayoutElementMozaicTextItem>() {

}
