/*
 * Sets up the app-wide statics in onCreate and tracks each created activity through lifecycle
 * callbacks. The order matters: preferences are initialized before AppSharedPf is made, and
 * AppSharedPf before UserData, whose constructor reads the stored status. A previously saved ad
 * app-set is restored into AppConst at startup.
 */
package cn.torretia.newmymvpkotlin.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.torretia.newmymvpkotlin.advermanager.adv2.FreeTimeModel;
import cn.torretia.newmymvpkotlin.contract.PreferenceConfig;
import cn.torretia.newmymvpkotlin.service.JobHandlerService;
import cn.torretia.newmymvpkotlin.tool.AppConst;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class AppClient extends Application {
    /**
     * Set to the Application itself in onCreate; null before that.
     */
    public static Context appContext;
    public static UserData userData;
    public static AppSharedPf sharedPf;
    /**
     * The live activities, oldest first.
     */
    public static List<Activity> activityList = new ArrayList<>();

    public static Context getAppContext() {
        return appContext;
    }

    public static UserData getUserData() {
        return userData;
    }

    public static AppSharedPf getSharedPf() {
        return sharedPf;
    }

    public static List<Activity> getActivityList() {
        return activityList;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // Must run before AppSharedPf is created, since it reads and writes through
        // PreferenceConfig.
        PreferenceConfig.init(this);
        sharedPf = new AppSharedPf();
        userData = new UserData(sharedPf);
        activityList.clear();
        // Started at launch as after boot: the job service starts the two foreground services,
        // and AppClockService schedules the open alarms of this process.
        startService(new Intent(this, JobHandlerService.class));
        // The stored JSON of a FreeTimeModel; AppSharedPf returns the text "null" when none was
        // saved, and then AppConst is left unchanged.
        String appSet = sharedPf.getDataString("dataAdvertAppSet");
        if (!"null".equals(appSet)) {
            AppConst.INSTANCE.setDataAdvertAppSet(new Gson().fromJson(appSet, FreeTimeModel.class));
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Added on create and removed on destroy, so the list holds each activity from its
                // creation to its destruction.
                activityList.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activityList.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }
        });
    }
}
