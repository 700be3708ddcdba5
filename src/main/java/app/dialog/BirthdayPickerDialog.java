/*
 * Presents a three-wheel year, month and day picker in a dialog and reports the chosen strings to
 * a DatePickListener. Callers get the shared instance with getInstance and chain setters that
 * store item lists, starting rows, button texts and a listener. They then call show, which builds
 * the dialog, sizes its window and hands the lists to setupWheels. setupWheels records today's
 * date and attaches wheel listeners. When the current year is chosen and the selection lies after
 * today, these move the month or day wheel back to today's value, and they rebuild the day wheel
 * for the picked month. Confirm, cancel and any other dismissal end in dismiss, which clears both
 * the dialog and the shared instance.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.bridarex.baselib.R;
import com.bridarex.baselib.util.CalendarUtil;
import com.bridarex.baselib.util.CommonUtils;
import com.bridarex.baselib.util.DateUtil;
import com.bridarex.baselib.view.WheelView;

import java.util.Calendar;
import java.util.List;

import androidx.core.content.ContextCompat;

/**
 * Holds the configuration and wheel state for one picker; setters return this so calls can be
 * chained before show.
 */
public class BirthdayPickerDialog {


    /**
     * Lazily created single instance. It keeps its caller's context until dismiss() clears it or
     * another context asks for it.
     */
    public static BirthdayPickerDialog instance;

    /**
     * Width is 85% of the screen width, truncated to int; a 1080 px wide screen gives 918 px,
     * which show applies to the window.
     */
    public BirthdayPickerDialog(Context context){
        this.context = context;
        this.dialogWidth = (int) (CommonUtils.getScreenWidth(context) * 0.85);
    }

    /**
     * Contexts are compared by reference, so asking with a different context replaces the shared
     * instance and drops the earlier one's lists, texts and listener. The second check inside the
     * lock stops two threads that both saw a stale instance from each building one.
     */
    public static BirthdayPickerDialog getInstance(Context context){
        if(instance == null || instance.context != context){
            synchronized (BirthdayPickerDialog.class){
                if(instance == null || instance.context != context){
                    instance = new BirthdayPickerDialog(context);
                }
            }
        }
        return instance;
    }

    public Context context;
    public Dialog dialog;
    /**
     * Read only in show, so it must be set before show to take effect.
     */
    public int gravity = Gravity.BOTTOM;
    public DatePickListener listener;
    /**
     * When false, show also turns off setCancelable, so the back key cannot close the dialog
     * either; when true, cancelability keeps the Dialog default.
     */
    public boolean cancelOnTouchOutside;
    /**
     * Shown on the year, month and day wheels in that order. setupWheels and onConfirmClick index
     * into them with the stored rows, so each row must be a valid position or get throws
     * IndexOutOfBoundsException.
     */
    public List<String> leftItems,centerItems,rightItems;
    public int leftSelected,centerSelected,rightSelected;
    public int dialogWidth;
    /**
     * A null or empty text makes show fall back to the default string resource and color, and the
     * stored color is then ignored.
     */
    public String confirmText, cancelText;
    public int confirmTextColor,cancelTextColor;


    public BirthdayPickerDialog setConfirmText(String confirmText, int confirmTextColor) {
        this.confirmText = confirmText;
        this.confirmTextColor = confirmTextColor;
        return this;
    }

    /**
     * Stores references to the lists, so later changes to those lists show up in the wheels and in
     * the confirm lookups.
     */
    public BirthdayPickerDialog setItems(List<String> leftItems, List<String> centerItems, List<String> rightItems, int leftSelected, int centerSelected, int rightSelected) {
        this.leftItems = leftItems;
        this.centerItems = centerItems;
        this.rightItems = rightItems;
        this.leftSelected = leftSelected;
        this.centerSelected = centerSelected;
        this.rightSelected = rightSelected;
        return this;
    }

