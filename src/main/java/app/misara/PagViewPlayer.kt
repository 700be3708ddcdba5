/*
 * Plays a PAG template in a PAGView with looping audio and fills its image and text placeholders
 * from dated materials. play loads the file, writes the template's embedded audio to a sibling
 * .aac file when none exists, loads that file into an AudioLoopPlayer and starts the view. The
 * listener then starts and pauses the audio along with the animation and reports progress in
 * milliseconds. release unregisters the font, stops the view and releases the audio player.
 */
package app.misara

import android.graphics.BitmapFactory
import com.blankj.utilcode.util.FileUtils
import com.bridarex.time_diary.database.MaterialCacheEntity
import diary.media.DiaryDateHelper
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGView

class PagViewPlayer {
    private var pagFile: PAGFile? = null
    private var pagView: PAGView? = null
    private lateinit var onStart: () -> Unit
    private lateinit var onProgress: (Int, Int) -> Unit
    /**
     * Stays false until the first animation update, which calls onStart once. release resets it,
     * so a later update would call onStart again.
     */
    private var playing: Boolean = false

    private var font: PAGFont? = null

    private val audioPlayer = AudioLoopPlayer()

    fun play(
        pagView: PAGView,
        pagFilePath: String,
        fontName: String?,
        onStart: () -> Unit,
        onProgress: (progress: Int, totalFrame: Int) -> Unit,
    ) {
        this.pagView = pagView
        this.onStart = onStart
        this.onProgress = onProgress

        // The loaded file is treated as nullable. A null file leaves pagFile and bytes null, so
        // nothing is written, but the audio path is still loaded.
        PAGFile.Load(pagFilePath).let {
            pagFile = it
            val bytes = it?.audioBytes()
            // Same path rule as the exporter. take() throws when the path has no '.', since
            // lastIndexOf returns -1.
            val audioPath = pagFilePath.take(pagFilePath.lastIndexOf(".")) + ".aac"
            // The audio embedded in the pag file is written to the .aac path only when
            // FileUtils.isFileExists(audioPath) is false.
            if (!FileUtils.isFileExists(audioPath)) {
                writeAudioFile(bytes, audioPath)
            }
            // The audio is only prepared here. The listener starts it.
            audioPlayer.load(audioPath)
        }

        // replaceText uses this font only when applyReplacements is called after play.
        fontName?.let {
            font = PAGFont.RegisterFont(it)
        }
        pagView.composition = pagFile
        pagView.repeatCount = 0
        pagView.play()

        // onAnimationUpdate also starts the audio on the first update, through the playing flag,
        // even when no start callback arrives.
        pagView.addListener(listener)
    }

    /**
     * Pairs materials with placeholder ids in the same way as the exporter. Example: imageIndex
     * "2,7" with three materials puts the oldest into layer 2, the second into layer 7 and the
     * third nowhere.
     */
    fun applyReplacements(
        birthDay: String,
        dateFormatType: Int,
        imageUris: List<MaterialCacheEntity>,
        imageIndex: String,
        textIndex: String,
    ) {
        val placeholderIndexs = imageIndex.split(",")
        val placeholderIndex2s = textIndex.split(",")

        ArrayList(imageUris)
            .sortedWith { o1, o2 -> DiaryDateHelper.compareDate(o1.createTime, o2.createTime) }
            .forEachIndexed { index, material ->
                if (index < placeholderIndexs.size) {
                    val placeholderId = placeholderIndexs[index]
                    if (DiaryDateHelper.isNumeric(placeholderId)) {
                        replaceImage(material.uri, placeholderId.toInt())
                    }
                }

                if (index < placeholderIndex2s.size) {
                    val content = DiaryDateHelper.getAgeLabel(birthDay, material.createTime, dateFormatType)
                    val placeholderId = placeholderIndex2s[index]
                    if (DiaryDateHelper.isNumeric(placeholderId)) {
                        replaceText(placeholderId.toInt(), content)
                    }
                }
            }
    }

    private fun replaceImage(path: String, placeholderId: Int) {
        val bitmap = BitmapFactory.decodeFile(path) ?: return
        pagFile?.replaceImage(placeholderId, PAGImage.FromBitmap(bitmap))
    }

    private fun replaceText(placeholderId: Int, content: String) {
        val textData = pagFile?.getTextData(placeholderId)
        textData?.apply {
            text = content
            font?.let {
                fontFamily = it.fontFamily
                fontStyle = it.fontStyle
            }
        }
        pagFile?.replaceText(placeholderId, textData)
    }

    fun release() {
        font?.let {
            PAGFont.UnregisterFont(it)
        }
        playing = false
        pagView?.stop()

        // audioPlayer is created once per PagViewPlayer, and its MediaPlayer is released here.
        audioPlayer.release()
    }

    private val listener = object : PAGView.PAGViewListener {
        override fun onAnimationStart(pagView: PAGView) {
            audioPlayer.start()
        }

        override fun onAnimationEnd(pagView: PAGView) {
            audioPlayer.pause()
        }

        override fun onAnimationCancel(pagView: PAGView) {
            audioPlayer.pause()
        }

        override fun onAnimationRepeat(pagView: PAGView) {
        }

        override fun onAnimationUpdate(pagView: PAGView) {
            if (!playing) {
                onStart()
                audioPlayer.start()
                playing = true
            }
            // duration() is in microseconds, so this gives milliseconds. Example: 4,500,000 µs
            // gives 4500, and a progress of 0.5 then reports 2250.
            val duration = (pagView.duration() / 1000).toInt()
            val progress = (pagView.progress * duration).toInt()
            onProgress(progress, duration)
        }
    }

    private fun writeAudioFile(byteBuffer: ByteBuffer?, audioPath: String) {
        if (byteBuffer == null) return
        try {
            // Opened in append mode, but play calls this only when the file does not exist, so a
            // new file is created. On IOException the partly written file is deleted, so a later
            // play writes it again.
            val fos = FileOutputStream(audioPath, true)
            fos.use {
                val channel = fos.channel
                channel.write(byteBuffer)
                channel.force(true)
                channel.close()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            FileUtils.delete(audioPath)
        }
    }
}
