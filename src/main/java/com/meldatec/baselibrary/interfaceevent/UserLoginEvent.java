package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.util.MyLog;

import java.util.Map;
import java.util.function.BiConsumer;

/**
 * Hands the channel's login result (code 0 signed in, 1 failed) and login data on to the game's
 * listener.
 */
public class UserLoginEvent {
    private static final UserLoginEvent INSTANCE = new UserLoginEvent();

    private BiConsumer<Integer, Map<String, String>> listener;

    public static UserLoginEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(BiConsumer<Integer, Map<String, String>> listener) {
        this.listener = listener;
    }

    public void startLogin(int code, Map<String, String> data) {
        if (listener == null) {
            MyLog.i("UserLoginEvent", "no listener, login result " + code);
        } else {
            listener.accept(code, data);
        }
    }
}
