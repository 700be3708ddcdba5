package app.func

import func.Func

/**
 * 1参数lambda Func1<P1,R>
 *
 * 含义:表示接收 1 个参数，返回一个结果 R 的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * R: 返回结果的类型。
 *
 * 方法:invoke(arg1: P1) 方法是函数调用的核心，接收一个参数并返回结果。
 *
 * 继承: Func<R> 是所有函数接口共同的父接口。
 *
 * 场景:
 *
 * 单参数函数调用：例如，某个函数接收用户输入，处理并返回结果。
 * 转换器：将输入转化为输出的场景，如字符串转大写等操作。
 * 回调：处理某个事件，接收一个事件参数并返回相应的结果。
 */
interface Func1<in P1, out R> : Func<R> {
    /**
     * Invokes the function with the given argument.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(arg1: P1): R
}
