package listener;

/** Selection in a media grid (PhotoLocalFragment, VideoLocalFragment) reported to the library page. */
public interface GridCheckListener {
    /** How many items are checked now. */
    void onSelectedCountChanged(int selectedCount);

    /** True when every item is checked, so the page shows "cancel select all". */
    void setSelectAllState(boolean isSelected);
}
