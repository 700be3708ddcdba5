package com.bridarex.haimababiai.bean

import com.bridarex.baselib.bean.BaseBean

/**
 * BaseBean subclass wrapping one nullable ModifyDataBean, which stays null until assigned.
 */
class ModifyUserData : BaseBean() {
    var data: ModifyDataBean? = null
}
