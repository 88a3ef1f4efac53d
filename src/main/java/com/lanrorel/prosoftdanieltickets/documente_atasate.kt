/*
 * Serializable wrapper around a nullable poze list, empty by default.
 */
package com.lanrorel.prosoftdanieltickets

import java.util.ArrayList

import kotlinx.serialization.Serializable

@Serializable
data class documente_atasate (
    var poze: ArrayList<poze>? = ArrayList()
)
