package com.bridarex.agora.baby.config

/** Which function items a camera model's live screen shows, and in which arrangement (see app.baby.config). */
enum class ItemMode {
    MODE_FM_AI,
    MODE_PRIVACY_FM_REPORT_AI,
    MODE_REPORT_AI_MAX_FM
}
