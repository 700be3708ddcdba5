package app.func

import func.Func

/**
 * 8参数lambda Func8<P1,P2,P3,P4,P5,P6,P7,P8,R>
 *
 * 含义:表示一个接收 8 个参数，并返回一个类型为 R 的结果的函数。
 *
 * 泛型:
 * P1: 第一个参数的类型。
 * P2: 第二个参数的类型。
 * P3: 第三个参数的类型。
 * P4: 第四个参数的类型。
 * P5: 第五个参数的类型。
 * P6: 第六个参数的类型。
 * P7: 第七个参数的类型。
 * P8: 第八个参数的类型。
 * R: 返回结果的类型。
 */
interface Func8<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, out R> : Func<R>
