package app.func

import func.Func

/**
 * 2参数lambda Func2<P1,P2,R>
 *
 * 含义:表示一个接收 2 个参数，返回一个类型为 R 的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * P2: 第二个参数的类型。
 * R: 返回结果的类型。
 *
 * 方法:invoke(arg1: P1, arg2: P2) 是函数调用的核心方法，它接收两个参数 arg1 和 arg2，并返回结果类型 R。
 *
 * 继承: Func<R> 是所有函数接口共同的父接口。
 *
 * 场景:
 *
 * 二元操作：例如加法、比较等操作，传入两个参数并返回结果。
 * 事件处理：接收两个参数并根据这两个输入生成结果。
 * 回调函数：常见的比较操作、匹配操作，涉及到两个数据（例如进行条件判断的函数）。
 */
interface Func2<in P1, in P2, out R> : Func<R> {
    /**
     * Invokes the function with the given arguments.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(arg1: P1, arg2: P2): R
}
