package callback;

/** Row picked in a resolution menu: 0 top, 1 middle, 2 bottom (ResolutionDialogHelper, ResolutionPopupHelper). */
public interface ResolutionListener {
    void onResolutionSelected(int index);
}
