/*
 * Drives ChannelSdkProxy the way a game would and checks what reaches KWSDKHost and the game's
 * listeners. Each test records results through the four event singletons, whose listeners are set
 * in setUp and cleared in tearDown so that no state leaks between tests. KWSDKHost posts its
 * answers to the main looper, so login, logout and pay results appear only after idle() runs. The
 * signed-in account comes from the kwsdk.account system property; without it, login fails.
 */
package com.meldatec.apiadapter.hongtongtong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Looper;
import android.os.Parcel;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;
import com.meldatec.sdk.utils.AqyAssetsUtils;
import com.weldatra.sdk.host.GPUserResult;
import com.weldatra.sdk.host.KWSDKCallBack;
import com.weldatra.sdk.host.KWSDKHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkProxyTest {
    /**
     * Result lists filled by the listeners, in arrival order, so an assertion on a list checks
     * both count and order.
     */
    private final List<Integer> initCodes = new ArrayList<>();
    private final List<Integer> loginCodes = new ArrayList<>();
    private final List<Map<String, String>> loginData = new ArrayList<>();
    private final List<Integer> logoutCodes = new ArrayList<>();
    private final List<SdkPayResult> payResults = new ArrayList<>();
    /**
     * A fresh proxy for each test, because JUnit builds a new instance of this class per test.
     */
    private final ChannelSdkProxy proxy = new ChannelSdkProxy();
    private Activity activity;

    @Before
    public void setUp() {
        InitEvent.getInstance().setListener(result -> initCodes.add(result.getErrorCode()));
        UserLoginEvent.getInstance().setListener((code, data) -> {
            loginCodes.add(code);
            loginData.add(data);
        });
        UserLogoutEvent.getInstance().setListener(logoutCodes::add);
        PayCreateEvent.getInstance().setListener(payResults::add);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // KWSDKHost is a singleton, so its login flag and the account property must be reset, or
        // the next test starts signed in.
        System.clearProperty("kwsdk.account");
        KWSDKHost.getInstance().onDestroy();
        InitEvent.getInstance().setListener(null);
        UserLoginEvent.getInstance().setListener(null);
        UserLogoutEvent.getInstance().setListener(null);
        PayCreateEvent.getInstance().setListener(null);
    }

    /**
     * Runs every task queued on the main looper, delivering the answers KWSDKHost posted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Messages logged under the tag that start with the prefix, in order, e.g. logs("KWSDKHost",
     * "pay") keeps only pay lines.
     */
    private static List<String> logs(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg)
                .filter(msg -> msg.startsWith(prefix)).collect(Collectors.toList());
    }

    /**
     * Sets the account first, because KWSDKHost.login reads the property at call time; then idles
     * so that the login result has arrived when this returns.
     */
    private void signIn(String account) {
        System.setProperty("kwsdk.account", account);
        proxy.init(activity);
        proxy.login(activity);
        idle();
    }

    @Test
    public void applicationHooksReachTheSdk() {
        Application app = RuntimeEnvironment.getApplication();
        proxy.attachBaseContext(app);
        proxy.initApplication(app);
        proxy.onConfigurationChanged(app, new Configuration());
        assertEquals(1, logs("KWProxyApplication", "attachBaseContext").size());
        assertEquals(1, logs("KWProxyApplication", "onCreate").size());
        assertEquals(1, logs("KWProxyApplication", "onConfigurationChanged").size());
    }

    /**
     * Expects the channel "0", the register type, game id 1001, game name, app id and access key
     * in one setParams call, and init reported as code 0.
     */
    @Test
    public void initHandsTheGameInfoToTheSdk() {
        proxy.init(activity);
        assertEquals(List.of("setParams 0 自然注册 1001 Sample Game app1001 sample-access-key"),
                logs("KWSDKHost", "setParams"));
        assertEquals(List.of(0), initCodes);
    }

    /**
     * The first login has no account, so KWSDKHost answers 34 and the game gets code 1 with an
     * empty map. After signIn, a second login yields codes 1, 0, 0, and its data equals the first
     * success, token included, although each KWSDKHost.login call makes a new random token.
     */
    @Test
    public void loginFailsWithoutAccountAndRepeatsTheSessionWithOne() {
        proxy.init(activity);
        proxy.login(activity);
        idle();
        assertEquals(List.of(1), loginCodes);
        assertTrue(loginData.get(0).isEmpty());

        signIn("alice");
        proxy.login(activity);
        idle();
        assertEquals(List.of(1, 0, 0), loginCodes);
        Map<String, String> data = loginData.get(2);
        assertEquals(loginData.get(1), data);
        assertEquals(5, data.size());
        assertEquals("alice", data.get("channel_uid"));
        assertEquals("alice", data.get("user_id"));
        assertEquals("alice", data.get("login_extend"));
        assertFalse(data.get("token").isEmpty());
        assertEquals("0", data.get("user_certification"));
    }

    /**
     * The logout code 0 is followed by a fresh login result 0, and isLogin is true again, although
     * KWSDKHost.logout clears it; so a login ran after the logout.
     */
    @Test
    public void logoutReportsZeroAndAsksForANewLogin() {
        signIn("alice");
        proxy.logout(activity);
        idle();
        assertEquals(List.of(0), logoutCodes);
        assertEquals(List.of(0, 0), loginCodes);
        assertTrue(KWSDKHost.getInstance().isLogin());
    }

    /**
     * Cancelling the exit dialog must neither log out nor finish the activity; confirming must do
     * both.
     */
    @Test
    public void exitLogsOutAndFinishesOnConfirmOnly() {
        signIn("alice");
        proxy.exit(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertEquals(List.of(), logoutCodes);
        assertFalse(activity.isFinishing());

        proxy.exit(activity);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(List.of(0), logoutCodes);
        assertTrue(activity.isFinishing());
    }

    /**
     * KWSDKHost always answers 18 to pay, which the game receives as error 1 with the failure
     * message.
     */
    @Test
    public void payHandsTheOrderToTheSdkAndReportsUnpaid() {
        proxy.init(activity);
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("NO-1");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("Gems");
        props.setPropsDesc("60 gems");
        props.setPropsPrice("6");
        props.setServerName("S1");
        props.setRoleName("Hero");
        props.setServerId("11");
        proxy.pay(activity, order, props);
        idle();
        assertEquals(List.of("pay OrderInfo{productName='Gems', productDesc='60 gems', amount='6', "
                + "extendInfo='NO-1', serverName='S1', roleName='Hero', gameServerId='11'}"),
                logs("KWSDKHost", "pay"));
        assertEquals(1, payResults.size());
        assertEquals(1, payResults.get(0).getErrorCode());
        assertEquals("支付失败", payResults.get(0).getErrorMesage());
    }

    /**
     * Reads the callback that init registered on KWSDKHost by reflection, so that codes KWSDKHost
     * never sends itself can be fed in. The three pay codes yield only two results, a success with
     * account "0.0" and a cancel; login code 35 yields no login result.
     */
    @Test
    public void sdkCodesMapToGameResults() throws Exception {
        proxy.init(activity);
        Field held = KWSDKHost.class.getDeclaredField("callBack");
        held.setAccessible(true);
        KWSDKCallBack callBack = (KWSDKCallBack) held.get(KWSDKHost.getInstance());
        callBack.onPayResult(17);
        callBack.onPayResult(19);
        callBack.onPayResult(20);
        callBack.onLoginResult(35, null);
        assertEquals(2, payResults.size());
        assertEquals(0, payResults.get(0).getErrorCode());
        assertEquals("0.0", payResults.get(0).getAccount());
        assertEquals(1, payResults.get(1).getErrorCode());
        assertEquals("取消支付", payResults.get(1).getErrorMesage());
        assertEquals(List.of(), loginCodes);
    }

    /**
     * Before init nothing is uploaded; after it, the upload carries game id 1001 followed by zone
     * id, zone name, role name, level and combat.
     */
    @Test
    public void submitRoleInfoUploadsOnlyAfterInit() {
        RolesInfo role = new RolesInfo();
        role.setZoneId("z1");
        role.setZoneName("Zone One");
        role.setRoleName("Hero");
        role.setLeval("12");
        role.setRoleCombat("3400");
        proxy.submitRoleInfo(activity, role);
        assertEquals(List.of(), logs("KWSDKHost", "uploadRole"));

        proxy.init(activity);
        proxy.submitRoleInfo(activity, role);
        assertEquals(List.of("uploadRole 1001 z1 Zone One Hero 12 3400"), logs("KWSDKHost", "uploadRole"));
    }

    /**
     * KWSDKHost.onDestroy clears the login flag, so isLogin reads false.
     */
    @Test
    public void onDestroyEndsTheSdkSession() {
        signIn("alice");
        proxy.onDestroy(activity);
        assertFalse(KWSDKHost.getInstance().isLogin());
    }

    /**
     * Every failure path in AqyAssetsUtils gives "", whether the file is missing, the text is not
     * JSON or the key is absent.
     */
    @Test
    public void assetsUtilsAnswersEmptyOnMissingFileBadJsonOrKey() {
        assertEquals("", AqyAssetsUtils.getAssetsFileContent(activity, "missing.txt"));
        assertEquals("", AqyAssetsUtils.getJsonValue("not json", "gameid"));
        assertEquals("", AqyAssetsUtils.getJsonValue("{\"gamename\":\"x\"}", "gameid"));
    }

    @Test
    public void userResultKeepsEveryFieldThroughAParcel() {
        GPUserResult user = new GPUserResult();
        user.setAccountNo("1");
        user.setSign("2");
        user.setTimeStamp("3");
        user.setAccount("4");
        user.setToken("5");
        Parcel parcel = Parcel.obtain();
        user.writeToParcel(parcel, 0);
        // Rewinds to the start; without it the read would begin at the end of the written data.
        parcel.setDataPosition(0);
        assertEquals(user.toString(), GPUserResult.CREATOR.createFromParcel(parcel).toString());
    }
}
