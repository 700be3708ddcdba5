package extensions

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.widget.TextView

/**
 * 单独的 Underline 设置
 *
 * 可以单独地为任何 TextView 设置下划线，而无需关联到字体。
 * 实现原理：
 * 1. 如果当前文本是 Spannable，直接使用；否则将其转为 SpannableString。
 * 2. 通过 getSpans 获取已有下划线 Span。
 * 3. underline = true 时，如果不存在才添加；false 时，移除所有 UnderlineSpan。
 * 4. 通过 setText 重新设置，确保更新生效。
 */
fun TextView.setUnderline(underline: Boolean = true) {
    val currentText = text ?: return
    if (currentText.isEmpty()) {
        return // 空文本无需处理
    }
    val spannable = if (currentText is Spannable) {
        currentText
    } else { // 需要使用 SpannableString 以获得可修改的 Spannable
        SpannableString(currentText)
    }

    val underlineSpans = spannable.getSpans(0,spannable.length,UnderlineSpan::class.java)

    if (underline) {
        // Any existing underline span, even a partial one, prevents adding a full-length one.
        if (underlineSpans.isEmpty()){
            // The span covers only the current text; EXCLUSIVE_EXCLUSIVE keeps later appended text
            // outside it.
            spannable.setSpan( UnderlineSpan(),0,spannable.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }else{
        underlineSpans.forEach {
            spannable.removeSpan(it)
        }
    }

    // Setting the text again makes the view show the converted SpannableString.
    setText(spannable)
}
