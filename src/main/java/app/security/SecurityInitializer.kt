/*
 * Creates the shared AppState instance once, records the given Application in it, and then passes
 * the application context, package name and debug flag on to SdkInitializer.
 */
package app.security

import android.app.Application
import core.AppState
import core.SdkInitializer

/**
 * 安全模块主初始化器
 * 用于初始化所有安全相关功能
 */
object SecurityInitializer {
    /**
     * 初始化安全模块
     */
    fun init(application: Application, pkgName: String = "", isDebug: Boolean = false) {
        var tag = AppState.tag

        if (AppState.instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized(AppState::class.java) {
                if (AppState.instance == null) {
                    AppState.instance = AppState()
                }
            }
        }

        if (AppState.instance != null) {
            if (AppState.application == null) {
                AppState.application = application
            } else {
                if (AppState.application != application) {
                    AppState.application = application
                }
            }
        }

        SdkInitializer.init(application.applicationContext, pkgName, isDebug)
    }

    fun setDebug(flag: Boolean) {
        Logger.setEnabled(flag)
    }
}
