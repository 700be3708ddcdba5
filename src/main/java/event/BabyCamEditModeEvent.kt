package event

/** Posted by the media library of a BABYCAM device when it enters (true) or leaves edit mode. */
class BabyCamEditModeEvent(@JvmField val enabled: Boolean)
