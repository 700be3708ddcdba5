package extensions

import com.bridarex.baselib.bean.BaseBean

/**
 * Only the exact value 1 counts as success; every other code is failure.
 */
fun BaseBean.isSuccess(): Boolean = is_success == 1

/**
 * Whether the result carries the special failure code 500713.
 */
fun BaseBean.isSpecialFailure(): Boolean = is_success == 500713
