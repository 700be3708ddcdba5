/*
 * Forwards the encrypted path to onComplete without changing it.
 */
package com.bridarex.cloud.manager

suspend fun notifyEncryptPath(onComplete: (String) -> Unit, encryptPath: String){
          onComplete.invoke(encryptPath)
}
