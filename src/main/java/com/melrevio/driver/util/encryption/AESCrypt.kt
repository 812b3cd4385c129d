package com.melrevio.driver.util.encryption

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Encrypts the response log before it is e-mailed: AES-128 in CBC mode with PKCS5 padding, with
 * the fixed key and iv below, over the UTF-8 bytes of the text.
 */
class AESCrypt {

    fun encrypt(text: String): ByteArray {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(
            Cipher.ENCRYPT_MODE,
            SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), ALGORITHM),
            IvParameterSpec(IV.toByteArray(Charsets.UTF_8))
        )
        return cipher.doFinal(text.toByteArray(Charsets.UTF_8))
    }

    companion object {
        private const val ALGORITHM = "AES"
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        /** 16 bytes each: an AES-128 key and the CBC initialisation vector. */
        private const val KEY = "MelreVioDrvLogK1"
        private const val IV = "MelreVioDrvLogIV"

        private val HEX_DIGITS = "0123456789ABCDEF".toCharArray()

        /** Two upper-case hex digits per byte. */
        fun bytesToHex(bytes: ByteArray): String {
            val hex = CharArray(bytes.size * 2)
            for (i in bytes.indices) {
                val value = bytes[i].toInt() and 0xFF
                hex[i * 2] = HEX_DIGITS[value ushr 4]
                hex[i * 2 + 1] = HEX_DIGITS[value and 0x0F]
            }
            return String(hex)
        }
    }
}
