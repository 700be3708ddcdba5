package voice

/**
 * The live view's current voice state, shared app-wide: 6 while the phone's voice is on, 5 while
 * it is off (Baby3DeviceFragment.updateVoiceIcon writes it).
 */
object VoiceMode {
    @JvmStatic
    var mode: Int = 5
}
