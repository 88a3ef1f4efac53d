/*
 * Serializable request: the operation (a tip_operatie name), its text (a WHERE clause or a SQL
 * command) and, for SELECT, which table is asked for (PARTENERI, TICKETE or OTHER).
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
data class MessegeRequest(
    var tip: String? = null,
    var descriere: String? = null,
    var tabela_for_select: String? = null,
)
