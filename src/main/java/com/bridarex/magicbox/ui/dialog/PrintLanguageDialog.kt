/*
 * Lets the user pick a print language on a scrolling wheel in a bottom popup and returns the
 * choice. show builds a PrintLanguagePopupView. Its onCreate loads the list from
 * PrintLanguageRepository, finds the row whose code matches the initial language (falling back to
 * row 0) and configures the wheel. The wheel listener keeps two pieces of state:
 * isLanguageChanged, which is true while the wheel moves, and selectedLanguage, which is updated
 * when a row is selected. Confirm dismisses the popup and calls onSelectLanguage only while the
 * wheel is idle; cancel dismisses it without calling back.
 */
package com.bridarex.magicbox.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.github.gzuliyujiang.wheelview.widget.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView
import com.bridarex.magicbox.R
import com.bridarex.magicbox.data.PrintLanguage
import com.bridarex.magicbox.utils.PrintLanguageRepository
import ui.getColor
import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener

object PrintLanguageDialog {

    fun show(
        context: Context?, language: PrintLanguage?, onSelectLanguage: (language: PrintLanguage?) -> Unit
    ): BasePopupView {
        // A null context is replaced by Utils.getApp() so the popup view can still be built.
        val popupView = PrintLanguagePopupView(context ?: Utils.getApp(), language, onSelectLanguage)
        // XPopup.Builder gets the caller's context unchanged, which may be null, while the view
        // above uses the fallback.
        return XPopup.Builder(context)
            .hasShadowBg(true)
            .enableDrag(false)
            .asCustom(popupView)
            .show()
    }

    class PrintLanguagePopupView(
        context: Context, private val initialLanguage: PrintLanguage?, private val onSelectLanguage: (language: PrintLanguage?) -> Unit
    ) : BottomPopupView(context) {
        /**
         * Set by the scroll-state listener and read by onConfirmClick. It starts false, so a
         * confirm tap before any scrolling is accepted.
         */
        private var isLanguageChanged = false
        /**
         * Starts as the initial language. onCreate replaces it with the first entry when the initial
         * language is null or unknown, so confirming without scrolling returns the displayed entry.
         * This is null only when the language list is empty and the wheel never reported a position.
         */
        private var selectedLanguage: PrintLanguage? = initialLanguage

        override fun getImplLayoutId(): Int = R.layout.xpopup_magic_box_print_language

        override fun onCreate() {
            super.onCreate()
            val wheelView = findViewById<WheelView>(R.id.printLanguageWheelView)
            val languages = PrintLanguageRepository.getLanguages()
            // Matching is by code. When a match exists, selectedLanguage keeps the passed-in
            // object rather than the repository's entry with that code.
            var selectedIndex = languages.indexOfFirst { it.code == initialLanguage?.code }
            if (selectedIndex < 0) {
                selectedIndex = 0
                selectedLanguage = languages.getOrNull(0)
            }
            // Wheel rows are the display names in repository order, so a wheel position is also an
            // index into getLanguages().
            setupWheel(wheelView, languages.map { it.displayName }, selectedIndex)
            // If either text view is missing from the layout, findViewById returns null and that
            // button gets no listener.
            findViewById<AppCompatTextView>(R.id.printLanguageCancelTv)?.setOnClickListener { onCancelClick(it) }
            findViewById<AppCompatTextView>(R.id.printLanguageConfirmTv)?.setOnClickListener { onConfirmClick(it) }
        }

        private fun setLanguageChanged(changed: Boolean) {
            isLanguageChanged = changed
        }

        private fun setSelectedLanguage(language: PrintLanguage?) {
            selectedLanguage = language
        }

        private fun onCancelClick(view: View) {
            dismiss()
        }

        // Confirmation is ignored while the wheel is still moving
        private fun onConfirmClick(view: View) {
            if (!isLanguageChanged) {
                dismiss()
                // Runs after dismiss(). It gets the last position reported by the wheel, or the
                // language shown at start if none was reported.
                onSelectLanguage(selectedLanguage)
            }
        }

        /**
         * The listener is attached after setDefaultPosition, so the starting row cannot arrive
         * through onWheelSelected; this is why onCreate sets selectedLanguage itself. Example: if
         * the initial code is found at index 2, the wheel opens on row 2 and confirming without
         * scrolling returns initialLanguage.
         */
        fun setupWheel(wheelView: WheelView, names: List<String>, position: Int) {
            wheelView.setVisibleItemCount(5)
            wheelView.setAtmosphericEnabled(true)
            wheelView.setCurtainEnabled(false)
            wheelView.setCurtainColor(Color.parseColor("#F2F9FF"))
            wheelView.setCurtainCorner(1)
            wheelView.setCurtainRadius(SizeUtils.sp2px(8f).toFloat())
            wheelView.setCurvedEnabled(true)
            wheelView.setCurvedIndicatorSpace(SizeUtils.dp2px(62f))
            wheelView.setCurvedMaxAngle(90)
            wheelView.setCyclicEnabled(false)
            wheelView.setData(names)
            wheelView.setDefaultPosition(position)
            wheelView.setIndicatorEnabled(false)
            wheelView.setItemSpace(0)
            wheelView.setSameWidthEnabled(false)
            wheelView.setSelectedTextBold(true)
            wheelView.setSelectedTextColor(R.color.basis_black.getColor())
            wheelView.setSelectedTextSize(SizeUtils.sp2px(16f).toFloat())
            wheelView.setTextAlign(0)
            wheelView.setTextSize(SizeUtils.sp2px(16f).toFloat())
            wheelView.setTextColor(R.color.basis_black.getColor())
            wheelView.setOnWheelChangedListener(object : OnWheelChangedListener {
                override fun onWheelLoopFinished(view: WheelView?) {
                }

                // Scroll state 0 means idle; 1 and 2 mean the wheel is moving
                override fun onWheelScrollStateChanged(wheelView: WheelView?, state: Int) {
                    when (state) {
                        // Going back to idle clears the flag, so the next confirm tap is accepted.
                        0 -> setLanguageChanged(false)
                        1, 2 -> setLanguageChanged(true)
                    }
                }

                override fun onWheelScrolled(wheelView: WheelView?, state: Int) {
                }

                override fun onWheelSelected(wheelView: WheelView?, position: Int) {
                    // The list is fetched again here. Positions outside it are ignored, and the
                    // previous selection stays.
                    val languages = PrintLanguageRepository.getLanguages()
                    if (position in languages.indices) {
                        setSelectedLanguage(languages[position])
                    }
                }
            })
        }
    }
}
