// Stand-in for Agora's EncryptionConfig (plain holder; the stand-in channel is not encrypted).
package io.agora.rtc2.internal;

public class EncryptionConfig {
    public enum EncryptionMode {
        AES_128_GCM2, AES_256_GCM2
    }

    public EncryptionMode encryptionMode = EncryptionMode.AES_128_GCM2;
    public String encryptionKey;
    public final byte[] encryptionKdfSalt = new byte[32];
}
