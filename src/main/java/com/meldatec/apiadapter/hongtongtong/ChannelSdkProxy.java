/*
 * Adapts the host channel SDK to the IChannel interface that the game framework calls. Application
 * hooks forward to the SDK's proxy application. init reads the game's identity from an assets JSON
 * file, configures and starts the SDK with one callback object, then reports init success right
 * away. That callback turns SDK login, account-switch and payment codes into framework login,
 * logout and pay events, and keeps the last successful login map in loginData for repeat login
 * calls. Logout, exit, pay and role upload go through runOnMain so they run on the activity's UI
 * thread.
 */
package com.meldatec.apiadapter.hongtongtong;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;

import com.meldatec.apiadapter.IChannel;
import com.meldatec.baselibrary.constant.LoginContants;
import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.event.ISdkCallback;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.baselibrary.util.MyLog;
import com.meldatec.sdk.utils.AqyAssetsUtils;
import com.weldatra.sdk.host.GPUserResult;
import com.weldatra.sdk.host.KWProxyApplication;
import com.weldatra.sdk.host.KWSDKCallBack;
import com.weldatra.sdk.host.KWSDKHost;
import com.weldatra.sdk.host.OrderInfo;

import java.util.HashMap;
import java.util.Map;

public class ChannelSdkProxy implements IChannel{
    private static final String TAG = "dyna_WeldaTraProxy";

    private Activity mActivity;

    // 游戏标识
    private String gameid;

    // 最近一次登录成功的数据
    private Map<String, String> loginData;

    @Override
    public void initApplication(Application application) {
        MyLog.i(TAG, "mCHApplication");
        // Forwards the application's creation to the SDK's proxy application; attachBaseContext
        // and the application-level onConfigurationChanged forward the same way.
        KWProxyApplication.onCreate();
    }

    @Override
    public void onTerminate(Application application) {
        MyLog.i(TAG, "mChOnTerminate");
    }

    @Override
    public void attachBaseContext(Application base) {
        KWProxyApplication.attachBaseContext(base);
    }

    @Override
    public void onConfigurationChanged(Application app,Configuration newConfig) {
        MyLog.i(TAG, "mChOnConfigurationChanged");
        KWProxyApplication.onConfigurationChanged(newConfig);
    }

