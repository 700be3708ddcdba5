package cg

/**
 * 创建一个执行 [block] 的线程，并按参数配置后可选立即启动。
 *
 * @param start 是否立即启动
 * @param daemon 守护线程
 * @param loader 线程上下文类加载器
 * @param name 线程名
 * @param priority 线程优先级（>0 时生效）
 * @param block 线程执行的闭包
 * @return 新创建的 [Thread]
 */
fun createThread(
    start: Boolean = true,
    daemon: Boolean = false,
    loader: ClassLoader? = null,
    name: String? = null,
    priority: Int = -1,
    block: () -> Unit
): Thread {
    val thread = object : Thread() {
        override fun run() {
            block()
        }
    }
    // Daemon status can only be set before start(), which is why start comes last.
    if (daemon) {
        thread.isDaemon = true
    }
    // The default -1 keeps the priority inherited from the creating thread.
    if (priority > 0) {
        thread.priority = priority
    }
    if (name != null) {
        thread.name = name
    }
    if (loader != null) {
        thread.contextClassLoader = loader
    }
    if (start) {
        thread.start()
    }
    return thread
}
