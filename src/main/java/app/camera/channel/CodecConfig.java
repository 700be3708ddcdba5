package app.camera.channel;

import java.util.Arrays;

/**
 * The H.264 parameter sets (SPS, PPS) last found in a key frame (Annex B, start codes
 * 00 00 01 or 00 00 00 01), shared by the live decoder and the recording muxer.
 */
public class CodecConfig {
    public static byte[] sps;
    public static byte[] pps;
    public static boolean hasConfig;

    /** Takes the SPS and PPS out of the frame; hasConfig tells whether both are known. */
    public static void parse(byte[] frame) {
        if (frame == null) return;
        int start = nextStart(frame, 0);
        while (start >= 0) {
            int next = nextStart(frame, start + 3);
            int end = next < 0 ? frame.length : next;
            // Back over the leading zero of a 4-byte start code of the next unit.
            while (end > start && frame[end - 1] == 0 && next >= 0) end--;
            int header = frame[start + 2] == 1 ? start + 3 : start + 4;
            if (header < end) {
                int type = frame[header] & 0x1f;
                if (type == 7) sps = Arrays.copyOfRange(frame, start, end);
                if (type == 8) pps = Arrays.copyOfRange(frame, start, end);
            }
            start = next;
        }
        hasConfig = sps != null && pps != null;
    }

    /** True when the frame carries an SPS other than the one in use (first key frame, or a new resolution). */
    public static boolean needsNewFormat(byte[] frame) {
        byte[] old = sps;
        parse(frame);
        return sps != null && !Arrays.equals(old, sps);
    }

    public static void reset() {
        sps = null;
        pps = null;
        hasConfig = false;
    }

    private static int nextStart(byte[] b, int from) {
        for (int i = from; i + 2 < b.length; i++) {
            if (b[i] == 0 && b[i + 1] == 0) {
                if (b[i + 2] == 1) return i;
                if (b[i + 2] == 0 && i + 3 < b.length && b[i + 3] == 1) return i;
            }
        }
        return -1;
    }
}
