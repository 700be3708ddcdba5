/*
 * Adds AgoraCameraData extension properties for a hashed device key and the t token.
 */
package app.camera

import app.agora.DeviceIdHasher
import com.landador.agora.device.AgoraCameraData

val AgoraCameraData.deviceKey: String
    get() = DeviceIdHasher.hashDeviceId(deviceId)

/**
 * An empty t means no token.
 */
val AgoraCameraData.hasToken: Boolean
    get() = t.isNotEmpty()

val AgoraCameraData.token: String
    get() = t
