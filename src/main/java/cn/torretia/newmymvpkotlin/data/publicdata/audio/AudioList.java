/*
 * Holds one child audio entry with the same fields as AudioData, set and read through plain
 * accessors that store and return values unchanged. It is the element type of AudioData's list,
 * and its own list field is a String rather than a list, so an AudioList cannot hold further
 * AudioList entries.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.audio;

public class AudioList {
    private int resourceId;
    private int parentId;
    private String name;
    /**
     * isDir, isMix and isVip are ints, not booleans, so any int value passes through unchecked and
     * unchanged.
     */
    private int isDir;
    private int isMix;
    private int isVip;
    private String dirImg;
    private String iconSelectImg;
    private String iconUnSelectImg;
    /**
     * duration is text; nothing here converts it to a number.
     */
    private String duration;
    private String filePath;
    /**
     * Plain String, unlike the List in AudioData; whatever text is stored is returned as is, and
     * it is null until setList runs.
     */
    private String list;

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public int getParentId() {
        return parentId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setIsDir(int isDir) {
        this.isDir = isDir;
    }

    public int getIsDir() {
        return isDir;
    }

    public void setIsMix(int isMix) {
        this.isMix = isMix;
    }

    public int getIsMix() {
        return isMix;
    }

    public void setIsVip(int isVip) {
        this.isVip = isVip;
    }

    public int getIsVip() {
        return isVip;
    }

    public void setDirImg(String dirImg) {
        this.dirImg = dirImg;
    }

    public String getDirImg() {
        return dirImg;
    }

    public void setIconSelectImg(String iconSelectImg) {
        this.iconSelectImg = iconSelectImg;
    }

    public String getIconSelectImg() {
        return iconSelectImg;
    }

    public void setIconUnSelectImg(String iconUnSelectImg) {
        this.iconUnSelectImg = iconUnSelectImg;
    }

    public String getIconUnSelectImg() {
        return iconUnSelectImg;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getDuration() {
        return duration;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setList(String list) {
        this.list = list;
    }

    public String getList() {
        return list;
    }
}
