package com.bridarex.agora.baby.config

/** Whether a camera model takes snapshots from the inner (in-page) player or the outer one. */
enum class SnapshotMode {
    SNAPSHOT_INNER_PLAYER,
    SNAPSHOT_OUTER_PLAYER
}
