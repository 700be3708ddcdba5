package extensions

import android.bluetooth.le.ScanResult

/**
 * 按信号强度降序排序（信号最弱排在后面）
 * 返回排序后的列表
 */
fun List<ScanResult>.sortByRssi(): MutableList<ScanResult> {
    // Empty input still returns a new mutable list, so callers may always modify the result.
    if (this.isEmpty()) {
        return mutableListOf()
    }

    val sortedList = this.toMutableList()
    // Sorting a copy leaves the receiver unchanged; equal rssi values keep their scan order.
    sortedList.sortWith { dev1, dev2 ->
        compareRssi(dev1, dev2)
    }
    return sortedList
}

/**
 * 比较两个设备的信号强度
 * 返回值：
 * - 如果 dev1 信号更强（rssi 更大），返回 -1（排在前面）
 * - 如果 dev2 信号更强（rssi 更大），返回 1（排在前面）
 * - 信号强度相同返回 0
 */
fun compareRssi(dev1: ScanResult, dev2: ScanResult): Int {
    // 信号强度：值越大表示信号越强
    // 我们想要降序排序，所以：信号越强的应该排在前面
    return dev2.rssi.compareTo(dev1.rssi)  // 注意参数顺序
}
