/*
 * Serializable holder of four nullable strings; empty defaults let decoding skip absent fields.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class clientTable (
    var client_nume: String? = "",
    var client_tel: String? = "",
    var client_email: String? = "",
    var client_persoana_contact: String? = ""
)
