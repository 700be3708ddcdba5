package app.func

import func.Func

/**
 * 5参数lambda Func5<P1,P2,P3,P4,P5,R>
 *
 * 含义:表示一个接收 5 个参数，并返回一个类型为 R 的结果的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * P2: 第二个参数的类型。
 * P3: 第三个参数的类型。
 * P4: 第四个参数的类型。
 * P5: 第五个参数的类型。
 * R: 返回结果的类型。
 */
interface Func5<in P1, in P2, in P3, in P4, in P5, out R> : Func<R> {
    /**
     * Invokes the function with the given arguments.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4, arg5: P5): R
}
