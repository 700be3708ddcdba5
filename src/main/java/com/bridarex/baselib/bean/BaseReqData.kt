/*
 * Flattens any object into a string map through a Gson JSON tree. Top-level fields become keys,
 * strings stay raw, other primitives keep their JSON text, and nested objects or arrays stay JSON
 * strings.
 */
package com.bridarex.baselib.bean

import com.google.gson.Gson
import com.google.gson.JsonElement

/**
 * 将任意数据类对象直接转换为 Map<String, String>
 */
inline fun <reified T: Any> T.reqDataToMapString(): Map<String, String> {
    val gson = Gson()
    val jsonTree: JsonElement = gson.toJsonTree(this)

    // A value that serializes to a string, number or list gives an empty map.
    if (!jsonTree.isJsonObject) {
        return mapOf()
    }

    return jsonTree.asJsonObject.entrySet().associate { entry ->
        val key = entry.key
        val jsonValue = entry.value

        val value = when {
            jsonValue.isJsonNull -> "null"
            jsonValue.isJsonPrimitive -> {
                val prim = jsonValue.asJsonPrimitive
                if (prim.isString) prim.asString else prim.toString()
            }
            else -> jsonValue.toString() // 嵌套对象仍转 JSON 字符串
        }

        key to value
    }
}
