/*
 * Serializable privileges of the logged-in user, as the server lists them at login.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class privilegii(
    var contabilitate: Boolean = false,
    var gestiune: Boolean = false,
    var facturare: Boolean = false
)
