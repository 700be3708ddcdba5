package com.bridarex.time_diary.data;

/**
 * One PAG template: its pag and font files on OSS, which layers take the photos and the text,
 * and where the app keeps the downloaded files (set by the app).
 */
public class TemplateDataInfo {
    private String pagName;
    private String fontName;
    private String editableImageIndex;
    private String editableTextIndex;
    private String localPagPath;
    private String localFontPath;

    public String getPagName() {
        return pagName;
    }

    public String getFontName() {
        return fontName;
    }

    public String getEditableImageIndex() {
        return editableImageIndex;
    }

    public String getEditableTextIndex() {
        return editableTextIndex;
    }

    public String getLocalPagPath() {
        return localPagPath;
    }

    public void setLocalPagPath(String localPagPath) {
        this.localPagPath = localPagPath;
    }

    public String getLocalFontPath() {
        return localFontPath;
    }

    public void setLocalFontPath(String localFontPath) {
        this.localFontPath = localFontPath;
    }
}