    public void show(Activity activity){
        // A second show while the dialog is visible is ignored, so the open wheels keep their
        // positions.
        if (dialog != null && dialog.isShowing()){
            return;
        }
        // A new Dialog is built on each show, so the wheels start from the stored rows, not from
        // where they were last left.
        dialog = new Dialog(context,R.style.BaseDialogFullStyle);

        LayoutInflater inflater = LayoutInflater.from(context);
        View incomingView = inflater.inflate(R.layout.dialog_common_birthday_choice,null);
        dialog.setContentView(incomingView);
        if (cancelOnTouchOutside){
            dialog.setCanceledOnTouchOutside(true);
        }else{
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
        }
        // Only the width is overridden here; the height keeps the value the window already has.
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(gravity);
        lp.width = dialogWidth;
        dialogWindow.setAttributes(lp);


        //dialog_common_birthday_choice.xml控件处理

        WheelView dialogLeftWheelView = incomingView.findViewById(R.id.dialogLeftWheelView);
        WheelView dialogCenterWheelView = incomingView.findViewById(R.id.dialogCenterWheelView);
        WheelView dialogRightWheelView = incomingView.findViewById(R.id.dialogRightWheelView);
        TextView dialogSureTv = incomingView.findViewById(R.id.dialogSureTv);
        TextView dialogCancelTv = incomingView.findViewById(R.id.dialogCancelTv);
        setupWheels(context,dialogLeftWheelView, leftItems, leftSelected,dialogCenterWheelView, centerItems,
                centerSelected,dialogRightWheelView, rightItems, rightSelected);
        if(TextUtils.isEmpty(cancelText)){
            dialogCancelTv.setText(context.getResources().getString(R.string.common_dialog_cancel));
            dialogCancelTv.setTextColor(context.getResources().getColor(R.color.dialog_cancel_color));
        }else{
            dialogCancelTv.setText(cancelText);
            dialogCancelTv.setTextColor(cancelTextColor);
        }

        if(TextUtils.isEmpty(confirmText)){
            dialogSureTv.setText(context.getResources().getString(R.string.common_dialog_confirm));
            dialogSureTv.setTextColor(context.getResources().getColor(R.color.dialog_confirm_color));
        }else{
            dialogSureTv.setText(confirmText);
            dialogSureTv.setTextColor(confirmTextColor);
        }


        dialogCancelTv.setOnClickListener(v -> onCancelClick(v));
        // The wheel views are captured so the confirm handler reads their selected indexes at
        // click time.
        dialogSureTv.setOnClickListener(v -> onConfirmClick(dialogLeftWheelView,dialogCenterWheelView,dialogRightWheelView,v));

        // If the activity is finishing or destroyed, the dialog is never shown, yet the dismiss
        // listener below is still attached.
        if (!activity.isFinishing() && !activity.isDestroyed()){
            dialog.show();
        }
        // 这里要把dialog置为null
        dialog.setOnDismissListener(dialog -> onDismiss(dialog));
    }


    /**
     * onConfirm receives the dialog, the item strings at the three wheel rows and those rows;
     * onCancel receives only the dialog. Both run before the dialog is dismissed.
     */
    public interface  DatePickListener{
        void onConfirm(Dialog dialog,String leftString, String centerString, String rightString, int leftRow, int centerRow, int rightRow);
        void onCancel(Dialog dialog);
    }

    /**
     * Clearing instance makes the next getInstance call build a new picker, so every setter must
     * be called again before another show. Repeat calls find dialog null and only reassign nulls.
     */
    public void dismiss(){
        if (dialog != null && dialog.isShowing()){
            dialog.dismiss();
            dialog.cancel();
        }
        dialog = null;
        instance = null;
    }

    /**
     * Today's date, refreshed on each setupWheels call; currentMonth is 1-based, so January is 1.
     */
    public int currentYear;
    public int currentMonth;
    public int currentDay;

    /**
     * Numeric text of the latest year, month and day selections with the suffix character removed;
     * for example, "5月" becomes "5". All three wheel listeners and findDayIndex compare these with
     * today.
     */
    public String selectedYear;
    public String selectedMonth;
    public String selectedDay;

    /**
     * The year listener parses selectedMonth, which is assigned further down, so it depends on the
     * whole setup finishing before the user scrolls.
     */
    public void setupWheels(Context context,WheelView leftWheelView, List<String> leftStringItems, int leftSelectedItem,
                            WheelView centerWheelView, List<String> centerStringItems, int centerSelectedItem,
                            WheelView rightWheelView, List<String> rightStringItems, int rightSelectedItem) {

        Calendar calendar = Calendar.getInstance();
        currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to match the 1-based month strings.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DAY_OF_MONTH);

        setupYearWheel(context, leftWheelView, leftStringItems, leftSelectedItem);

        setupMonthWheel(context, centerWheelView, centerStringItems, centerSelectedItem);

