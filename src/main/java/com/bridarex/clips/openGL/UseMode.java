package com.bridarex.clips.openGL;

/**
 * How VideoDecoder paces frames: PLAY follows the timestamps in real time, MUXER hands over one
 * frame per request of the encoder.
 */
public enum UseMode {
    PLAY,
    MUXER
}
