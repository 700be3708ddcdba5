package com.bridarex.baselib

import android.content.res.Resources
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import org.junit.Assert.assertTrue

/**
 * What a user reads on a screen: each control has words (a text, a label inside it, a hint or an
 * icon), and no text is a string whose value is its own name in words ("Format sd card prompt" for
 * format_sd_card_prompt, "Connect guide1" for baby_connect_guide1).
 */
object ScreenWords {
    private var keyValues: Set<String>? = null

    private fun words(s: CharSequence): String = s.toString().lowercase().replace(Regex("[\\s_.-]+"), " ").trim()

    /** The app's string values (type 0x13) that repeat the last two or more words of their name. */
    private fun keyValues(res: Resources): Set<String> = keyValues ?: HashSet<String>().also { found ->
        for (entry in 0..0xffff) {
            val id = 0x7f130000 or entry
            val name = try {
                res.getResourceEntryName(id)
            } catch (e: Resources.NotFoundException) {
                continue
            }
            val nameWords = words(name).split(' ')
            val value = words(res.getString(id))
            if ((0..nameWords.size - 2).any { nameWords.subList(it, nameWords.size).joinToString(" ") == value }) found.add(value)
        }
        keyValues = found
    }

    /** The texts shown on the screen under root: visible texts and the hints of empty fields. */
    fun texts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (!v.isShown) return
            if (v is TextView) {
                if (v.text.isNotBlank()) out.add(v.text.toString())
                else if (!v.hint.isNullOrBlank()) out.add(v.hint.toString())
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun assertNoKeys(res: Resources, texts: Collection<String>) {
        val keys = texts.filter { words(it) in keyValues(res) }
        assertTrue("texts that repeat their string's name: $keys", keys.isEmpty())
    }

    /** Controls on the screen under root with no words: a button, switch, box or field, or a row that takes taps (title bars aside). */
    fun assertControlsHaveWords(root: View) {
        val bare = ArrayList<String>()
        fun hasWords(v: View): Boolean = when {
            v.visibility != View.VISIBLE -> false
            v is EditText -> !v.text.isNullOrBlank() || !v.hint.isNullOrBlank()
            v is TextView -> v.text.isNotBlank()
            v is ImageView -> true
            v is ViewGroup -> (0 until v.childCount).any { hasWords(v.getChildAt(it)) }
            else -> false
        }
        fun walk(v: View) {
            // A title bar's parts are its back icon and the screen's title.
            if (!v.isShown || v.javaClass.simpleName.startsWith("Title")) return
            val control = v is TextView && (v is EditText || v.isClickable || v is android.widget.Button) ||
                v.isClickable && v !is ImageView && v !is ProgressBar && v !is SurfaceView && v !is TextureView
            if (control && !hasWords(v)) bare.add(if (v.id != View.NO_ID) v.resources.getResourceEntryName(v.id) else v.javaClass.simpleName)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        assertTrue("controls without words: $bare", bare.isEmpty())
    }
}
