/*
 * Serializable holder for login fields: user name, password, host, and a save-password flag that
 * defaults to true.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class logare(
    var user_name: String = "",
    var user_psw: String = "",
    var host: String = "",
    var save_psw:Boolean = true
)
