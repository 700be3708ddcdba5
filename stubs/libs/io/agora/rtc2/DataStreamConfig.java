// Stand-in for Agora's DataStreamConfig (plain holder).
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean ordered;
    public boolean syncWithAudio;
}
