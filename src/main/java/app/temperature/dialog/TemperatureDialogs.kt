/*
 * Builds the two temperature-calibration dialogs: a bottom sheet that shows the measured distance
 * and temperature and collects the real temperature, and a tips dialog pinned to the bottom of the
 * screen. showCalibrationDialog inflates the sheet and hands it to bindCalibrationViews, which
 * fills the texts, attaches InputTextWatcher to the field and routes the confirm card to
 * confirmTemperatureInput. Input reaches onConfirm as a Float only when it parses and lies in
 * 36.0..42.0. Both dialogs set the shared showing flag and clear it from their dismiss listeners.
 */
package app.temperature.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.dialog.NavBarBottomSheet
import com.blankj.utilcode.util.SpanUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baby3.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ResourceUtils

class TemperatureDialogs {

    /**
     * Both dialogs set this flag, but only showCalibrationDialog reads it, so an open tips dialog
     * also blocks the calibration sheet.
     */
    var showing : Boolean = false

    fun showCalibrationDialog(activity: Activity, tempDistance: String, temp: String, onConfirm: (Float) -> Unit) {
        // A second request while a dialog is up returns silently instead of stacking another
        // sheet.
        if (showing) return


        val bottomSheetDialog = NavBarBottomSheet(activity, R.style.BottomSheetDialogStyle)
        // The throwaway FrameLayout lets the layout's root LayoutParams be resolved without
        // attaching the view; setContentView attaches it below.
        val _view = activity.layoutInflater.inflate(R.layout.baby3_dialog_temp_calibration, FrameLayout(activity), false)


        bindCalibrationViews(activity,_view,tempDistance,temp,bottomSheetDialog,onConfirm)
        bottomSheetDialog.setContentView(_view)
        bottomSheetDialog.setOnDismissListener { showing = false }
        bottomSheetDialog.show()
        // Set after show(); the dismiss listener registered above resets it however the sheet
        // closes.
        showing = true
    }

    /**
     * Expects _view to come from the calibration layout. Each lookup is typed non-null, so a
     * missing id fails here. temp must parse as a float, because toFloat() throws otherwise.
     */
    fun bindCalibrationViews(
        activity: Activity,
        _view: View,
        tempDistance: String,
        temp: String,
        bottomSheetDialog: BottomSheetDialog,
        onConfirm: (Float) -> Unit
    ) {
        val mTitleView: TextView = _view.findViewById(R.id.titleView)
        val tempDistanceView: TextView = _view.findViewById(R.id.tempDistanceView)
        val tempView: TextView = _view.findViewById(R.id.tempView)

        val inputTempTitle: TextView = _view.findViewById(R.id.inputTempTitle)
        val inputTempView: AppCompatEditText = _view.findViewById(R.id.inputTempView)
        val inputTempLayout:RelativeLayout = _view.findViewById(R.id.inputTempLayout)
        val inputTemperatureTextView: TextView = _view.findViewById(R.id.inputTempErrorView)
        val confirmView: CardView = _view.findViewById(R.id.confirmCardView)
        val confirmTextView: TextView = _view.findViewById(R.id.confirm)

        // The watcher checks every edit, while confirmTemperatureInput checks again on submit.
        // Both share the error view and layout background.
        inputTempView.addTextChangedListener(InputTextWatcher(inputTemperatureTextView, inputTempLayout, activity, inputTempView))
        // The error text is set once here. Only its visibility is toggled later.
        inputTemperatureTextView.text = activity.resources.getString(R.string.calibration_input_error)
        mTitleView.text = activity.resources.getString(R.string.calibration_temp_data)
        // For example, tempDistance "30" renders as the distance label followed by "30cm".
        tempDistanceView.text = "${activity.resources.getString(R.string.calibration_distance)}${tempDistance}cm"

        // A valid reading outside 36.9..37.5 is highlighted in red; an invalid one shows "--"
        if (temp.toFloat() !in 36.0..42.0 || temp.toFloat() in 36.9..37.5) {
            // Traces: "35.5" is outside 36..42 and shows "--"; "37.0" shows plainly; "38.2" falls
            // to the red branch below.
            val originalTempStr = if (temp.toFloat() in 36.0..42.0) temp else "--"
            tempView.text = "${activity.resources.getString(R.string.calibration_temp_now)}${originalTempStr}℃"
        } else {
            // SpanUtils writes the label in black and the value in red, and create() applies the
            // spans to tempView.
            SpanUtils.with(tempView).append(activity.resources.getString(R.string.calibration_temp_now)).setForegroundColor(ResourceUtils.getColor(R.color.basis_black))
                .append("${temp}℃").setForegroundColor(ResourceUtils.getColor(R.color.doorbell_red)).create()
        }

        inputTempTitle.text = activity.resources.getString(R.string.calibration_temp_real)
        inputTempView.hint = activity.resources.getString(R.string.calibration_input_hint)
        confirmTextView.text = activity.resources.getString(R.string.calibration_confirm)

        confirmView.setOnClickListener {
            confirmTemperatureInput(
                inputTempView,
                inputTempLayout,
                activity,
                inputTemperatureTextView,
                bottomSheetDialog,
                onConfirm,
                it
            )
        }
    }

