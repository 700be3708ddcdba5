package com.bridarex.clips.openGL;

/**
 * Kinds used by the clip editor's menus.
 */
public class Type {
    /**
     * Background behind the video in a template: none, a blur of the video, or a plain colour.
     */
    public enum BgType {
        NONE,
        BLUR,
        COLOR
    }
}
