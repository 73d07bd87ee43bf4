// Stand-in for the analytics SDK (com.umeng.analytics): records the session settings and sends nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * The crash flag is only stored; the real SDK then reports uncaught exceptions.
 */
public final class MobclickAgent {
    static long sessionContinueMillis;
    static EScenarioType scenarioType;
    static boolean catchUncaughtExceptions;

    private MobclickAgent() {
    }

    public static void setSessionContinueMillis(long millis) {
        sessionContinueMillis = millis;
    }

    public static void setScenarioType(Context context, EScenarioType type) {
        scenarioType = type;
    }

    public static void setCatchUncaughtExceptions(boolean enabled) {
        catchUncaughtExceptions = enabled;
    }

    public enum EScenarioType {
        E_UM_NORMAL
    }
}
