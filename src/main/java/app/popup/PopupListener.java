/*
 * Declares the callbacks a popup reports as it moves through its lifecycle: creation, showing,
 * dismissal, back presses, drags, outside clicks and keyboard height changes. Each callback
 * receives the popup view it concerns.
 */
package app.popup;

import com.lxj.xpopup.core.BasePopupView;

public interface PopupListener {

    void onCreated(BasePopupView popupView);

    void beforeShow(BasePopupView popupView);

    void onShow(BasePopupView popupView);

    void onDismiss(BasePopupView popupView);

    void beforeDismiss(BasePopupView popupView);

    boolean onBackPressed(BasePopupView popupView);

    /**
     * Triggered when dragging
     */
    void onDrag(BasePopupView popupView, int value, float percent, boolean toBottom);

    void onClickOutside(BasePopupView popupView);

    /**
     * Callback of the software keyboard state changed
     */
    void onKeyBoardStateChanged(BasePopupView popupView, int height);
}
