/*
 * Keeps one process-wide init listener and passes each result to it. With no listener the error
 * code is only logged. Setting a listener replaces the previous one, and null clears it.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkInitResult;
import com.meldatec.baselibrary.util.MyLog;

import java.util.function.Consumer;

/**
 * Hands the channel's init result on to the game's listener.
 */
public class InitEvent {
    private static final InitEvent INSTANCE = new InitEvent();

    private Consumer<SdkInitResult> listener;

    public static InitEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Consumer<SdkInitResult> listener) {
        this.listener = listener;
    }

    public void returnInitResult(SdkInitResult result) {
        // This branch reads getErrorCode, so the result must not be null here.
        if (listener == null) {
            MyLog.i("InitEvent", "no listener, init result " + result.getErrorCode());
        } else {
            listener.accept(result);
        }
    }
}
