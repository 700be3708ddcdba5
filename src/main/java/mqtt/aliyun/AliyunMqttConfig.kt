package mqtt.aliyun

/**
 * 阿里云 MQTT 配置类
 *
 * 用于配置阿里云 IoT 平台的 MQTT 连接参数
 *
 * @property endpoint 阿里云 IoT 平台的 MQTT 端点地址
 * @property clientId 客户端 ID
 * @property port MQTT 端口，默认为 8883
 * @property connectionTimeout 连接超时时间（毫秒）
 * @property keepAliveInterval 心跳间隔（秒）
 * @property defaultQos 默认 QoS 等级
 * @property cleanSession 是否清除会话
 */
data class AliyunMqttConfig(
    /**
     * 阿里云 IoT 平台的 MQTT 端点地址
     */
    val endpoint: String,

    /**
     * 客户端 ID
     */
    val clientId: String,

    /**
     * MQTT 端口
     * 
     * - 1883: 普通 MQTT
     * - 8883: MQTT over SSL/TLS
     */
    private val port: Int = 8883,

    /**
     * 连接超时时间（毫秒）
     * 
     * 建立连接的超时时间
     */
    val connectionTimeout: Int = 30000,

    /**
     * 心跳间隔（秒）
     * 
     * 客户端发送心跳包的间隔时间
     */
    val keepAliveInterval: Int = 60,

    /**
     * 默认 QoS 等级
     * 
     * 消息的服务质量等级：
     * - 0: 最多发送一次
     * - 1: 至少发送一次
     */
    val defaultQos: Int = 1,

    /**
     * 是否清除会话
     * 
     * - true: 每次连接都创建新会话，不保留离线消息
     * - false: 保持会话，接收离线消息
     */
    val cleanSession: Boolean = false
) {
    /**
     * 获取完整的 MQTT 连接 URI
     * 
     * 端点未带协议头时使用 SSL
     */
    fun getServerUri(): String {
        // 如果端点已包含协议头，直接返回
        if (endpoint.startsWith("ssl://") || endpoint.startsWith("tcp://") || endpoint.startsWith("wss://")) {
            // An endpoint that already has an ssl, tcp or wss prefix is returned unchanged, and
            // port is not added to it.
            return endpoint
        }
        
        // 默认使用 SSL
        val protocol = "ssl"
        return "$protocol://$endpoint:$port"
    }

    /**
     * 检查配置是否有效
     */
    fun isValid(): Boolean {
        // Only QoS 0 and 1 pass, so a config with QoS 2 is invalid. Port is not checked.
        return endpoint.isNotBlank() && 
               clientId.isNotBlank() && 
               connectionTimeout > 0 && 
               keepAliveInterval > 0 &&
               defaultQos in 0..1
    }

}
