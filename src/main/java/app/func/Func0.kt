package app.func

import func.Func

/**
 * 0参数lambda Func0<R>
 *
 * 含义::表示一个不接收任何参数且返回结果为 R 类型的函数。
 *
 * 方法:invoke() 是函数调用的核心方法，它没有参数，直接返回结果 R。
 *
 * 继承: Func<R> 是所有函数接口共同的父接口。
 *
 * 场景:
 *
 * 惰性计算：延迟执行的计算任务，直到需要时才调用。
 * 返回值函数：例如生成随机数、获取当前系统信息等。
 * 无参数回调：事件处理器中的回调函数，通常用于触发某些动作，例如异步操作的回调。
 */
interface Func0<out R> : Func<R> {
    /**
     * Invokes the function with no arguments.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(): R
}
