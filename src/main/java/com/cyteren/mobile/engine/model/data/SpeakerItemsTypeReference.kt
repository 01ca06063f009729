/*
 * Captures the type List<EventLayoutElementSpeaker> at runtime so Jackson can bind speaker lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class SpeakerItemsTypeReference : TypeReference<List<EventLayoutElementSpeaker>>() {

}
