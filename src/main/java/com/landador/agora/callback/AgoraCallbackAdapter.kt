/*
 * Gives empty default bodies for the Agora video-frame and metadata observer callbacks, so a
 * subclass overrides only the ones it uses. Each frame callback returns false, each preference
 * getter returns 0 or false, no metadata is sent, and received metadata is ignored.
 */
package com.landador.agora.callback

import io.agora.base.VideoFrame
import io.agora.rtc2.IMetadataObserver
import io.agora.rtc2.video.AgoraMetadata
import io.agora.rtc2.video.IVideoFrameObserver
import org.json.JSONException

abstract class AgoraCallbackAdapter : IVideoFrameObserver, IMetadataObserver{
    /**
     * Reports 1024 as the metadata size limit; a subclass sending larger payloads overrides this.
     */
    override fun getMaxMetadataSize(): Int {
        return 1024
    }

    /**
     * An empty array supplies no metadata bytes for this timestamp.
     */
    override fun onReadyToSendMetadata(timeStampMs: Long, sourceType: Int): ByteArray {
        return ByteArray(0)
    }

    /**
     * Declares JSONException so an override can parse metadata as JSON without catching it.
     */
    @Throws(JSONException::class)
    override fun onMetadataReceived(metadata: AgoraMetadata?) {

    }

    override fun onCaptureVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun onPreEncodeVideoFrame(sourceType: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun onMediaPlayerVideoFrame(videoFrame: VideoFrame?, mediaPlayerId: Int): Boolean {
        return false
    }

    override fun onRenderVideoFrame(channelId: String, uid: Int, videoFrame: VideoFrame?): Boolean {
        return false
    }

    override fun getVideoFrameProcessMode(): Int {
        return 0
    }

    override fun getVideoFormatPreference(): Int {
        return 0
    }

    override fun getRotationApplied(): Boolean {
        return false
    }

    override fun getMirrorApplied(): Boolean {
        return false
    }

    override fun getObservedFramePosition(): Int {
        return 0
    }
}
