package listener;

/** The share target picked in the share dialog. */
public interface ShareListener {
    void onShare(String target);
}
