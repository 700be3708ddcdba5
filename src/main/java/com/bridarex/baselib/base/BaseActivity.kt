package com.bridarex.baselib.base

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AppCompatActivity

/**
 * Plain base for screens that set up their own layout in onCreate; `activity` is the screen
 * itself, for helpers that take an Activity.
 */
abstract class BaseActivity : AppCompatActivity(), View.OnClickListener {
    val activity: Activity
        get() = this

    override fun onClick(v: View) {
    }
}
