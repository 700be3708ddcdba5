package com.bridarex.vip.manager

enum class PayType {
    WECHAT,//微信
    ALIPAY//支付宝
}
