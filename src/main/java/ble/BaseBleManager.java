package ble;

/**
 * Base of the BLE engine. BleManager holds all of its state and behaviour.
 */
public abstract class BaseBleManager {
}
