// Stand-in for Agora's ChannelMediaOptions: unset (null) options leave the channel's as they are.
package io.agora.rtc2;

public class ChannelMediaOptions {
    public Boolean autoSubscribeAudio;
    public Boolean autoSubscribeVideo;
    public Boolean publishMicrophoneTrack;
    public Boolean publishCameraTrack;
    public Integer clientRoleType;
    public Integer channelProfile;
    public String token;
}
