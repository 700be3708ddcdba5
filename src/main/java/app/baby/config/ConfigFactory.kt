package app.baby.config

object ConfigFactory {
    // Maps a device model code to its UI configuration; unknown codes give null.
    fun getConfig(resolution: Int): BaseConfig? {
        // 336 and 337 both list 4K; they differ in player and flags.
        return when (resolution) {
            336 -> Resolution4kConfig
            337 -> InnerPlayerConfig
            338 -> Resolution3kConfig
            else -> null
        }
    }
}
