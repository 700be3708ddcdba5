package codec;

/**
 * The cameras' audio codec, G.711 A-law: each coded byte becomes one 16-bit little-endian PCM
 * sample, so the PCM is twice as long as the coded data.
 */
public class AudioCodec {

    /** Decodes length bytes from offset into pcm; returns the PCM byte count. */
    public static int decode(byte[] data, int offset, int length, byte[] pcm) {
        int n = Math.min(length, pcm.length / 2);
        for (int i = 0; i < n; i++) {
            short sample = alawToLinear(data[offset + i]);
            pcm[2 * i] = (byte) sample;
            pcm[2 * i + 1] = (byte) (sample >> 8);
        }
        return 2 * n;
    }

    private static short alawToLinear(byte coded) {
        int a = (coded ^ 0x55) & 0xff;
        int t = (a & 0x0f) << 4;
        int seg = (a & 0x70) >> 4;
        if (seg == 0) {
            t += 8;
        } else {
            t += 0x108;
            t <<= seg - 1;
        }
        return (short) ((a & 0x80) != 0 ? t : -t);
    }
}
