/*
 * Stand-in for the ticket server that DoPost talks to. It takes the POSTed ticket_group, answers a
 * ticket_group, and keeps users, partners, tickets and photos in an in-memory H2 database seeded
 * from stubs/seed.sql. Start it with `mvn test-compile exec:java@stub` (port 8765) or, from a test,
 * with TicketServerStub.start(0), and point URL1 at url().
 */
package stubs

import com.lanrorel.prosoftdanieltickets.MessegeResponse
import com.lanrorel.prosoftdanieltickets.clientTable
import com.lanrorel.prosoftdanieltickets.claseDeLucru.CryptoHelper
import com.lanrorel.prosoftdanieltickets.poze
import com.lanrorel.prosoftdanieltickets.privilegii
import com.lanrorel.prosoftdanieltickets.ticket
import com.lanrorel.prosoftdanieltickets.ticket_group
import com.lanrorel.prosoftdanieltickets.tip_operatie
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.sql.Connection
import java.sql.DriverManager
import java.sql.ResultSet
import java.time.LocalDate
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

class TicketServerStub private constructor(port: Int) {
    // each start gets its own empty database; text compares ignoring case, as a search box expects
    val db: Connection = DriverManager.getConnection("jdbc:h2:mem:tickets${counter.incrementAndGet()};DB_CLOSE_DELAY=-1;IGNORECASE=TRUE")
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    init {
        db.createStatement().use { it.execute("runscript from 'classpath:/seed.sql'") }
        server.createContext("/") { handle(it) }
        server.start()
    }

    fun url(): String = "http://127.0.0.1:${server.address.port}/api/tickets"

    fun stop() {
        server.stop(0)
        db.createStatement().use { it.execute("shutdown") }
    }

