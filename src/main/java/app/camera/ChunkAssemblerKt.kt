package app.camera

import android.util.Base64
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject

/**
 * Stores one base64 part of a split message under its id ("m").
 * Returns false while parts are still missing; once all "n" parts are present,
 * the decoded message is passed to [onAssembled]. JSON without the chunk fields
 * is passed through as is.
 */
fun ConcurrentHashMap<String, Array<String?>>.assembleChunk(
    json: JSONObject,
    onAssembled: (String) -> Unit
): Boolean {
    if (!json.has("m") || !json.has("n") || !json.has("i") || !json.has("d")) {
        onAssembled(json.toString())
        return true
    }

    val m = json.getString("m")
    val n = json.getInt("n")
    val i = json.getInt("i")
    val d = json.getString("d").trim()

    if (n <= 0 || i < 0 || i >= n) return false

    val chunks = this.getOrPut(m) { arrayOfNulls(n) }
    if (chunks.size != n || i !in chunks.indices) return false
    chunks[i] = d

    if (chunks.any { it == null }) return false

    val fullBase64 = chunks.joinToString("")
    val fullResponse = String(Base64.decode(fullBase64, Base64.NO_WRAP))

    this.remove(m)
    onAssembled(fullResponse)
    return true
}
