package app.func

import func.Func

/**
 * 12参数lambda Func12<P1,P2,P3,P4,P5,P6,P7,P8,P9,P10,P11,P12,R>
 *
 * 含义:表示一个接收 12 个参数，并返回一个类型为 R 的结果的函数。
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
 * P9: 第九个参数的类型。
 * P10: 第十个参数的类型。
 * P11: 第十一个参数的类型。
 * P12: 第十二个参数的类型。
 * R: 返回结果的类型。
 */
interface Func12<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, in P10, in P11, in P12, out R> :
    Func<R>
