/*
 * Finds the name of the module that a continuation's class belongs to, by reflection on
 * Class.getModule, Module.getDescriptor and ModuleDescriptor.name. The three Method objects are
 * looked up once and cached. A failed lookup caches a shared sentinel, so later calls return null
 * straight away.
 */
package coroutines.debug

import java.lang.reflect.Method
import kotlin.coroutines.Continuation

internal object ModuleNameResolver {

    // 缓存的反射方法集合
    private var cachedMethods: ModuleMethods? = null

    // 标记反射初始化失败，避免重复尝试
    private val reflectionFailed = ModuleMethods(null, null, null)

    /**
     * 根据协程对象尝试获取其所属的模块名（如果存在）。
     * Java 版本 >= 9 时利用反射获取模块名，其他版本无需处理。
     */
    fun getModuleName(continuation: Continuation<Any?>): String? {
        // The first call finds nothing cached, so it loads the methods and caches them.
        val methods = cachedMethods ?: loadMethods(continuation)
        // ModuleMethods is not a data class, so this is an identity check against the sentinel
        // object.
        if (methods == reflectionFailed) return null

        // 获取类的 Module
        val module = methods.getModuleMethod?.invoke(continuation.javaClass) ?: return null

        // 获取 ModuleDescriptor
        val descriptor = methods.getDescriptorMethod?.invoke(module) ?: return null

        // 获取模块名
        return methods.nameMethod?.invoke(descriptor) as? String
    }

    /**
     * 反射加载所需的方法并缓存结果
     */
    fun loadMethods(baseContinuation: Continuation<Any?>): ModuleMethods {
        // If any of these methods or classes is missing, or the class loader is null, the
        // exception falls to the catch below and the sentinel is cached.
        return try {
            val getModule = Class::class.java.getDeclaredMethod("getModule")

            val getDescriptor = baseContinuation.javaClass.classLoader
                .loadClass("java.lang.Module")
                .getDeclaredMethod("getDescriptor")

            val getName = baseContinuation.javaClass.classLoader
                .loadClass("java.lang.module.ModuleDescriptor")
                .getDeclaredMethod("name")

            val methods = ModuleMethods(getModule, getDescriptor, getName)
            cachedMethods = methods
            methods
        } catch (e: Exception) {
            cachedMethods = reflectionFailed
            reflectionFailed
        }
    }

    /**
     * 协程对象对应的模块方法容器
     * @property getModuleMethod 获取 java.lang.Module 的方法 e.g. Class#getModule()
     * @property getDescriptorMethod 获取 ModuleDescriptor 的方法 e.g. java.lang.Module#getDescriptor()
     * @property nameMethod 获取 模块名 方法 e.g. java.lang.module.ModuleDescriptor#name()
     */
    class ModuleMethods(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )
}
