/*
 * Implements the guide change listener with empty show and remove callbacks, so both events are
 * ignored.
 */
package com.bridarex.magicbox.ui.activity

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.listener.OnGuideChangedListener

class EmptyGuideListener: OnGuideChangedListener {

    override fun onShowed(guide: Controller) {

    }

    override fun onRemoved(guide: Controller) {

    }
}
