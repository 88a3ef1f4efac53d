/*
 * Serializable ticket record as the server stores it: generated id, title, client data, state
 * (DESCHIS or INCHIS), date text and the executed-services description.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
data class ticket(
    var idt: Int? = null,
    var titlu: String? = "",
    var client_nume: String? = "",
    var client_email: String? = "",
    var client_tel: String? = "",
    var client_persoana_contact: String? = "",
    var stare: String? = "",
    var datat: String? = null,
    var servicii_executate: String? = "",
)
