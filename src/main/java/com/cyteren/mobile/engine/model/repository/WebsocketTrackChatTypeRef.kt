package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyTrackChat

// Needed for Jackson's deserialisation
class WebsocketTrackChatTypeRef : TypeReference<WebsocketResponseMyTrackChat>()
