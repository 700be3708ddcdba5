package com.bridarex.baselib.util.oss

/** Which OSS bucket and region a transfer uses: the app's own bucket or the printer's. */
enum class OssType {
    DEFAULT,
    PRINTER
}
