package com.bridarex.device.util

/**
 * Device helper the live view keeps an instance of; its callers use no member of it.
 */
class DeviceUtil
