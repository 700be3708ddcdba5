/*
 * Resolves a border URL to the string OssFileCache.downloadPrinterFile returns.
 */
package com.bridarex.magicbox.ui.activity

import com.bridarex.baselib.util.oss.OssFileCache

internal suspend fun downloadBorderUrl(url: String): String = OssFileCache.downloadPrinterFile(url)
