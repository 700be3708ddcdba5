package com.bridarex.magicbox.ui.activity

import com.app.hubert.guide.core.a_2
import listener.TouchListener

/**
 * Listener whose onShow and onRemove callbacks do nothing.
 */
class EmptyGuideListener: TouchListener {

    override fun onShow(guide: a_2) {

    }

    override fun onRemove(guide: a_2) {

    }
}
