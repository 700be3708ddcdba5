package listener;

/** A media grid finished deleting its checked items and reloaded: the library page leaves edit mode. */
public interface RefreshViewListener {
    void onExitEdit();
}
