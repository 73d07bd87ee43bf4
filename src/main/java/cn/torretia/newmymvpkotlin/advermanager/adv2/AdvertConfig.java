package cn.torretia.newmymvpkotlin.advermanager.adv2;

/**
 * The last ad app-set from GetAppSet, and its ad-free time in milliseconds.
 */
public class AdvertConfig {
    public static FreeTimeModel freeTimeModel;
    public static long advertFreeTime;
}
