package com.bridarex.agora.baby.playback

/** An event the camera marked on its SD-card recording (crying, face covered...); t is when it happened. */
class VideoEventBean(val t: Long)
