/*
 * Renders a PAG template frame by frame into an H.264 encoder's input surface and muxes the result
 * into an MPEG-4 file, together with audio copied from a sibling .aac file. initExport must run
 * first: it loads the template, configures the encoder, attaches a PAGPlayer to the encoder's
 * surface, creates the muxer and starts a writer thread for the audio. export then applies the
 * image and text replacements and steps the player's progress from 0 to 1, draining encoded output
 * into the muxer between steps. After the last step it signals end of stream and releases
 * everything. The two threads meet through audioTrackReady and muxerStarted, because the audio
 * track must be added before the drain adds the video track and starts the muxer.
 */
package app.misara

import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import com.bridarex.time_diary.database.MaterialCacheEntity
import diary.media.DiaryDateHelper
import java.io.IOException
import java.nio.ByteBuffer
import java.util.concurrent.CountDownLatch
import org.libpag.PAGFile
import org.libpag.PAGFont
import org.libpag.PAGImage
import org.libpag.PAGPlayer
import org.libpag.PAGSurface

class PagVideoExporter {
    private var pagPlayer: PAGPlayer? = null
    private var pagFile: PAGFile? = null

    private var width: Int = 0
    private var height: Int = 0

    private var muxer: MediaMuxer? = null

    private var encoder: MediaCodec? = null

    private var sourcePath: String? = null
    private var font: PAGFont? = null

    //音频复制
    @Volatile
    private var writerThread: Thread? = null
    /**
     * Counted down once the audio side has added its track or given up. drainEncoder blocks on it
     * before starting the muxer, because a MediaMuxer accepts no new tracks after start. It is
     * recreated on each initExport.
     */
    private var audioTrackReady = CountDownLatch(1)
    private lateinit var audioFormat: MediaFormat
    /**
     * Stays -1 when no audio track was found, which makes the writer thread return without copying
     * anything.
     */
    private var muxerAudioTrack: Int = -1

    private val audioExtractor = MediaExtractor()
    private var audioExtractorTrack: Int = -1

    /**
     * Flag indicating whether the muxer has started.
     */
    @Volatile
    var muxerStarted: Boolean = false
        /**
         * Written by the thread that drains the encoder and polled by the audio writer thread,
         * which copies no samples until this turns true.
         */
        private set

    /**
     * encoder output buffer info
     */
    private val mBufferInfo = MediaCodec.BufferInfo()

    /**
     * Index of the video track in the muxer.
     */
    private var videoTrack = -1

