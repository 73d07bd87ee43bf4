// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): the constants the app passes or compares.
package com.bytedance.sdk.openadsdk;

public final class TTAdConstant {
    public static final int VERTICAL = 1;
    public static final int HORIZONTAL = 2;
    /** Interaction type of an ad that installs an app; the plain ads never do. */
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    /** Interaction type of the plain ads: a tap only reports a click. */
    static final int INTERACTION_TYPE_PLAIN = 0;

    private TTAdConstant() {
    }

    public enum RitScenes {
        HOME_GIFT_BONUS
    }
}
