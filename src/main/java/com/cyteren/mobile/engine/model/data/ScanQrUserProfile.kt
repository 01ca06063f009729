/*
 * User profile flattened from a QR scan, with every field nullable; implementing Serializable lets
 * Java serialization write it, including its custom field map.
 */
package com.cyteren.mobile.engine.model.data

import java.io.Serializable

data class ScanQrUserProfile(val firstName: String?,
                             val lastName: String?,
                             val email: String?,
                             val profileImage: String?,
                             val customFields: Map<String, String>?) : Serializable
