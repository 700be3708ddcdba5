package callback;

/** Answer of a dialog that returns what was entered (two fields; empty when there are none). */
public interface InputCallback {
    void onInput(String first, String second);
}
