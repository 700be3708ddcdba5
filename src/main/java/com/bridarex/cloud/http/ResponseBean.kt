package com.bridarex.cloud.http

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** A backend answer as HttpUtils reads it: result (1 = success), desc (the server's message) and data. */
class ResponseBean<T>(val result: Int, val desc: String, val data: T)

/** Parses an answer whose data is an object (or list) of type T. */
inline fun <reified T> String.toJsonObjectString(): ResponseBean<T> =
    Gson().fromJson(this, object : TypeToken<ResponseBean<T>>() {}.type)

/** Parses an answer whose data the caller does not read. */
@JvmName("toJsonAnyString")
fun String.toJsonObjectString(): ResponseBean<Any?> = toJsonObjectString<Any?>()

/** Parses an answer whose data is an array of strings. */
fun String.toJsonArrayString(): ResponseBean<Array<String>> = toJsonObjectString<Array<String>>()
