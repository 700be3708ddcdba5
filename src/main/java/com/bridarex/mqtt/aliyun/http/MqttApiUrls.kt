/*
 * Holds the token-application URL, built once on first access to the object.
 */
package com.bridarex.mqtt.aliyun.http

import api.UrlBuilder

object MqttApiUrls {
    val applyTokenUrl: String = UrlBuilder.buildUrl("printer/api/mqtt/applyToken", 0)
}
