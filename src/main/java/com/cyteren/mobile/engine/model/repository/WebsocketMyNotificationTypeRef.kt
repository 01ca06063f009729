package com.cyteren.mobile.engine.model.repository

import com.fasterxml.jackson.core.type.TypeReference
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification

// Needed for Jackson's deserialisation
class WebsocketMyNotificationTypeRef : TypeReference<WebsocketResponseMyNotification>()
