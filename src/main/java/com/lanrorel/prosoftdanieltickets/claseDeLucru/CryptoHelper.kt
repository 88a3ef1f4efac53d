/*
 * Encrypts the password that is stored in the preferences and sent to the server, and decrypts it
 * again: AES in CBC mode with a random IV put before the cipher text, all as base64 text. Plain
 * JVM classes only, so the server side can use the same object.
 */
package com.lanrorel.prosoftdanieltickets.claseDeLucru

import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object CryptoHelper {
    private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
    private const val IV_SIZE = 16
    private val key = SecretKeySpec("lanrorel.tickets".toByteArray(Charsets.UTF_8), "AES")

    fun encrypt(plain: String): String {
        val iv = ByteArray(IV_SIZE).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        return Base64.getEncoder().encodeToString(iv + cipher.doFinal(plain.toByteArray(Charsets.UTF_8)))
    }

    // Throws on text that encrypt did not make, the empty text among them.
    fun decrypt(encrypted: String): String {
        val bytes = Base64.getDecoder().decode(encrypted)
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOfRange(0, IV_SIZE)))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
