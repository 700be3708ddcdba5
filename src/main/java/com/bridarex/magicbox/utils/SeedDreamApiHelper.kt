package com.bridarex.magicbox.utils

import android.graphics.Bitmap
import com.blankj.utilcode.util.FileUtils
import com.bridarex.baselib.util.BitmapBase64Utils
import com.bridarex.baselib.util.oss.OssType
import com.bridarex.baselib.util.oss.OssUtils
import com.bridarex.magicbox.app.BaseMagicBoxActivity
import com.bridarex.magicbox.app.UserUidHelper
import com.bridarex.magicbox.data.PrintCreateReqData
import com.bridarex.magicbox.data.PrintImageType
import com.bridarex.magicbox.data.PrintImageTypeQy
import com.bridarex.magicbox.http.MagicBoxHttpUtils
import com.bridarex.magicbox.ui.dialog.SceneType
import extensions.isSuccess

/**
 * The voice-to-image calls to the backend: the speech session, the picture generated from a
 * prompt (base64 image data) and the print record made from that picture.
 */
object SeedDreamApiHelper {
    class GeneratedImage(val imagePath: String?)

    class RealtimeSession(val grammarText: String?)

    class RawRequest(val rawContent: String?, val imageLayout: String)

    suspend fun createRealtimeSession(scope: BaseMagicBoxActivity): Result<RealtimeSession> {
        val resp = MagicBoxHttpUtils.createVoiceRealtimeSession()
        val wsUrl = resp?.data?.wsUrl
        if (resp == null || !resp.isSuccess() || wsUrl.isNullOrEmpty()) {
            return Result.failure(IllegalStateException(resp?.message ?: "realtime session failed"))
        }
        return Result.success(RealtimeSession(wsUrl))
    }

    suspend fun generateSticker(scope: BaseMagicBoxActivity, prompt: String, sceneType: SceneType): Result<GeneratedImage> {
        val resp = MagicBoxHttpUtils.textToImage(sceneType, prompt)
        val image = resp?.data
        if (resp == null || !resp.isSuccess() || image.isNullOrEmpty()) {
            return Result.failure(IllegalStateException(resp?.message ?: "generate failed"))
        }
        return Result.success(GeneratedImage(image))
    }

    /**
     * The picture is scaled to the printer's 768x576, uploaded, and a print record is created for it;
     * the record id is what the printer is told, the scaled picture what the print popup shows.
     */
    suspend fun buildRawRequest(scope: BaseMagicBoxActivity, deviceId: String, imagePath: String): Result<RawRequest> {
        val bitmap = BitmapBase64Utils.decodeBase64Image(imagePath)
            ?: return Result.failure(IllegalArgumentException("image data unreadable"))
        val layout = BitmapBase64Utils.encodeBase64Image(PrintImageHelper.resizeTo768x576(bitmap), Bitmap.CompressFormat.JPEG)
            ?: imagePath
        val file = PrintImageHelper.saveBase64Image(deviceId, layout)
        val remoteKey = OssUtils.uploadFileTo(OssType.PRINTER, file, PrintImageHelper.buildVoicePath(deviceId))
        FileUtils.delete(file)
        if (remoteKey.isNullOrEmpty()) {
            return Result.failure(IllegalStateException("upload failed"))
        }
        val req = PrintCreateReqData(
            deviceId = deviceId,
            userId = UserUidHelper.userUid(),
            imageType = PrintImageType.VOICE.value,
            imageTypeQy = PrintImageTypeQy.MAGIC_VOICE.value,
            url = remoteKey,
        )
        val resp = MagicBoxHttpUtils.createRaw(req)
        if (resp == null || !resp.isSuccess()) {
            return Result.failure(IllegalStateException(resp?.message ?: "create record failed"))
        }
        return Result.success(RawRequest(resp.data.id.toString(), layout))
    }
}
