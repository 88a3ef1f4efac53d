/*
 * Holds a server reply decoded with kotlinx.serialization: a nullable result flag and description,
 * plus ticket, document and client lists that default to empty.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Suppress("PropertyName")
@Serializable
data class MessegeResponse(

    var rezultat: Boolean?=null,
    var descriere: String?=null,
    var ticket_table:ArrayList<ticket> =ArrayList(),
    var docs_table:ArrayList<poze> =ArrayList(),
    var client_table:ArrayList<clientTable>  =ArrayList(),
    var other_table: String?=null,
    )
