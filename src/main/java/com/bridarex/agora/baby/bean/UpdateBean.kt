/*
 * Holds the is_success value of an upgrade reply, which defaults to 0 and can only be read from
 * outside.
 */
package com.bridarex.agora.baby.bean

/**
 * 升级返回信息
 */
class UpdateBean {

    var is_success = 0
        private set
}
