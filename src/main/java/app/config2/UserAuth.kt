package app.config2

/**
 * Every field has a default, so UserAuth() gives uid 0 and language "en".
 */
data class UserAuth(
    val uid: Long = 0,             // 账号ID
    val token: String? = "",          // 账号密钥
    val deviceId: String? = "",       // 机器唯一标识
    val language: String? = "en",     // 语言
    val packageName: String = "",            // 包名
    val clientVersion: String? = "",  // 客户端版本号
    val userInfoJson: String? = ""    // 用户信息JSON
)
