package app.func

import func.Func

/**
 * 3参数lambda Func3<P1,P2,P3,R>
 *
 * 含义:表示一个接收 3 个参数，并返回一个类型为 R 的结果的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * P2: 第二个参数的类型。
 * P3: 第三个参数的类型。
 * R: 返回结果的类型。
 *
 * 方法:invoke(arg1: P1, arg2: P2, arg3: P3) 是函数的核心调用方法，接收三个参数并返回结果。
 *
 *
 * 场景:
 *
 * 三元运算：例如两个输入参数加上一个修饰符的操作，可以使用 Func3。
 * 回调函数：需要三个参数来完成操作的回调函数。
 * 事件处理：需要传递三个信息进行处理的事件。
 */
interface Func3<in P1, in P2, in P3, out R> : Func<R> {
    /**
     * Invokes the function with the given arguments.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3): R
}