        setupDayWheel(context, rightWheelView, rightStringItems, rightSelectedItem);
        // 初始值
        selectedYear = leftItems.get(leftSelectedItem).replace("年", "");
        leftWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                selectedYear = leftItems.get(index).replace("年", "");
                // The empty branch covers every case that needs no change: another year, a month
                // before today's, or missing values. Say today is month 5, day 10: picking the
                // current year while the month wheel shows "8月" makes 5 > 8 false, so the else
                // branch moves the wheel to "5月".
                if(TextUtils.isEmpty(selectedYear) || currentYear!=Integer.parseInt(selectedYear)
                        || TextUtils.isEmpty(selectedMonth) || currentMonth>Integer.parseInt(selectedMonth)){

                }else{
                    centerWheelView.setSelectedIndex(centerItems.indexOf(currentMonth + "月"));
                    // The day moves to today only when it lies after today; day 20 against day 10
                    // moves, but day 10 itself stays.
                    if(TextUtils.isEmpty(selectedDay) ||currentDay>=Integer.parseInt(selectedDay)){

                    }else{
                        rightWheelView.setSelectedIndex(rightStringItems.indexOf(currentDay + "日"));
                    }
                }
                // The day list is built from the length of the chosen month, so switching between
                // months of different lengths changes the item count. selectedMonth here holds the
                // value from the last month selection.
                List<String> dayList = DateUtil.buildDayList(CalendarUtil.getDaysInMonth(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth)));
                // Keeps the previously chosen day if the new list contains it; otherwise it falls
                // back to the starting day row.
                int dayRow = findDayIndex(dayList,rightSelectedItem);
                setupDayWheel(context, rightWheelView, dayList, dayRow);
            }
        });

        selectedMonth = centerStringItems.get(centerSelectedItem).replace("月", "");
        // Unlike the year listener, this check uses >=, so a starting month equal to today's month
        // stays, and only a later month is moved back.
        if(TextUtils.isEmpty(selectedYear) || currentYear!=Integer.parseInt(selectedYear)
                || TextUtils.isEmpty(selectedMonth) || currentMonth>=Integer.parseInt(selectedMonth)){

        }else{
            centerWheelView.setSelectedIndex( centerItems.indexOf(currentMonth + "月"));
        }
        centerWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                selectedMonth = centerStringItems.get(index).replace("月", "");
                // Moves the month wheel back to today's month only when the current year is chosen
                // and the picked month is later. The day wheel is left to the rebuild below.
                if(TextUtils.isEmpty(selectedYear) || currentYear !=Integer.parseInt(selectedYear)
                        || TextUtils.isEmpty(selectedMonth) || currentMonth >=Integer.parseInt(selectedMonth)){

                }else{
                    centerWheelView.setSelectedIndex(centerStringItems.indexOf(currentMonth + "月"));
                }

                List<String> dayList = DateUtil.buildDayList(CalendarUtil.getDaysInMonth(Integer.parseInt(selectedYear), Integer.parseInt(selectedMonth)));
                int dayRow = findDayIndex(dayList,rightSelectedItem);
                setupDayWheel(context, rightWheelView, dayList, dayRow);
            }
        });


        selectedDay = rightStringItems.get(rightSelectedItem).replace("日", "");
        // The starting day moves to today only when the current year is chosen, the month is not
        // before today's and the day is after today's.
        if(TextUtils.isEmpty(selectedYear) || currentYear !=Integer.parseInt(selectedYear)
                || TextUtils.isEmpty(selectedMonth) || currentMonth >Integer.parseInt(selectedMonth)
                || TextUtils.isEmpty(selectedDay) || currentDay >=Integer.parseInt(selectedDay)){

        }else{
            rightWheelView.setSelectedIndex(rightStringItems.indexOf(currentDay + "日"));
        }
        rightWheelView.setOnItemSelectListener(new WheelView.OnItemSelectListener() {
            @Override
            public void onItemSelect(int index) {
                selectedDay = rightStringItems.get(index).replace("日", "");
                // Runs the same check as for the starting day, again after each day scroll.
                if(TextUtils.isEmpty(selectedYear) || currentYear!=Integer.parseInt(selectedYear)
                        || TextUtils.isEmpty(selectedMonth) || currentMonth>Integer.parseInt(selectedMonth)
                        || TextUtils.isEmpty(selectedDay) || currentDay>=Integer.parseInt(selectedDay)){

                }else{
                    rightWheelView.setSelectedIndex(rightStringItems.indexOf(currentDay + "日"));
                }
            }
        });
    }

    /**
     * Returns the row of selectedDay in dayList, or initIndex if that day is absent, as with day
     * 31 after switching to a 30-day month. If the day is found but lies after today in the
     * current year, the row of today's day is returned instead; that row is -1 when today's day is
     * not in dayList.
     */
    public final int findDayIndex(List<String> dayList,int initIndex){
        for(int i=0;i<dayList.size();i++){
           if((selectedDay+"日").equals(dayList.get(i))){

               if(TextUtils.isEmpty(selectedYear) || currentYear !=Integer.parseInt(selectedYear)
                       || TextUtils.isEmpty(selectedMonth) || currentMonth >Integer.parseInt(selectedMonth)
                       || TextUtils.isEmpty(selectedDay) || currentDay >=Integer.parseInt(selectedDay)){

                   return i;
               }else{
                   return dayList.indexOf(currentDay + "日");
               }

           }
        }
        return initIndex;
    }



    /**
     * Called once at setup and again on each year or month change. setItems replaces the list
     * before the selected index is set, so the index applies to the new list.
     */
    public void setupDayWheel(Context context,WheelView dayWheelView, List<String> dayNames, int selectedIndex) {
        dayWheelView.setVisibleItemCount(5);
        dayWheelView.setItems(dayNames);
        dayWheelView.setCenterTextSize(17);
        dayWheelView.setOuterTextSize(15);
        dayWheelView.setSelectedIndex(selectedIndex);
        dayWheelView.setTypeface(context.getResources().getFont(R.font.alibabapupuiti_medium));
        dayWheelView.setTextColor(ContextCompat.getColor(context,R.color.color_d3), ContextCompat.getColor(context,R.color.basis_black));
        dayWheelView.setDividerConfig(null);
    }

    /**
     * Same styling as the day wheel: five visible rows, text sizes 17 and 15, the shared font and
     * colors, and no divider.
     */
    public void setupMonthWheel(Context context, WheelView monthWheelView, List<String> monthNames, int selectedIndex) {
        monthWheelView.setVisibleItemCount(5);
        monthWheelView.setItems(monthNames);
        monthWheelView.setCenterTextSize(17);
        monthWheelView.setOuterTextSize(15);
        monthWheelView.setSelectedIndex(selectedIndex);
        monthWheelView.setTypeface(context.getResources().getFont(R.font.alibabapupuiti_medium));
        monthWheelView.setTextColor(ContextCompat.getColor(context,R.color.color_d3), ContextCompat.getColor(context,R.color.basis_black));
        monthWheelView.setDividerConfig(null);
    }

    /**
     * Same configuration as the month wheel, applied to the year list.
     */
    public void setupYearWheel(Context context, WheelView yearWheelView, List<String> yearNames, int selectedIndex) {
        yearWheelView.setVisibleItemCount(5);
        yearWheelView.setItems(yearNames);
        yearWheelView.setCenterTextSize(17);
        yearWheelView.setOuterTextSize(15);
        yearWheelView.setSelectedIndex(selectedIndex);
        yearWheelView.setTypeface(context.getResources().getFont(R.font.alibabapupuiti_medium));
        yearWheelView.setTextColor(ContextCompat.getColor(context,R.color.color_d3), ContextCompat.getColor(context,R.color.basis_black));
        yearWheelView.setDividerConfig(null);
    }

    /**
     * The listener gets the dialog before dismiss clears the field, so it receives a non-null
     * reference.
     */
    public final void onCancelClick(View v){
        if (listener != null) {
            listener.onCancel(dialog);
        }
        dismiss();
    }


    /**
     * Rows come from the wheels, but the strings are looked up in the stored lists. The listener
     * runs before dismiss nulls the dialog field; with no listener, the click only dismisses.
     */
    public final void onConfirmClick(WheelView dialogLeftWheelView,WheelView dialogCenterWheelView,WheelView dialogRightWheelView,View v){
        if (listener != null){
            int leftRow = dialogLeftWheelView.getSelectedIndex();
            int centerRow = dialogCenterWheelView.getSelectedIndex();
            int rightRow = dialogRightWheelView.getSelectedIndex();
            listener.onConfirm(dialog,leftItems.get(leftRow),centerItems.get(centerRow),rightItems.get(rightRow),leftRow,centerRow,rightRow);
        }
        dismiss();
    }

    /**
     * Runs on any dismissal, including a touch outside, so every close path clears the shared
     * instance.
     */
    public final void onDismiss(DialogInterface dialog) {
        this.dismiss();
    }

    public BirthdayPickerDialog setListener(DatePickListener listener) {
        this.listener = listener;
        return this;
    }

    public BirthdayPickerDialog setCancelText(String cancelText, int cancelColor) {
        this.cancelText = cancelText;
        this.cancelTextColor = cancelColor;
        return this;
    }
}
