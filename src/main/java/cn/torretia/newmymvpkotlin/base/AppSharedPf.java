package cn.torretia.newmymvpkotlin.base;

import cn.torretia.newmymvpkotlin.contract.PreferenceConfig;

/**
 * The app's preferences (AppClient.sharedPf), kept through PreferenceConfig. A missing int is 0, a
 * missing boolean false and a missing string the text "null".
 */
public class AppSharedPf {

    public int getDataIntS(String key) {
        return PreferenceConfig.getKeyValue(key, Integer.class);
    }

    public void setDataInts(String key, int value) {
        PreferenceConfig.setKeyValue(key, value);
    }

    public boolean getDataBoolean(String key) {
        return PreferenceConfig.getKeyValue(key, Boolean.class);
    }

    public void setDataBoolean(String key, boolean value) {
        PreferenceConfig.setKeyValue(key, value);
    }

    public String getDataString(String key) {
        return PreferenceConfig.getKeyValue(key, String.class, "null");
    }

    public void setDataString(String key, String value) {
        PreferenceConfig.setKeyValue(key, value);
    }
}
