/*
 * Each time this bottom sheet opens, it moves the view with id navigationBarBackground clear of
 * the system navigation bar, using the bar's bottom inset as a margin.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.bridarex.baselib.R

class NavBarBottomSheet(context: Context, themeResId: Int) : BottomSheetDialog (context, themeResId){
        override fun setContentView(view: View) {
            super.setContentView(view)
            // Insets are read in the show listener because the window's root insets exist only
            // once it is attached. Each call replaces any earlier show listener.
            setOnShowListener { di ->
                val navBackView = view.findViewById<View>(R.id.navigationBarBackground)
                val navLayoutParam = navBackView.layoutParams
                val navigationBarHeight:Int = window?.getNavigationBarHeight() ?: 0
                // RelativeLayout and ConstraintLayout parents get a bottom margin and LinearLayout
                // parents a top margin; any other parent type leaves the view as it is.
                when (navLayoutParam) {
                    is RelativeLayout.LayoutParams -> {
                        navLayoutParam.bottomMargin = navigationBarHeight;
                    }

                    is LinearLayout.LayoutParams -> {
                        navLayoutParam.topMargin = navigationBarHeight;
                    }

                    is ConstraintLayout.LayoutParams -> {
                        navLayoutParam.bottomMargin = navigationBarHeight;
                    }
                }

                navBackView.setLayoutParams(navLayoutParam)
            }
        }

        fun Window.getNavigationBarHeight(view: View = decorView): Int {
            // Gives 0 when no insets are available, so no margin is added.
            return ViewCompat.getRootWindowInsets(view)?.getInsets(WindowInsetsCompat.Type.navigationBars())?.bottom ?: 0
        }
}
