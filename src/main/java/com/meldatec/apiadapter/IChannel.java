/*
 * Declares the entry points a channel adapter serves: application hooks, activity lifecycle
 * callbacks and the game's commands. Every method returns void, so outcomes do not come back to
 * the caller; the tests read them through the InitEvent, UserLoginEvent, UserLogoutEvent and
 * PayCreateEvent listeners, often only after the main looper has run.
 */
package com.meldatec.apiadapter;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Configuration;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;

/**
 * The contract the game SDK calls on a channel adapter: application and activity lifecycle,
 * init, login, logout, exit, pay and role upload.
 */
public interface IChannel {
    void initApplication(Application application);

    void onTerminate(Application application);

    /**
     * The tests call this before initApplication, the order Android uses for attachBaseContext and
     * onCreate.
     */
    void attachBaseContext(Application base);

    void onConfigurationChanged(Application app, Configuration newConfig);

    /**
     * In the tests this must come before login and pay, and submitRoleInfo uploads nothing until
     * it has run.
     */
    void init(Activity activity);

    void login(Activity activity);

    void logout(Activity activity);

    void exit(Activity activity);

    /**
     * The tests expect the order number to travel as the channel order's extendInfo.
     */
    void pay(Activity activity, PayCreateEntity payCreateEntity, GamePropsInfo gamePropsInfo);

    void queryRealname(Activity activity);

    void submitRoleInfo(Activity activity, RolesInfo gameRoleInfo);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onDestroy(Activity activity);

    void onStart(Activity activity);

    void onRestart(Activity activity);

    void handleIntent(Activity activity, Intent intent);

    void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data);

    void onBackPressed(Activity activity);

    void onConfigurationChanged(Activity activity, Configuration newConfig);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
