package com.bridarex.agora.baby.playback

/** An event the camera marked on its SD-card recording (crying, face covered...); t is when it happened, type its kind. */
class VideoEventBean(val t: Long, val type: String? = null)
