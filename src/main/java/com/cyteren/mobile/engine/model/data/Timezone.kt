/*
 * An id and title pair; being Serializable, it can be written by Java serialization, for example
 * into a Bundle.
 */
package com.cyteren.mobile.engine.model.data

import java.io.Serializable

data class Timezone(val id: String, val title: String) : Serializable
