package com.bridarex.device.widget.popupwindow

/** Whether the device-check popup is on screen; cleared when it goes away. */
object PopupState {
    var isShowing = false
}

/** Whether the offline-help popup is on screen; cleared when it goes away. */
object OfflineHelpPopupState {
    var isShowing = false
}
