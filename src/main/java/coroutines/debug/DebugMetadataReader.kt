package coroutines.debug

import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.TailCallBaseContinuationImpl

/**
 * DebugMetadataReader 类用于解析协程的调试元数据信息，并生成 StackTraceElement。
 * 主要功能:
 * 1. 获取协程实现的元数据注解（DebugMetadata）
 * 2. 获取当前协程的 label（状态机编号）
 * 3. 构建用于调试栈展示的 StackTraceElement
 *
 * 典型用途:
 * 在协程被挂起时，根据当前 label 只能获取到当前状态机编号，无法直接访问到源代码的行号(需配合 @DebugMetadata)。
 */
internal object DebugMetadataReader {

    /**
     * 获取协程的 DebugMetadata 注解
     * @param baseContinuation 协程的 ContinuationImpl 实例
     * @return DebugMetadata 注解（可为 null）
     */
    fun getDebugMetadata(baseContinuation: BaseContinuationImpl): DebugMetadata? {
        return baseContinuation.javaClass.getAnnotation(DebugMetadata::class.java)
    }

    /**
     * 通过反射获取协程的当前 label（状态机编号）
     * @param baseContinuation 协程的 ContinuationImpl 实例
     * @return 当前 label 减 1（如果获取失败返回 -1）
     */
    fun getLabel(baseContinuation: BaseContinuationImpl): Int {
        if (baseContinuation is TailCallBaseContinuationImpl)
            return 0
        return try {
            // 获取 label 字段
            val labelField = baseContinuation.javaClass.getDeclaredField("label")
            labelField.isAccessible = true
            // 防止非 Int 值，无法转换为 Int 时置为 0
            val value = labelField.get(baseContinuation) as? Int ?: 0
            // 返回状态机编号
            value - 1
        } catch (e: Exception) {
            -1
        }
    }

    /**
     * 构建当前协程状态机对应的 StackTraceElement
     * 仅在有 DebugMetadata 注解时构建
     * @param baseContinuation 协程的 ContinuationImpl 实例
     * @return 用于调试堆栈展示的 StackTraceElement
     */
    fun getStackTraceElement(baseContinuation: BaseContinuationImpl): StackTraceElement? {
        val dm = getDebugMetadata(baseContinuation) ?: return null
        // 保证至少支持 v = 1 之后的版本注解
        if (dm.v < 1) return null

        // 通过 label 获取对应的协程所在行号
        val ln = getLabel(baseContinuation)
        // label 无效时行号为 -1
        val lineNumber = if (ln < 0) -1 else dm.l[ln]

        // 获取模块名称
        val moduleName = ModuleNameResolver.getModuleName(baseContinuation)
        // 拼接完整类名: moduleName/类名（如果有模块名）
        val className = if (moduleName == null) dm.c else "$moduleName/${dm.c}"

        return StackTraceElement(className, dm.m, dm.f, lineNumber)
    }
}
