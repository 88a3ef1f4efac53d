/*
 * Serializable login data holding credentials, a host and a cryptat flag; id defaults to -1.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class LoginModel(
    var id : Int? = -1,
    var UserName:String? = null,
    var UserPassword:String? = null,
    var host:String? = null,
    var cryptat:Boolean? = null,
    )