    /**
     * distance is compared exactly with 0.0. Zero selects the repeat tips, and any other value
     * selects the begin tips.
     */
    fun showTempTipsDialog(context: Context, distance : Double) {
        val dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val _view = LayoutInflater.from(context).inflate(R.layout.baby3_dialog_temp_tips, FrameLayout(context), false)

        dialog.setContentView(_view)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)

        // Without a window the method returns before show(), so showing stays unchanged.
        val window: Window = dialog.window ?: return

        val params: WindowManager.LayoutParams = window.attributes
        window.setGravity(Gravity.BOTTOM)

        // Sizes the dialog to 85% of the screen width; for a 1080px screen, 1080 * 0.85 gives 918.
        params.width = (CommonUtils.getScreenWidth(context) * 0.85).toInt()

        val content: TextView = _view.findViewById(R.id.content)
        val close: View = _view.findViewById<TextView>(R.id.close)

        // params is reassigned to the window so that the width change takes effect.
        window.attributes = params

        content.text = if (distance == 0.0) {
            context.resources.getString(R.string.calibration_repeat_tips)
        } else {
            context.resources.getString(R.string.calibration_begin_tips)
        }

        close.setOnClickListener { dismissDialog(dialog, it) }

        dialog.setOnDismissListener { showing = false }
        dialog.show()
        showing = true
    }


    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    class InputTextWatcher(private val view: TextView,
                           private val inputTempLayout: RelativeLayout,
                           private val activity: Activity,
                           private val inputTempView: AppCompatEditText): TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }

        override fun afterTextChanged(editable: Editable?) {
            if (editable != null) {
                if (editable.isNotEmpty()) {
                    // A single character is accepted without a range check, because one digit
                    // cannot yet be a value in 36..42. Typing "3" stays legal, and "38" is checked
                    // on the next keystroke.
                    if (editable.length == 1) {
                        view.visibility =  View.GONE
                        inputTempLayout.background = activity.resources.getDrawableForDensity(R.drawable.baby3_temp_input_legal, 0, null)
                    } else if (editable.toString().toFloat() !in 36.0..42.0) {
                        // For example, "35" or "43" marks the field illegal and clears it. The
                        // setText("") re-enters this method with empty text, which the isNotEmpty
                        // check skips, so the error stays visible.
                        inputTempLayout.background = activity.resources.getDrawableForDensity(R.drawable.baby3_temp_input_illegal, 0, null)
                        view.visibility = View.VISIBLE
                        inputTempView.setText("")
                    } else {
                        view.visibility =  View.GONE
                        inputTempLayout.background = activity.resources.getDrawableForDensity(R.drawable.baby3_temp_input_legal, 0, null)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Runs when the confirm card is tapped. It either delivers the value and closes the sheet,
         * or shows the same illegal state the watcher uses.
         */
        private fun confirmTemperatureInput(
            inputTempView: AppCompatEditText,
            inputTempLayout: RelativeLayout,
            activity: Activity,
            inputTemperatureTextView: TextView,
            bottomSheetDialog: BottomSheetDialog,
            onConfirm: (Float) -> Unit,
            it: View?
        ) {
            // isNotEmpty is checked first so an empty field never reaches the parse; text that
            // fails to parse as a number is treated as out of range.
            if (inputTempView.text.toString().isNotEmpty() && inputTempView.text.toString().toFloatOrNull()?.let { it in 36.0..42.0 } == true) {
                // Parsing again here is safe because the condition above already proved the text
                // is a number in range.
                inputTempView.text?.let { onConfirm.invoke(it.toString().toFloat()) }
                bottomSheetDialog.dismiss()
            } else {
                inputTempLayout.background = activity.resources.getDrawableForDensity(
                    R.drawable.baby3_temp_input_illegal,
                    0,
                    null
                )
                inputTemperatureTextView.visibility = View.VISIBLE
                // Clearing the field fires the watcher with empty text, which leaves the error
                // view and background as set here.
                inputTempView.setText("")
            }
        }

        /**
         * Closing the dialog triggers its dismiss listener, which resets showing.
         */
        private fun dismissDialog(dialog: Dialog, view: View) {
            dialog.dismiss()
        }


    }

}
