/*
 * Holds the latest engine statistics snapshots and formats them into two multi-line text
 * summaries, one for the local stream and one for the remote stream.
 */
package app.rtc;

import io.agora.rtc2.IRtcEngineEventHandler;

public class RtcStatsReport {

	/**
	 * Fields start as empty instances so either summary can be built before any setter runs;
	 * rtcStats has no setter and is read only by getLocalSummary.
	 */
	public IRtcEngineEventHandler.LocalVideoStats localVideoStats = new IRtcEngineEventHandler.LocalVideoStats();
	public IRtcEngineEventHandler.LocalAudioStats localAudioStats = new IRtcEngineEventHandler.LocalAudioStats();
	public IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats = new IRtcEngineEventHandler.RemoteVideoStats();
	public IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats = new IRtcEngineEventHandler.RemoteAudioStats();
	public IRtcEngineEventHandler.RtcStats rtcStats = new IRtcEngineEventHandler.RtcStats();

    /**
     * Starts with resolution and frame rate, for example 640×360,15fps, followed by one labelled
     * line per metric with its unit.
     */
    public String getLocalSummary() {
		String sb = "" + localVideoStats.encodedFrameWidth +
				"" + "\u00D7" +
				localVideoStats.encodedFrameHeight +
				"," +
				localVideoStats.encoderOutputFrameRate +
				"fps" +
				"\n" +
				"LM Delay: " +
				rtcStats.lastmileDelay +
				"ms" +
				"\n" +
				"VSend: " +
				localVideoStats.sentBitrate +
				"kbps" +
				"\n" +
				"ASend: " +
				localAudioStats.sentBitrate +
				"kbps" +
				"\n" +
				"CPU: " +
				rtcStats.cpuAppUsage +
				"%/" +
				rtcStats.cpuTotalUsage +
				"%/" +
				"\n" +
				"VSend Loss: " +
				rtcStats.txPacketLossRate +
				"%";
		return sb;
	}

	/**
	 * Mirrors getLocalSummary for remote video and audio; the quality line is printed without a
	 * unit.
	 */
	public String getRemoteSummary() {
		String sb = "" + remoteVideoStats.width +
				"" + "\u00D7" +
				remoteVideoStats.height +
				"," +
				remoteVideoStats.rendererOutputFrameRate +
				"fps" +
				"\n" +
				"VRecv: " +
				remoteVideoStats.receivedBitrate +
				"kbps" +
				"\n" +
				"ARecv: " +
				remoteAudioStats.receivedBitrate +
				"kbps" +
				"\n" +
				"VLoss: " +
				remoteVideoStats.packetLossRate +
				"%" +
				"\n" +
				"ALoss: " +
				remoteAudioStats.audioLossRate +
				"%" +
				"\n" +
				"AQuality: " +
				remoteAudioStats.quality;
		return sb;
	}

	/**
	 * The setters store the passed reference, so later changes to that object appear in the next
	 * summary.
	 */
	public void setLocalVideoStats(IRtcEngineEventHandler.LocalVideoStats localVideoStats) {
		this.localVideoStats = localVideoStats;
	}

	public void setLocalAudioStats(IRtcEngineEventHandler.LocalAudioStats localAudioStats) {
		this.localAudioStats = localAudioStats;
	}

	public void setRemoteVideoStats(IRtcEngineEventHandler.RemoteVideoStats remoteVideoStats) {
		this.remoteVideoStats = remoteVideoStats;
	}

	public void setRemoteAudioStats(IRtcEngineEventHandler.RemoteAudioStats remoteAudioStats) {
		this.remoteAudioStats = remoteAudioStats;
	}
}
