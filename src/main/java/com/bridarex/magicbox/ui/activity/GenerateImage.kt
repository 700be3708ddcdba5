/*
 * Asks the server for an image of the prompt in the activity's scene type, then updates the
 * activity. A null response only finishes generation. Any other response first prepares
 * generation, then shows either the result or an error.
 */
package com.bridarex.magicbox.ui.activity

import app.coroutine.withDefault
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import extensions.isSuccess

suspend fun generateImage(activity: MagicBoxVoiceToImageActivity, prompt: String) {
    val scene = MagicBoxVoiceToImageActivity.getSceneType(activity)
    val response = MagicBoxHttpUtils.textToImage(scene, prompt)
    if (response == null) {
        withDefault {
            MagicBoxVoiceToImageActivity.finishGenerate(activity)
        }
        return
    }

    withDefault {
        MagicBoxVoiceToImageActivity.prepareGenerate(activity)
    }

    if (response.isSuccess()) {
        // A missing data field becomes an empty string, so setResultText never receives null.
        val url = response.data.orEmpty()
        MagicBoxVoiceToImageActivity.setResultText(activity, url)
        withDefault {
            MagicBoxVoiceToImageActivity.showGenerateResult(activity, prompt)
        }
    } else {
        withDefault {
            MagicBoxVoiceToImageActivity.showGenerateError(activity)
        }
    }
}
