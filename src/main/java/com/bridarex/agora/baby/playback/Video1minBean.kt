package com.bridarex.agora.baby.playback

/** One minute of the camera's SD-card recording on the playback timeline; t is its start time. */
class Video1minBean(val t: Long)
