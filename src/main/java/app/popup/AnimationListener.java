package app.popup;

/**
 * Receives the animation start and each value and fraction update.
 */
public interface AnimationListener {

    /**
     * do something on the animation started
     */
    void onStart();

    /**
     * update animation
     */
    void onUpdate(int animationType, float value, float fraction);

}
