package app.event.base;

/**
 * Push message that the device is in use elsewhere; the device main screens subscribe to it.
 * It carries no data.
 */
public class DeviceInUsingEvent {
}
