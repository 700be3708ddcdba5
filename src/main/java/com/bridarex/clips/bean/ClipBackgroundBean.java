package com.bridarex.clips.bean;

import com.bridarex.clips.openGL.Type;

/**
 * One entry of the background menu: its kind, its label and (for a colour) the ARGB colour.
 */
public class ClipBackgroundBean {
    private final Type.BgType bgType;
    private final String name;
    private final int color;

    public ClipBackgroundBean(Type.BgType bgType, String name, int color) {
        this.bgType = bgType;
        this.name = name;
        this.color = color;
    }

    public Type.BgType getBgType() {
        return bgType;
    }

    public String getName() {
        return name;
    }

    public int getColor() {
        return color;
    }
}
