/*
 * Keeps one process-wide pay listener and passes each pay result to it, or logs the error code
 * when no listener is set. A new listener replaces the old one, and setting null clears it.
 */
package com.meldatec.baselibrary.interfaceevent;

import com.meldatec.baselibrary.entity.SdkPayResult;
import com.meldatec.baselibrary.util.MyLog;

import java.util.function.Consumer;

/**
 * Hands the channel's pay result on to the game's listener.
 */
public class PayCreateEvent {
    private static final PayCreateEvent INSTANCE = new PayCreateEvent();

    private Consumer<SdkPayResult> listener;

    public static PayCreateEvent getInstance() {
        return INSTANCE;
    }

    public void setListener(Consumer<SdkPayResult> listener) {
        this.listener = listener;
    }

    /**
     * Runs on the caller's thread; the tests see it only after the main looper has run.
     */
    public void payCallBack(SdkPayResult result) {
        if (listener == null) {
            MyLog.i("PayCreateEvent", "no listener, pay result " + result.getErrorCode());
        } else {
            listener.accept(result);
        }
    }
}
