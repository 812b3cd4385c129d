// Stand-in for the app's servers (not the real backend): small Gson helpers shared by the stand-in's
// data and handlers (reading fields, building objects, the {status, message} envelope).
package com.melrevio.driver.standin

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

/** A field as text; "" when it is missing, null or not a plain value. */
internal fun JsonObject.s(key: String): String {
    val v = get(key)
    return if (v != null && v.isJsonPrimitive) v.asString else ""
}

/** A field as a list of objects; empty when it is missing. */
internal fun JsonObject.arr(key: String): List<JsonObject> =
    getAsJsonArray(key)?.map { it.asJsonObject } ?: emptyList()

internal fun json(v: Any?): JsonElement = when (v) {
    null -> JsonNull.INSTANCE
    is JsonElement -> v
    is String -> JsonPrimitive(v)
    is Number -> JsonPrimitive(v)
    is Boolean -> JsonPrimitive(v)
    is List<*> -> JsonArray().apply { v.forEach { add(json(it)) } }
    else -> JsonPrimitive(v.toString())
}

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().apply { pairs.forEach { (k, v) -> add(k, json(v)) } }

/** The app's envelope: status "1" (success) ... */
internal fun ok(message: String, vararg pairs: Pair<String, Any?>) =
    obj("status" to "1", "message" to message, *pairs)

/** ... or status "0"; empty results carry a message starting with "No" (the app shows it as an empty state). */
internal fun no(message: String, vararg pairs: Pair<String, Any?>) =
    obj("status" to "0", "message" to message, *pairs)
