/*
 * Payload holding a single cmd string, nested inside CommandCipherBean.
 */
package com.landador.agora.data

data class Data(val cmd: String)
