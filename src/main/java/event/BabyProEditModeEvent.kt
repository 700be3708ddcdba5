package event

/** Posted by the media library of a BABYPRO device when it enters (true) or leaves edit mode. */
class BabyProEditModeEvent(@JvmField val enabled: Boolean)
