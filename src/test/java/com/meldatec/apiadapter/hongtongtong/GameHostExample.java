/*
 * Plays the game's part from start to end and prints every listener result, so a whole session can
 * be watched without a device. It registers print-only listeners and then calls the adapter in the
 * order a game would: application hooks, init, login, role upload, pay, logout, confirmed exit and
 * destroy. After each step it idles the main looper, so each posted answer prints before the next
 * step. It asserts nothing; without -Dkwsdk.account the login prints code 1.
 */
package com.meldatec.apiadapter.hongtongtong;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.os.Looper;

import com.meldatec.baselibrary.entity.GamePropsInfo;
import com.meldatec.baselibrary.entity.RolesInfo;
import com.meldatec.baselibrary.http.entity.PayCreateEntity;
import com.meldatec.baselibrary.interfaceevent.InitEvent;
import com.meldatec.baselibrary.interfaceevent.PayCreateEvent;
import com.meldatec.baselibrary.interfaceevent.UserLoginEvent;
import com.meldatec.baselibrary.interfaceevent.UserLogoutEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: plays the game's part and drives the adapter. Run it with
 * mvn -B test -Dtest=GameHostExample -Dkwsdk.account=NAME
 */
@RunWith(RobolectricTestRunner.class)
public class GameHostExample {

    @Test
    public void playTheGame() {
        // Sends the SDK's Log output to the console, interleaved with the game lines below.
        ShadowLog.stream = System.out;
        InitEvent.getInstance().setListener(result -> System.out.println(
                "game: init " + result.getErrorCode() + " " + result.getErrorMesage()));
        UserLoginEvent.getInstance().setListener((code, data) -> System.out.println(
                "game: login " + code + " " + data));
        UserLogoutEvent.getInstance().setListener(code -> System.out.println("game: logout " + code));
        PayCreateEvent.getInstance().setListener(result -> System.out.println(
                "game: pay " + result.getErrorCode() + " " + result.getErrorMesage()));

        ChannelSdkProxy channel = new ChannelSdkProxy();
        Application app = RuntimeEnvironment.getApplication();
        // attachBaseContext comes before initApplication, as Android calls attachBaseContext
        // before onCreate.
        channel.attachBaseContext(app);
        channel.initApplication(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // init must come before login and the role upload; the tests show uploads before init are
        // dropped.
        channel.init(activity);
        idle();
        channel.login(activity);
        idle();
        RolesInfo role = new RolesInfo();
        role.setZoneId("1");
        role.setZoneName("Zone 1");
        role.setRoleName("Hero");
        role.setLeval("10");
        role.setRoleCombat("1200");
        channel.submitRoleInfo(activity, role);
        idle();
        PayCreateEntity order = new PayCreateEntity();
        order.setOrderNo("ORDER-0001");
        GamePropsInfo props = new GamePropsInfo();
        props.setPropsName("60 gems");
        props.setPropsDesc("A bag of 60 gems");
        props.setPropsPrice("6");
        props.setServerName("Zone 1");
        props.setRoleName("Hero");
        props.setServerId("1");
        channel.pay(activity, order, props);
        idle();
        channel.logout(activity);
        idle();
        channel.exit(activity);
        // Confirms the dialog, which per the tests logs out and finishes the activity.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        channel.onDestroy(activity);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