    private fun handle(exchange: HttpExchange) {
        val body = String(exchange.requestBody.readBytes(), Charsets.UTF_8)
        val reply = synchronized(this) { answer(Json.decodeFromString<ticket_group>(body)) }
        val bytes = Json.encodeToString(ticket_group(messegeResponse = reply)).toByteArray(Charsets.UTF_8)
        exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        exchange.sendResponseHeaders(200, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(request: ticket_group): MessegeResponse {
        val tip = request.messegeRequest?.tip
        val where = request.messegeRequest?.descriere ?: ""
        return try {
            when (tip) {
                tip_operatie.LOGIN.toString() -> login(request)
                tip_operatie.SELECT.toString() -> when (request.messegeRequest?.tabela_for_select) {
                    "PARTENERI" -> MessegeResponse(descriere = "select: ok", client_table = query(
                        "select partener, tel, email, pers_contact from parteneri where $where") {
                        clientTable(it.getString(1), it.getString(2), it.getString(3), it.getString(4))
                    })
                    "TICKETE" -> MessegeResponse(descriere = "select: ok", ticket_table = query("select * from tickete where $where") { readTicket(it) })
                    "OTHER" -> {
                        val found = query("select * from tickete where $where") { readTicket(it) }
                        val photos = if (found.isEmpty()) ArrayList() else query("select poza from poze where idt = ? order by id", found[0].idt) { poze(it.getString(1)) }
                        MessegeResponse(descriere = "select: ok", ticket_table = found, docs_table = photos)
                    }
                    else -> MessegeResponse(descriere = "tabela necunoscuta: ${request.messegeRequest?.tabela_for_select}")
                }
                tip_operatie.INSERT.toString() -> {
                    val t = request.ticket ?: ticket()
                    val idt = db.prepareStatement("insert into tickete(titlu, client_nume, client_email, client_tel, client_persoana_contact, stare, datat, servicii_executate) values (?, ?, ?, ?, ?, ?, ?, ?)",
                        arrayOf("IDT")).use { st ->
                        bindTicket(st, t)
                        st.executeUpdate()
                        st.generatedKeys.use { it.next(); it.getInt(1) }
                    }
                    savePhotos(idt, request)
                    MessegeResponse(descriere = "insert: ok")
                }
                tip_operatie.UPDATE.toString() -> {
                    val t = request.ticket ?: ticket()
                    val changed = db.prepareStatement("update tickete set titlu = ?, client_nume = ?, client_email = ?, client_tel = ?, client_persoana_contact = ?, stare = ?, datat = ?, servicii_executate = ? where idt = ?").use { st ->
                        bindTicket(st, t)
                        st.setObject(9, t.idt)
                        st.executeUpdate()
                    }
                    if (changed == 0) MessegeResponse(descriere = "ticketul ${t.idt} nu exista") else {
                        db.prepareStatement("delete from poze where idt = ?").use { it.setObject(1, t.idt); it.executeUpdate() }
                        savePhotos(t.idt!!, request)
                        MessegeResponse(descriere = "update: ok")
                    }
                }
                tip_operatie.EXECSQL.toString() -> {
                    db.createStatement().use { it.execute(where) }
                    MessegeResponse(descriere = "execsql: ok")
                }
                else -> MessegeResponse(descriere = "operatie necunoscuta: $tip")
            }
        } catch (e: Exception) {
            MessegeResponse(descriere = e.message ?: e.toString())
        }
    }

    private fun login(request: ticket_group): MessegeResponse {
        val login = request.login
        val password = try {
            if (login?.cryptat == true) CryptoHelper.decrypt(login.UserPassword ?: "") else login?.UserPassword
        } catch (e: Exception) {
            null
        }
        val rights = query("select contabilitate, gestiune, facturare from users where name = ? and password = ?", login?.UserName, password) {
            privilegii(it.getBoolean(1), it.getBoolean(2), it.getBoolean(3))
        }
        return if (rights.isEmpty()) MessegeResponse(descriere = "Utilizator sau parola gresita")
        else MessegeResponse(descriere = "login: ok", other_table = Json.encodeToString(rights))
    }

    private fun <T> query(sql: String, vararg params: Any?, row: (ResultSet) -> T): ArrayList<T> =
        db.prepareStatement(sql).use { st ->
            params.forEachIndexed { i, p -> st.setObject(i + 1, p) }
            st.executeQuery().use { rs -> ArrayList<T>().also { while (rs.next()) it.add(row(rs)) } }
        }

    private fun readTicket(rs: ResultSet) = ticket(rs.getInt("idt"), rs.getString("titlu"), rs.getString("client_nume"),
        rs.getString("client_email"), rs.getString("client_tel"), rs.getString("client_persoana_contact"),
        rs.getString("stare"), rs.getDate("datat")?.toLocalDate()?.toString(), rs.getString("servicii_executate"))

    private fun bindTicket(st: java.sql.PreparedStatement, t: ticket) {
        listOf(t.titlu, t.client_nume, t.client_email, t.client_tel, t.client_persoana_contact, t.stare)
            .forEachIndexed { i, v -> st.setString(i + 1, v) }
        // a ticket sent without a date gets today's
        st.setObject(7, t.datat?.let { LocalDate.parse(it.take(10)) } ?: LocalDate.now())
        st.setString(8, t.servicii_executate)
    }

    private fun savePhotos(idt: Int, request: ticket_group) {
        db.prepareStatement("insert into poze(idt, poza) values (?, ?)").use { st ->
            for (p in request.documente_atasate?.poze ?: ArrayList()) {
                st.setInt(1, idt)
                st.setString(2, p.poza)
                st.executeUpdate()
            }
        }
    }

    companion object {
        private val counter = AtomicInteger()

        fun start(port: Int) = TicketServerStub(port)

        @JvmStatic
        fun main(args: Array<String>) {
            val stub = start(args.firstOrNull()?.toInt() ?: 8765)
            println("Ticket server stand-in listening: URL1 = ${stub.url()}")
        }
    }
}
