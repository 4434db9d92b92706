package com.weldatra.sdk.host;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the channel's sign-in and billing SDK. The account that signs in is the system
 * property kwsdk.account (none: login fails with 34); pay always answers unpaid (18). Answers are
 * posted to the main looper, as the SDK's screens answer later.
 */
public class KWSDKHost {
    private static final String TAG = "KWSDKHost";
    private static final KWSDKHost INSTANCE = new KWSDKHost();

    private KWSDKCallBack callBack;
    private boolean login;

    public static KWSDKHost getInstance() {
        return INSTANCE;
    }

    public void setParams(String channel, String registerType, String gameId, String gameName,
                          String gameAppId, String accessKey) {
        Log.i(TAG, "setParams " + channel + " " + registerType + " " + gameId + " " + gameName
                + " " + gameAppId + " " + accessKey);
    }

    public void init(Activity activity, KWSDKCallBack callBack) {
        this.callBack = callBack;
        Log.i(TAG, "init " + activity);
    }

    public boolean isLogin() {
        return login;
    }

    public void login() {
        String account = System.getProperty("kwsdk.account");
        if (TextUtils.isEmpty(account)) {
            post(() -> callBack.onLoginResult(34, null));
            return;
        }
        GPUserResult user = new GPUserResult();
        user.setAccountNo(account);
        user.setAccount(account);
        user.setToken(UUID.randomUUID().toString());
        user.setTimeStamp(String.valueOf(System.currentTimeMillis()));
        post(() -> {
            login = true;
            callBack.onLoginResult(33, user);
        });
    }

    public void logout() {
        login = false;
        post(() -> callBack.onSwitchAccount());
    }

    public void pay(OrderInfo orderInfo) {
        Log.i(TAG, "pay " + orderInfo);
        post(() -> callBack.onPayResult(18));
    }

    public void uploadRole(String gameId, String zoneId, String zoneName, String roleName,
                           String level, String combat) {
        Log.i(TAG, "uploadRole " + gameId + " " + zoneId + " " + zoneName + " " + roleName
                + " " + level + " " + combat);
    }

    private void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public void onDestroy() {
        login = false;
        Log.i(TAG, "onDestroy");
    }
}
