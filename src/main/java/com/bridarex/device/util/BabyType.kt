package com.bridarex.device.util

/**
 * What the camera reports about the baby, as the live view shows it: the guard state (missing,
 * guarding, sleeping), an event that overrides it (active, appearing, crying, face or mouth
 * covered, awake, fence warning), and the face-occlusion variants of guarding and sleeping
 * (_0 not started, _1 running).
 */
enum class BabyType {
    MISSING,
    GUARDING,
    SLEEPING,
    ACTIVE,
    APPEARING,
    CRYING,
    FACE_COVER,
    MOUTH_COVER,
    AWAKE,
    WARING,
    GUARDING_FACE_0,
    GUARDING_FACE_1,
    SLEEPING_FACE_0,
    SLEEPING_FACE_1
}