    @Override
    public void init(Activity activity) {
       MyLog.i(TAG, "init");
       mActivity = activity;

        // 获取游戏标识
        String gameInfo = AqyAssetsUtils.getAssetsFileContent(activity, "hongtongtong_game_info.txt");
        // The assets file holds a JSON object read for gameid, gamename, gameappid and access_key.
        // gameid is kept in a field because submitRoleInfo passes it to uploadRole and skips the
        // upload while it is empty.
        gameid = AqyAssetsUtils.getJsonValue(gameInfo, "gameid");
        String gamename = AqyAssetsUtils.getJsonValue(gameInfo, "gamename");
        String gameappid = AqyAssetsUtils.getJsonValue(gameInfo, "gameappid");
        String access_key = AqyAssetsUtils.getJsonValue(gameInfo, "access_key");

        // 设置 sdk相关参数
        KWSDKHost.getInstance().setParams("0", "自然注册", gameid, gamename, gameappid, access_key);
        // 红彤彤 sdk 初始化
        KWSDKHost.getInstance().init(activity, new KWSDKCallBack() {
            // Code 33 builds the login map from the account number and token and reports status 0.
            // Code 34 reports status 1 with the map still empty. Any other code is ignored, so the
            // framework hears nothing for it.
            @Override
            public void onLoginResult(int code, GPUserResult data) {
                Map<String, String> userInfo = new HashMap<String, String>();
                Log.e("TAG", "onLoginResult():");
                switch (code) {
                    case 33:
                        // 登录成功，code是返回码，data是登录成功后的数据，具体可看GPUserResult类的定义
                        String uid = data.getAccountNo();
                        String token = data.getToken();
                        MyLog.e(TAG, "登陆成功 uid=" + uid);
                        userInfo.put("channel_uid", uid);  // 必选(渠道SDK登录后用于验证用户是否登录状态返回的数据)
                        // The same account number fills channel_uid, user_id and login_extend, so
                        // all three keys carry one value.
                        userInfo.put("user_id", uid);
                        userInfo.put("token", token);      // 必选(渠道SDK登录后用于验证用户是否登录状态返回的数据)
                        userInfo.put("login_extend",  uid);     // 必选(渠道SDK登录后返回的特用数据)
                        userInfo.put("user_certification", "0"); // 可选(资金渠道包使用)
                        // The uid is stored globally, and the map is kept before the event fires.
                        // A later login() made while the SDK still reports a logged-in user then
                        // sends this same map again.
                        LoginContants.getInstance().setChannelUserId(uid);
                        loginData = userInfo;
                        UserLoginEvent.getInstance().startLogin(0, userInfo);
                        break;

                    case 34:
                        // 登录失败
                        MyLog.e(TAG, "登陆失败 code=" + code + "  msg=");
                        // Nothing is read from data on this path, so the framework receives an
                        // empty map with the failure status.
                        UserLoginEvent.getInstance().startLogin(1, userInfo);
                        break;

                    default:
                        break;
                }
            }

            // On an account switch the SDK login is opened again and the framework is told, with
            // status 0, that the old user logged out. The new user's data arrives later through
            // onLoginResult.
            @Override
            public void onSwitchAccount() {
                // 切换账号
                MyLog.e(TAG, "切换账号onSuccess");

                KWSDKHost.getInstance().login(); // 调用登陆接口
                UserLogoutEvent.getInstance().returnLoginResult(0);
            }

            // Code 17 gives error code 0. Codes 19 (cancel) and 18 (failure) both give error code
            // 1 and differ only in their messages. Other codes send no pay callback.
            @Override
            public void onPayResult(int code) {
                SdkPayResult result = new SdkPayResult();
                Log.e("TAG", "onPayResult():");
                switch (code) {
                    case 17:
                        // 支付成功，回调不带金额，固定上报0
                        MyLog.i(TAG, "sdk支付回调：支付成功");
                        result.setErrorCode(0);
                        result.setErrorMesage("支付成功");
                        result.setAccount("0.0");
                        PayCreateEvent.getInstance().payCallBack(result);
                        break;

                    case 19:
                        MyLog.d(TAG, "onPayCancel  OrderID is " );
                        result.setErrorCode(1);
                        result.setErrorMesage("取消支付");
                        PayCreateEvent.getInstance().payCallBack(result);
                        break;

                    case 18:
                        MyLog.d(TAG, "onPayFailed code is " + code  );
                        result.setErrorCode(1);
                        result.setErrorMesage("支付失败");
                        PayCreateEvent.getInstance().payCallBack(result);
                        break;

                    default:
                        break;
                }
            }

            // Certification results are only logged, because every code falls to the empty
            // default.
            @Override
            public void onCertifyResult(int code, String idCard, String realName, int age, String data) {
                Log.e("TAG", "onCertifyResult():" + code);
                switch (code) {
                    // 实名认证回调
                    default:
                        break;
                }
            }
        });
       // Init success is reported as soon as the SDK init call returns, without waiting on any SDK
       // callback.
       SdkInitResult result = new SdkInitResult();
       result.setErrorCode(0);
       result.setErrorMesage("初始化成功");
       InitEvent.getInstance().returnInitResult(result);
        MyLog.d(TAG, "initonSuccess");
    }

