package app.func

import func.Func

/**
 * 4参数lambda Func4<P1,P2,P3,P4,R>
 *
 * 含义:表示一个接收 4 个参数，并返回一个类型为 R 的结果的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * P2: 第二个参数的类型。
 * P3: 第三个参数的类型。
 * P4: 第四个参数的类型。
 * R: 返回结果的类型。
 *
 * 方法:invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4) 是函数的核心调用方法，接收四个参数并返回结果 R。
 *
 *
 * 场景:
 *
 * 四元计算：比如处理四个输入数据并进行运算。
 * 复杂回调：用于需要四个数据进行决策或计算的回调函数。
 * 事件处理：某些事件可能依赖四个不同的参数进行处理。
 */
interface Func4<in P1, in P2, in P3, in P4, out R> : Func<R> {
    /**
     * Invokes the function with the given arguments.
     */
    @Suppress("INAPPLICABLE_OPERATOR_MODIFIER")
    operator fun invoke(arg1: P1, arg2: P2, arg3: P3, arg4: P4): R
}