    fun initExport(
        pagFilePath: String,
        exportPath: String,
        fontName: String?
    ) {
        sourcePath = pagFilePath

        // replaceText applies the registered font's family and style to every text layer it
        // replaces.
        fontName?.let {
            font = PAGFont.RegisterFont(it)
        }
        val pag = PAGFile.Load(pagFilePath)

        width = pag.width()
        height = pag.height()

        //宽高向下取偶数
        if (width % 2 == 1) {
            // Example: a 721x1281 template is encoded at 720x1280, one pixel less in each odd
            // dimension.
            width -= 1
        }
        if (height % 2 == 1) {
            height -= 1
        }

        pagFile = pag

        val format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
        // With the surface colour format, the encoder takes its frames from an input surface
        // rather than from byte buffers. The bit rate set below works out to 8,294,400 bit/s. The
        // frame rate follows the template and falls back to 20 only when pagFile is null.
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface
        )
        //bit/s
        format.setInteger(MediaFormat.KEY_BIT_RATE, 800 * 9 * 1152)
        //fps
        format.setInteger(MediaFormat.KEY_FRAME_RATE, pagFile?.frameRate()?.toInt() ?: 20)
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1) // 1 seconds between I-frames

        // 1.初始化 Encoder
        try {
            // createInputSurface has to come between configure and start, which is why the player
            // is built at this point and the encoder is started afterwards.
            encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_VIDEO_AVC)
            encoder?.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)

            // Whatever the player flushes to this surface becomes an input frame for the encoder.
            pagPlayer = PAGPlayer().apply {
                // 2.设置渲染画布 surface
                setSurface(PAGSurface.FromSurface(encoder?.createInputSurface()))
                // 3.通过player 将模板与画布关联
                composition = pagFile
                // 4.设置进度
                progress = 0.toDouble()
            }

            // 5.启动 Encoder
            encoder?.start()

            // 6. 初始化Muxer
            muxer = MediaMuxer(exportPath, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)

            audioTrackReady = CountDownLatch(1)
            // The muxer has to exist before this thread starts, because copyAudioTrack calls
            // addTrack on it straight away.
            writerThread = Thread {
                try {
                    copyAudioTrack()
                } finally {
                    // This countDown frees the drain even when copyAudioTrack returns early or
                    // throws. Counting down a latch that is already at zero has no effect.
                    audioTrackReady.countDown()
                }
            }.apply { start() }

        } catch (e: IOException) {
            "MediaMuxer creation failed [$e]"
            // Without a template export() returns at once, so no completion is signalled.
            pagFile = null
        }
        // These are reset so that the next drain adds a fresh video track and starts the muxer
        // again.
        videoTrack = -1
        muxerStarted = false
    }

    /**
     * 更新编码器画面
     */
    private fun updateProgress(progress: Double, flush: Boolean) {
        // Setting progress only moves the composition; flush is what draws it to the surface.
        // export passes true only for even indexes, so only every other step produces an encoder
        // frame.
        pagPlayer?.apply {
            this.progress = progress
            if (flush) {
                this.flush()
            }
        }

    }

    /**
     * Pulls all encoded output that is ready and writes it to the video track. With endOfStream
     * false it returns as soon as the encoder has nothing pending. With true it keeps polling
     * until the end-of-stream buffer arrives.
     */
    private fun drainEncoder(endOfStream: Boolean) {
        encoder ?: return

        if (endOfStream) {
            // This ends input to the surface-fed encoder. After it, "try again later" results no
            // longer end the loop.
            encoder?.signalEndOfInputStream()
        }
        while (encoder != null) {

            // Waits up to DELTA µs; a failed dequeue ends the drain.
            val encoderOutputBuffer: Int = try {
                encoder!!.dequeueOutputBuffer(mBufferInfo, DELTA)
            } catch (ex: Exception) {
                break
            }

            if (encoderOutputBuffer == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!endOfStream) {
                    break      // out of while
                }
            } else if (encoderOutputBuffer == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                if (!muxerStarted) {
                    val newFormat = encoder!!.outputFormat
                    "encoder output format changed: $newFormat"
                    // Blocks until the audio thread has added its track or given up, so that every
                    // track exists before start().
                    audioTrackReady.await()
                    videoTrack = muxer!!.addTrack(newFormat)
                    muxer!!.start()
                    muxerStarted = true
                } else {
                    // A second format change after the muxer has started ends the drain.
                    break
                }
            } else if (encoderOutputBuffer < 0) {
                // let's ignore it
                "unexpected result from encoder.dequeueOutputBuffer:$encoderOutputBuffer"
            } else {
                var encodedData = encoder?.getOutputBuffer(encoderOutputBuffer)

                if (encodedData == null) {
                    ("encoderOutputBuffer $encoderOutputBuffer was null")
                    break
                } else {
                    if ((mBufferInfo.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        // The codec config data was pulled out and fed to the muxer when we got
                        // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                        mBufferInfo.size = 0
                    }
                    // Only buffers that hold data are written. Data that arrives before the muxer
                    // has started ends the drain.
                    if (mBufferInfo.size > 0) {
                        if (!muxerStarted) {
                            break
                        }
                        // These lines restrict the buffer to the bytes the encoder reported. For
                        // example, offset 0 and size 4096 give position 0 and limit 4096.
                        encodedData.position(mBufferInfo.offset)
                        encodedData.limit(mBufferInfo.offset + mBufferInfo.size)
                        muxer!!.writeSampleData(videoTrack, encodedData, mBufferInfo)
                    }
                    encoder!!.releaseOutputBuffer(encoderOutputBuffer, false)
                    if ((mBufferInfo.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Releases the player, encoder, audio extractor and muxer.
     */
    fun release() {
        // The audio writer is stopped first. Setting writerThread to null ends its polling loop,
        // and join waits for it to finish, so no audio write runs alongside muxer.stop().
        // interrupt alone does not end the loop, which only checks writerThread.
        try {
            val thread = writerThread
            writerThread = null
            thread?.interrupt()
            thread?.join()

            pagPlayer?.release()

            // stop() throws when the codec or muxer is in the wrong state, for example a muxer
            // that never started. runCatching lets the release calls after it still run.
            runCatching { encoder?.stop() }
            encoder?.release()
            encoder = null

            audioExtractor.release()

            runCatching { muxer?.stop() }
            muxer?.release()
            muxer = null
        } catch (ex: Exception) {
            "release error [${ex}]"
        }
    }

    /**
     * 将 pag 同名 .aac 文件中的音频写入 muxer
     */
    private fun copyAudioTrack() {
        // With no sourcePath the method returns at once, and the thread's finally still counts the
        // latch down.
        val videoPath = sourcePath ?: return

        // Takes the text before the last '.' and adds ".aac", so "/x/clip.pag" becomes
        // "/x/clip.aac". A path with no '.' makes substring throw.
        val audioPath = videoPath.substring(0, videoPath.lastIndexOf(".")) + ".aac"
        openAudioSource(audioPath)

        // audioFormat is set only when openAudioSource found an audio track. A missing or
        // unreadable .aac file therefore leaves muxerAudioTrack at -1, and the method returns
        // right after releasing the latch.
        if (::audioFormat.isInitialized) {
            muxerAudioTrack = muxer!!.addTrack(audioFormat)
        }
        audioTrackReady.countDown()
        if (muxerAudioTrack < 0) {
            return
        }

        // A reused 51,200-byte buffer that each sample is read into from offset 0.
        val bytebuffer: ByteBuffer = ByteBuffer.allocate(512 * 100)
        val bufferInfo: MediaCodec.BufferInfo = MediaCodec.BufferInfo()

        // Spins until the muxer starts, then copies one sample per pass. It stops at the end of
        // the audio data or when release sets writerThread to null.
        while (writerThread != null) {
            if (muxerStarted) {
                val size: Int = audioExtractor.readSampleData(bytebuffer, 0)
                if (size < 0) {
                    audioExtractor.unselectTrack(audioExtractorTrack)
                    break
                } else {
                    bufferInfo.size = size
                    var flag: Int = audioExtractor.sampleFlags

                    // When both the 0x20 and 4 bits are set, the flags are reduced to 4 alone. Any
                    // other combination is passed through unchanged.
                    if (flag and 0x20 != 0) {
                        if (flag and 4 != 0) {
                            flag = 4
                        }
                    }

                    bufferInfo.flags = flag
                    bufferInfo.offset = 0
                    // The source's sample timestamps are written unchanged.
                    bufferInfo.presentationTimeUs = audioExtractor.sampleTime

                    muxer!!.writeSampleData(muxerAudioTrack, bytebuffer, bufferInfo)
                    if (!audioExtractor.advance()) {
                        break
                    }
                }
            }
        }
    }

    /**
     * Selects the first track whose MIME type starts with "audio/". Any exception is swallowed,
     * and audioFormat stays uninitialized if no audio track was reached.
     */
    private fun openAudioSource(audioPath: String) {
        try {
            audioExtractor.setDataSource(audioPath)
            for (index in 0 until audioExtractor.trackCount) {
                val format = audioExtractor.getTrackFormat(index)
                val mime = format.getString(MediaFormat.KEY_MIME) ?: ""
                if (mime.isNotEmpty() && mime.startsWith("audio/")) {
                    audioExtractorTrack = index
                    audioFormat = format
                    break
                }
            }
            audioExtractor.selectTrack(audioExtractorTrack)
        } catch (ex: java.lang.Exception) {
            "audioExtractor init failed [${ex}]"
        }
    }

    /**
     * Sorts the materials oldest first by createTime and pairs the n-th material with the n-th
     * comma-separated id in imageIndex and in textIndex. Ids that are not numeric are skipped, and
     * materials beyond the end of a list get no replacement. Example: imageIndex "3,,5" with three
     * materials puts the oldest into layer 3, skips the second and puts the newest into layer 5.
     */
    private fun applyReplacements(
        birthDay: String,
        dateFormatType: Int,
        imageUris: List<MaterialCacheEntity>,
        imageIndex: String,
        textIndex: String,
    ) {
        val images = ArrayList(imageUris).sortedWith { o1, o2 ->
            DiaryDateHelper.compareDate(o1.createTime, o2.createTime)
        }
        val replacePlaceholder = imageIndex.split(",")
        val replaceText = textIndex.split(",")
        images.forEachIndexed { index, material ->
            if (index < replacePlaceholder.size) {
                val placeholderId = replacePlaceholder[index]
                if (DiaryDateHelper.isNumeric(placeholderId)) {
                    replaceImage(material.uri, placeholderId.toInt())
                }
            }

            if (index < replaceText.size) {
                // The text is an age label computed from birthDay to the material's createTime.
                val content = DiaryDateHelper.getAgeLabel(birthDay, material.createTime, dateFormatType)
                val placeholderId = replaceText[index]
                if (DiaryDateHelper.isNumeric(placeholderId)) {
                    replaceText(placeholderId.toInt(), content)
                }
            }
        }
    }

    private fun replaceImage(path: String, placeholderId: Int) {
        // A file that cannot be decoded leaves the placeholder unchanged.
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

    /**
     * Needs a successful initExport first. Images and text are replaced after prepare() and before
     * the first frame is rendered.
     */
    fun export(
        birthDay: String,
        dateFormatType: Int,
        imageUris: List<MaterialCacheEntity>,
        imageIndex: String,
        textIndex: String,
        onProgress: (progress: Int, totalFrames: Int) -> Unit,
        onComplete: (imagePath: String) -> Unit
    ) {
        val pag = pagFile ?: return

        //总时长：微秒
        val duration = pag.duration()

        //一秒插帧率
        val interval = pag.frameRate()
        // Example: a duration of 5,000,000 µs at 30 fps gives 150. The loop then runs 151 steps,
        // indexes 0 to 150, with progress going from 0.0 to 1.0.
        val totalFrames = (duration * interval / 1000000).toInt()
        val startTime = System.currentTimeMillis()

        pagPlayer?.prepare()

        applyReplacements(
            birthDay, dateFormatType, imageUris, imageIndex, textIndex
        )

        (0..totalFrames).forEach { index ->
            drainEncoder(false)
            val pro = index.toDouble() / totalFrames
            // The drain runs before each render, so encoded output is collected as the steps go on
            // rather than only at the end.
            updateProgress(pro, index % 2 == 0)

            // Receives the step index, which reaches totalFrames on the last step.
            onProgress(index, totalFrames)
            val spend = System.currentTimeMillis() - startTime
            "progress=$pro frameIndex=$index totalFrames=$totalFrames 耗时=${spend}ms"
        }

        // mark end stream
        drainEncoder(true)

        // release encoder and muxer
        release()

        // Runs after release(). It is given the uri of the last material in the list as passed in,
        // not in sorted order. An empty list makes last() throw.
        onComplete(imageUris.last().uri)
    }

    companion object {
        /**
         * Timeout for dequeueOutputBuffer, 1000 µs or 1 ms.
         */
        private const val DELTA = 1000L
    }
}
