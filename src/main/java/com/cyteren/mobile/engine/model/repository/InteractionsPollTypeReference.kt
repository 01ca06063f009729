/*
 * Gives Jackson the MyInteractionsPoll type for readValue, which subscribeToInteractionsPoll uses
 * to parse poll events.
 */
package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll

class InteractionsPollTypeReference : TypeReference<MyInteractionsPoll>(){}
