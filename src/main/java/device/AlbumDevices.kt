package device

import api.UrlBuilder

/** Device types whose captures go to the cloud album as a source: the baby cameras. */
fun isAlbumDevice(deviceType: Int): Boolean = deviceType in UrlBuilder.babyDevices
