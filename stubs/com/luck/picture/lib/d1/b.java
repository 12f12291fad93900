package com.luck.picture.lib.d1;

import java.util.List;

/**
 * Stand-in for the picture selector's album folder (the library is not served in this form).
 */
public class b {
    private final String name;
    private final String firstImagePath;
    private final int imageNum;
    private final long bucketId;
    private final int ofAllType;
    private final boolean cameraFolder;
    private final List<String> media;
    private boolean checked;
    private int checkedNum;

    public b(String name, String firstImagePath, int imageNum, long bucketId, int ofAllType,
             boolean cameraFolder, int checkedNum, List<String> media) {
        this.name = name;
        this.firstImagePath = firstImagePath;
        this.imageNum = imageNum;
        this.bucketId = bucketId;
        this.ofAllType = ofAllType;
        this.cameraFolder = cameraFolder;
        this.checkedNum = checkedNum;
        this.media = media;
    }

    /** The folder's name. */
    public String p() {
        return name;
    }

    /** How many images it holds. */
    public int o() {
        return imageNum;
    }

    /** The path of its first image. */
    public String n() {
        return firstImagePath;
    }

    /** Whether it is the selected folder. */
    public boolean s() {
        return checked;
    }

    public void w(boolean checked) {
        this.checked = checked;
    }

    /** How many of its images are checked. */
    public int k() {
        return checkedNum;
    }

    /** The choose mode of an "all of one type" folder, or -1 for a plain one. */
    public int q() {
        return ofAllType;
    }

    /** Whether it is the camera folder. */
    public boolean r() {
        return cameraFolder;
    }

    /** The bucket id. */
    public long j() {
        return bucketId;
    }

    /** Its media, as paths. */
    public List<String> m() {
        return media;
    }
}
