/*
 * Keeps one process-wide Application reference for code that has no Context at hand, plus a lazily
 * created AppHolder instance that is used to set it. setApplication must run before
 * getApplication, which asserts that the reference is non-null.
 */
package com.bridarex.utilktx.app

import android.app.Application

/**
* @description: app 对象获取
*/
class AppHolder private constructor() {

    companion object {
        private val tag = AppHolder::class.java.simpleName
        @Volatile
        private var application: Application? = null
        @Volatile
        private var instance: AppHolder? = null
        fun getApplication(): Application{
            return application!!
        }

        fun getInstance(): AppHolder?{
            if (instance == null) {
                synchronized(AppHolder::class.java) {
                    if (instance == null) {
                        instance = AppHolder()
                    }
                }
            }
            return instance
        }
    }

    /**
     * Null is ignored. A first or different application is stored in the shared companion field,
     * and the same object is left as is.
     */
    fun setApplication(application: Application?) {
        if (application == null) {
            return
        } else {
            if (AppHolder.application == null) {
                AppHolder.application = application
                return
            } else if (AppHolder.application == application) {
                return
            }
        }

        AppHolder.application = application
    }
}
