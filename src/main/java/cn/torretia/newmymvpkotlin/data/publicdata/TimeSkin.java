/*
 * Holds one skin choice as four int values and a free flag, plus a selection flag that list
 * widgets can tick and untick through the Checkable interface. The selection flag is transient, so
 * a skin passed through Java serialization arrives unchecked while the other five values survive.
 * Because equals and hashCode both read the selection flag, toggling a skin changes both its
 * equality and its hash.
 */
package cn.torretia.newmymvpkotlin.data.publicdata;

import android.widget.Checkable;

import androidx.annotation.Nullable;

import java.io.Serializable;
import java.util.Objects;

public class TimeSkin implements Checkable, Serializable {
    //皮肤展示图
    private int showSkin;
    //皮肤大图
    private int skinBig;
    //皮肤小图
    private int skinSmall;
    //是否免费
    private boolean isFree;
    //字体颜色
    private int textColor;

    /**
     * Left out of serialization, so a deserialized instance always starts with false here.
     */
    private transient boolean checked;

    /**
     * textColor comes before isFree here, unlike the field order, so callers pass the colour
     * fourth and the flag fifth; checked starts false.
     */
    public TimeSkin(int showSkin, int skinBig, int skinSmall, int textColor, boolean isFree) {
        this.showSkin = showSkin;
        this.skinBig = skinBig;
        this.skinSmall = skinSmall;
        this.textColor = textColor;
        this.isFree = isFree;
    }

    public int getShowSkin() {
        return showSkin;
    }

    public void setShowSkin(int showSkin) {
        this.showSkin = showSkin;
    }

    public int getSkinBig() {
        return skinBig;
    }

    public void setSkinBig(int skinBig) {
        this.skinBig = skinBig;
    }

    public int getSkinSmall() {
        return skinSmall;
    }

    public void setSkinSmall(int skinSmall) {
        this.skinSmall = skinSmall;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        // Flips the current state, so calling it twice restores the starting value.
        checked = !checked;
    }

    @Override
    public String toString() {
        return "TimeSkin{" +
                "showSkin=" + showSkin +
                ", skinBig=" + skinBig +
                ", skinSmall=" + skinSmall +
                ", isFree=" + isFree +
                ", textColor=" + textColor +
                ", checked=" + checked +
                '}';
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        // The getClass comparison means a subclass instance never equals a TimeSkin, even with
        // equal fields.
        if (obj == null || getClass() != obj.getClass()) return false;
        TimeSkin timeSkin = (TimeSkin) obj;
        return showSkin == timeSkin.showSkin &&
                skinBig == timeSkin.skinBig &&
                skinSmall == timeSkin.skinSmall &&
                isFree == timeSkin.isFree &&
                textColor == timeSkin.textColor &&
                checked == timeSkin.checked;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal skins share a hash; both lists
        // must change together when a field is added.
        return Objects.hash(showSkin, skinBig, skinSmall, isFree, textColor, checked);
    }
}
