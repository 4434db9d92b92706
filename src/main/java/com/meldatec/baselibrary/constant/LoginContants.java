package com.meldatec.baselibrary.constant;

/**
 * Holds the channel's user id of the signed-in account.
 */
public class LoginContants {
    private static final LoginContants INSTANCE = new LoginContants();

    private String channelUserId;

    public static LoginContants getInstance() {
        return INSTANCE;
    }

    public void setChannelUserId(String channelUserId) {
        this.channelUserId = channelUserId;
    }
}
