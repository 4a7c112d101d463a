/*
 * Turns a non-blank email into a lowercase hex SHA-256 digest of the email with a fixed suffix
 * appended. A blank email, or a platform without the algorithm, yields null.
 */
package ch.pelnebex.pelnebex.domain.util

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * Utils for hashing strings
 */
object HashUtils {
    private const val EMAIL_SALT_STRING = "\$emailsalt.example"

    fun generateEmailHash(email: String): String? {
        if (email.isBlank()) {
            return null
        }

        val valueToHash = "$email$EMAIL_SALT_STRING"
        val valueToHashBytes = valueToHash.toByteArray(charset("UTF-8"))

        return hashWithAlgorithm("SHA-256", valueToHashBytes)
    }

    private fun hashWithAlgorithm(algorithm: String, bytes: ByteArray): String? {
        val hash: MessageDigest
        try {
            hash = MessageDigest.getInstance(algorithm)
        } catch (e: NoSuchAlgorithmException) {
            return null
        }

        return hashBytes(hash, bytes)
    }

    private fun hashBytes(hash: MessageDigest, bytes: ByteArray): String {
        hash.update(bytes)
        val digest = hash.digest()
        val sb = StringBuilder()
        for (b in digest) {
            // Each byte becomes two hex digits, high nibble first, so leading zeros are kept. For
            // example, byte 0x0A gives "0" then "a", and the 32-byte digest gives 64 characters.
            sb.append(Integer.toHexString(b.toInt() shr 4 and 0x0F))
            sb.append(Integer.toHexString(b.toInt() shr 0 and 0x0F))
        }
        return sb.toString()
    }

}
