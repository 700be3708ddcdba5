package app.camera.channel;

/**
 * One received audio or video frame with the fields of its 24-byte frame info: codec id
 * (little-endian short at 0), flags at 2 (bit 0 = key frame), online count at 4, playback flag
 * at 5, frame flag at 6, frame rate at 7, time stamp (little-endian int at 12), the app's extra
 * bytes 16..23.
 */
public class AvFrame {
    private final byte[] info;
    private final byte[] data;

    public AvFrame(byte[] frameInfo, byte[] data) {
        this.info = frameInfo.clone();
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public int getCodecId() {
        return (info[0] & 0xff) | (info[1] & 0xff) << 8;
    }

    public boolean isKeyFrame() {
        return (info[2] & 1) == 1;
    }

    public int getOnlineNum() {
        return info[4] & 0xff;
    }

    public int getPlaybackFlag() {
        return info[5];
    }

    public int getFrameFlag() {
        return info[6];
    }

    public int getFps() {
        return info[7] & 0xff;
    }

    public int getFrameTag() {
        return (info[12] & 0xff) | (info[13] & 0xff) << 8 | (info[14] & 0xff) << 16 | (info[15] & 0xff) << 24;
    }

    public byte[] getFrameExtra() {
        byte[] extra = new byte[8];
        System.arraycopy(info, 16, extra, 0, Math.min(8, info.length - 16));
        return extra;
    }
}
