package com.bridarex.login_auth

import api.UrlBuilder
import stubserver.StubServer

/**
 * One stub server for every test of a run: login_auth's HttpUtils reads the base URL once, so all
 * test classes have to point the app at the same server.
 */
object TestBackend {
    val server: StubServer by lazy {
        // The stand-in cameras reach it as the start has them do (setting app.api.base)
        StubServer.start(0).also {
            UrlBuilder.baseUrl = it.baseUrl(); System.setProperty("app.api.base", it.baseUrl())
            // The music banners' host (assets.example), as the start sets it: the OSS stand-in's bucket.
            System.setProperty("app.assets.base", it.baseUrl() + "simtoo/")
        }
    }
}
