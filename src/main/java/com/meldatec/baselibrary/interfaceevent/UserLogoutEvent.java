/*
 * Keeps one process-wide logout listener; returnLoginResult hands it the logout code, or logs the
 * code when no listener is set. A new listener replaces the old one, and null clears it.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.util.MyLog;

import java.util.function.IntConsumer;

/**
 * Hands the channel's logout result (code 0 logged out) on to the game's listener.
 */
public class UserLogoutEvent {
    private static final UserLogoutEvent INSTANCE = new UserLogoutEvent();

    private IntConsumer listener;

    public static UserLogoutEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(IntConsumer listener) {
        this.listener = listener;
    }

    public void returnLoginResult(int code) {
        if (listener == null) {
            MyLog.i("UserLogoutEvent", "no listener, logout result " + code);
        } else {
            listener.accept(code);
        }
    }
}
