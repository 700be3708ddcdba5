package mqtt.aliyun

/**
 * 阿里云 MQTT 消息类
 *
 * 用于封装接收到的 MQTT 消息数据
 *
 * @property topic 消息主题
 * @property payload 消息负载数据
 * @property qos 服务质量等级
 * @property retained 是否为保留消息
 * @property messageId 消息 ID
 */
data class AliyunMqttMessage(
    /**
     * 消息主题
     */
    val topic: String,

    /**
     * 消息负载数据（字节数组）
     */
    val payload: ByteArray,

    /**
     * 服务质量等级
     */
    val qos: Int,

    /**
     * 是否为保留消息
     */
    val retained: Boolean,

    /**
     * 消息 ID
     */
    val messageId: Int
) {
    /**
     * Declared empty so that extension functions can be attached to AliyunMqttMessage.Companion.
     */
    companion object

    /**
     * 获取负载的字符串表示（UTF-8 编码）
     */
    fun getPayloadText(): String = payload.toString(Charsets.UTF_8)

    /**
     * Overridden because the generated data-class equals compares ByteArray by reference. Here
     * payloads are compared byte by byte.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AliyunMqttMessage

        if (topic != other.topic) return false
        if (!payload.contentEquals(other.payload)) return false
        if (qos != other.qos) return false
        if (retained != other.retained) return false
        if (messageId != other.messageId) return false

        return true
    }

    /**
     * Must stay consistent with equals, so payload uses contentHashCode and equal byte contents
     * hash alike.
     */
    override fun hashCode(): Int {
        var result = topic.hashCode()
        result = 31 * result + payload.contentHashCode()
        result = 31 * result + qos
        result = 31 * result + retained.hashCode()
        result = 31 * result + messageId
        return result
    }
}
