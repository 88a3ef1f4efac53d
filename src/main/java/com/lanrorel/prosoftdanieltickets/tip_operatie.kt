/*
 * The operations a request can ask the server for; requests carry them as their names.
 */
package com.lanrorel.prosoftdanieltickets

enum class tip_operatie {
    LOGIN, SELECT, INSERT, UPDATE, EXECSQL
}
