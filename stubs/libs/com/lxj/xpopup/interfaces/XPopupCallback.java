// Stand-in for XPopup (com.lxj.xpopup.interfaces): told as a popup is created, shown, dismissed,
// and when back is pressed on it.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.BasePopupView;

public interface XPopupCallback {

    void onCreated(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    /** Returns true when the press is handled here, so the popup does not close for it. */
    boolean onBackPressed(BasePopupView popupView);
}
