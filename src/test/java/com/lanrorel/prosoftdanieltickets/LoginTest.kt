package com.lanrorel.prosoftdanieltickets

import org.junit.Assert.assertEquals
import org.junit.Test

class LoginTest : StubTest() {
    @Test
    fun startShowsLoginForm() {
        val login = start(MainActivity::class.java)
        assertEquals("specificati host", login.binding!!.btnHost.text.toString())
        assertEquals("", login.binding!!.txtUsername.text.toString())
        assertEquals(true, login.binding!!.btnLogin.isShown)
    }
}
