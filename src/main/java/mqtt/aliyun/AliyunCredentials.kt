package mqtt.aliyun

/**
 * 阿里云 MQTT 认证信息
 *
 * 用于封装阿里云 MQTT 连接凭证
 *
 * @property userName MQTT 用户名
 * @property token 认证令牌
 * @property password 连接密码
 * @property clientId 客户端 ID
 * @property expireTime 凭证过期时间，空白字符串表示永不过期
 */
data class AliyunCredentials(
    // MQTT 用户名
    val userName: String,

    // 认证令牌
    val token: String,

    // 连接密码
    val password: String,

    // 客户端 ID
    val clientId: String,

    // 过期时间：Unix 时间戳（毫秒），空白字符串表示永不过期
    val expireTime: String
) {

    /**
     * 检查凭证是否过期
     * @return true 表示已过期
     */
    val isExpired: Boolean
        get() {
            // 如果过期时间为空，表示永不过期
            if (expireTime.isBlank()) return false

            // The expiry is read as epoch milliseconds. A non-numeric value counts as not expired,
            // and a time exactly equal to the expiry counts as expired. For example, "5000" has
            // expired once the clock reads 5000 ms.
            return try {
                // 将过期时间转换为 Long 类型（Unix 时间戳，毫秒）
                val expireTimestamp = expireTime.toLong()

                // 获取当前时间戳（毫秒）
                val currentTimestamp = System.currentTimeMillis()

                // 如果当前时间已超过过期时间，则已过期
                currentTimestamp >= expireTimestamp
            } catch (e: NumberFormatException) {
                // 过期时间格式错误，视为未过期
                false
            }
        }

    /**
     * 检查凭证是否有效（非空）
     * @return true 表示必要字段都已填充
     */
    val hasCredentials: Boolean
            get() = userName.isNotBlank() && password.isNotBlank()
}
