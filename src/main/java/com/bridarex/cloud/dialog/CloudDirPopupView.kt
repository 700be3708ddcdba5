/*
 * An attached popup offering three actions; tapping one dismisses the popup, then reports its
 * index through onSelected: 0 for editView, 1 for moreView, 2 for deleteView.
 */
package com.bridarex.cloud.dialog

import android.content.Context

import androidx.appcompat.widget.AppCompatTextView

import com.lxj.xpopup.core.AttachPopupView
import com.bridarex.cloud.R

class CloudDirPopupView(context: Context) : AttachPopupView(context) {
  /**
   * Must be assigned before any tap, since the one-argument constructor leaves it unset and
   * reading it would throw.
   */
  lateinit var onSelected: (Int) -> Unit

  constructor(context: Context, onSelected: (Int) -> Unit) : this(context) {
    this.onSelected = onSelected
  }

  override fun getImplLayoutId(): Int {
    return R.layout.cloud_peldetra_dir_selelct
  }

  public override fun onCreate() {
    super.onCreate()
    findViewById<AppCompatTextView>(R.id.editView).setOnClickListener {
      dismiss()
      onSelected.invoke(0)
    }
    findViewById<AppCompatTextView>(R.id.moreView).setOnClickListener {
      dismiss()
      onSelected.invoke(1)
    }
    findViewById<AppCompatTextView>(R.id.deleteView).setOnClickListener {
      dismiss()
      onSelected.invoke(2)
    }
  }
}
