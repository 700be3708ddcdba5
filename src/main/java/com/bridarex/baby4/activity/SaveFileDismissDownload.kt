package com.bridarex.baby4.activity

/**
 * 保存文件回调的具体逻辑。
 * 调用 dismissDownloadTask(false) 关闭下载进度弹框。
 */
internal fun Baby4MessagePlayerActivity.saveFileDismissDownload() {
    dismissDownloadTask(false)
}
