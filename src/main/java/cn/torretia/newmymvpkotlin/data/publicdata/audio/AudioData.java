/*
 * Carries one audio resource entry as plain fields with a getter and setter for each, and nests
 * AudioList entries under list. Every setter stores its argument as given, with no check, and
 * every getter returns the stored field, so string fields and list stay null until set. The int
 * flags isDir, isMix and isVip accept any int value.
 */
package cn.torretia.newmymvpkotlin.data.publicdata.audio;

import java.util.List;

public class AudioData {
    private int resourceId;
    private int parentId;
    private String name;
    private int isDir;
    private int isMix;
    private int isVip;
    private String dirImg;
    private String iconSelectImg;
    private String iconUnSelectImg;
    /**
     * Kept as a String; nothing here parses or checks its format.
     */
    private String duration;
    private String filePath;
    /**
     * getList hands back this same list object, so changes made through it alter this entry. Each
     * AudioList keeps its own list as a String, so nesting through these two types goes one level
     * deep.
     */
    private List<AudioList> list;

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

    public void setList(List<AudioList> list) {
        this.list = list;
    }

    public List<AudioList> getList() {
        return list;
    }
}
