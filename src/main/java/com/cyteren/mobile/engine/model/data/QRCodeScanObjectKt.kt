/*
 * Turns a scanned QR payload into the serializable user profile, keeping only the person fields.
 */
@file:JvmName("QRCodeScanObjectKt")

package com.cyteren.mobile.engine.model.data

/**
 * Custom fields keep their keys but are reduced to their value strings, with ids dropped; a null
 * map stays null.
 */
fun QRCodeScanObject.toScanQrUserProfile(): ScanQrUserProfile =
        ScanQrUserProfile(
                firstName = this.firstname,
                lastName = this.lastname,
                email = this.email,
                profileImage = this.image,
                customFields = this.custom_fields?.mapValues { it.value.value }
        )
