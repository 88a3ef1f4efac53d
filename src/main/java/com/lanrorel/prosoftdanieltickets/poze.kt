/*
 * Serializable photo: a JPEG image as base64 text.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class poze(
    var poza: String? = null
)
