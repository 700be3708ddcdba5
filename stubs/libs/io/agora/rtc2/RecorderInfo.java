// Stand-in for Agora's RecorderInfo: the recording file, its length and size.
package io.agora.rtc2;

public class RecorderInfo {
    public String fileName;
    public int durationMs;
    public int fileSize;

    public RecorderInfo(String fileName, int durationMs, int fileSize) {
        this.fileName = fileName;
        this.durationMs = durationMs;
        this.fileSize = fileSize;
    }
}
