/*
 * Pairs serialize and deserialize: Java object serialization turned into Base64 without line
 * breaks (NO_WRAP), so a saved string reads back only through deserialize with the same flag; a
 * null or empty string reads back as null without any decoding.
 */
package com.utility

import android.util.Base64
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

/** Turns a Serializable object into a string for SharedPreferences, and back. */
object ObjectSerializer {

    @Throws(IOException::class)
    fun serialize(obj: Any): String {
        val bytes = ByteArrayOutputStream()
        // The cast throws ClassCastException for an object that is not Serializable; use closes
        // the stream, which flushes it before the bytes are read.
        ObjectOutputStream(bytes).use { it.writeObject(obj as Serializable) }
        return Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP)
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    fun deserialize(str: String?): Any? {
        if (str.isNullOrEmpty()) return null
        ObjectInputStream(ByteArrayInputStream(Base64.decode(str, Base64.NO_WRAP))).use {
            return it.readObject()
        }
    }
}
