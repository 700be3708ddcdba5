package app.event.base;

/**
 * Tells a device main screen that its media tab entered (enabled) or left edit mode, so the
 * screen shows or hides its delete/download bar. Subscribers may receive it sticky.
 */
public class EditEvent {
    public boolean enabled;

    public EditEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