    /**
     * When an activity is given, the callback is posted to that activity's UI thread. With a null
     * activity it runs directly on the calling thread.
     */
    private void runOnMain(Activity activity, ISdkCallback sdkCallback){
        if(activity != null){
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkCallback.run();
                }
            });
        } else{
            sdkCallback.run();
        }
    }

    @Override
    public void login(Activity activity) {
        MyLog.e(TAG, "login");
        // Skips opening a second login while the SDK already reports a logged-in user, and
        // reports that session's login result again.
        if(!KWSDKHost.getInstance().isLogin()){
            // The result comes back through the onLoginResult callback registered in init, not
            // through this call.
            KWSDKHost.getInstance().login();
        } else{
            UserLoginEvent.getInstance().startLogin(0, loginData);
        }
    }

    @Override
    public void logout(Activity activity) {
        MyLog.i(TAG, "logout");
        // Only the SDK logout is called here; this method sends no logout event to the framework
        // itself.
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                KWSDKHost.getInstance().logout();
            }
        });
    }

    @Override
    public void exit(final Activity activity) {
        MyLog.i(TAG, "exit");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                // The dialog is built with the activity passed to exit, and runOnMain has already
                // moved this code onto that activity's UI thread.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("退出")
                        .setMessage("是否退出游戏?")
                        .setPositiveButton("确定",
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming logs out of the SDK and finishes the
                                        // activity. Cancel just dismisses the dialog.
                                        KWSDKHost.getInstance().logout();
                                        activity.finish();
                                    }
                                })
                        .setNegativeButton("取消", null).show();
            }
        });
    }

    @Override
    public void pay(Activity activity, final PayCreateEntity payCreateEntity, final GamePropsInfo gamePropsInfo) {
        MyLog.i(TAG, "pay");
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                try{
                    // The game's prop fills the SDK order, and the backend order number goes into
                    // the extend-info field. The payment outcome arrives later through
                    // onPayResult.
                    OrderInfo orderInfo = new OrderInfo();
                    //设置商品标题
                    orderInfo.setProductName(gamePropsInfo.getPropsName());
                    // 设置商品详情
                    orderInfo.setProductDesc(gamePropsInfo.getPropsDesc());
                    // 设置商品金额
                    orderInfo.setAmount(gamePropsInfo.getPropsPrice());
                    // 设置开放后台的订单号
                    orderInfo.setExtendInfo(payCreateEntity.getOrderNo());

                    //设置订单附加信息
                    orderInfo.setServerName(gamePropsInfo.getServerName());
                    orderInfo.setRoleName(gamePropsInfo.getRoleName());
                    orderInfo.setGameServerId(gamePropsInfo.getServerId());

                    KWSDKHost.getInstance().pay(orderInfo);
                }catch (Exception e){
                    // If an exception is thrown before pay() is reached, for example from a null
                    // props object, it is only printed and the framework gets no pay result.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void queryRealname(Activity activity) {
        MyLog.i(TAG, "queryRealname");
    }

    @Override
    public void submitRoleInfo(Activity activity, final RolesInfo gameRoleInfo) {
        // The role is logged in full, but uploadRole receives only gameid, zone id and name, role
        // name, getLeval and combat power.
        MyLog.i(TAG, " SubmitType " + gameRoleInfo.getSubmitType()
                + " ZoneId " + gameRoleInfo.getZoneId()
                + " ZoneName " + gameRoleInfo.getZoneName()
                + " RoleId " + gameRoleInfo.getRoleId()
                + " RoleName " + gameRoleInfo.getRoleName()
                + " Balance " + gameRoleInfo.getBalance()
                + " RoleCombat " + gameRoleInfo.getRoleCombat()
                + " Leval " + gameRoleInfo.getLeval()
                + " VipLevel " + gameRoleInfo.getVipLevel());
        runOnMain(activity, new ISdkCallback() {
            @Override
            public void run() {
                try{
                    // gameid is set only in init, so role data submitted before init is logged as
                    // an error and dropped.
                    if(TextUtils.isEmpty(gameid)){
                        MyLog.e(TAG, "游戏未初始化，gameid为空");
                    } else{
                        KWSDKHost.getInstance().uploadRole(gameid,
                                gameRoleInfo.getZoneId(),
                                gameRoleInfo.getZoneName(),
                                gameRoleInfo.getRoleName(),
                                gameRoleInfo.getLeval(),
                                gameRoleInfo.getRoleCombat());
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });

        // This line is logged once the upload has been handed to runOnMain. With a non-null
        // activity it can print before the upload has run on the UI thread.
        MyLog.i(TAG, "上传角色执行完毕:");
    }

    @Override
    public void onResume(Activity activity) {
        MyLog.i(TAG, "onResume");
    }

    @Override
    public void onPause(Activity activity) {
        MyLog.i(TAG, "onPause");
    }

    @Override
    public void onStop(Activity activity) {
        MyLog.i(TAG, "onStop");
    }

    @Override
    public void onDestroy(Activity activity) {
        MyLog.i(TAG, "onDestroy");
        // This is the only activity lifecycle hook forwarded to the SDK; the other activity hooks
        // below only log.
        KWSDKHost.getInstance().onDestroy();
    }


    @Override
    public void onStart(Activity activity) {
        MyLog.i(TAG, "onStart");
    }

    @Override
    public void onRestart(Activity activity) {
        MyLog.i(TAG, "onRestart");
    }

    @Override
    public void handleIntent(Activity activity, Intent intent) {
        MyLog.i(TAG, "handleIntent");
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        MyLog.i(TAG, "onActivityResult");
    }

    @Override
    public void onBackPressed(Activity activity) {
        MyLog.i(TAG, "onBackPressed");
    }

    @Override
    public void onConfigurationChanged(Activity activity, Configuration newConfig) {
        MyLog.i(TAG, "onConfigurationChanged-activity");
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        MyLog.i(TAG, "onRequestPermissionsResult");
    }
}
