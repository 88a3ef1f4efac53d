/*
 * Serializable envelope of every exchange with the server: credentials, the request, the reply,
 * the ticket and its attached photos. Request, ticket and attachments start as new objects, so
 * callers can set their fields through ?. right away.
 */
package com.lanrorel.prosoftdanieltickets

import kotlinx.serialization.Serializable

@Serializable
data class ticket_group(
    var login: LoginModel? = null,
    var messegeRequest: MessegeRequest? = MessegeRequest(),
    var messegeResponse: MessegeResponse? = null,
    var ticket: ticket? = ticket(),
    var documente_atasate: documente_atasate? = documente_atasate(),
)
