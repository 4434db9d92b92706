package com.weldatra.sdk.host;

/**
 * Stand-in for the channel SDK: the callbacks through which KWSDKHost answers the adapter.
 */
public interface KWSDKCallBack {
    void onLoginResult(int code, GPUserResult data);

    void onSwitchAccount();

    void onPayResult(int code);

    void onCertifyResult(int code, String idCard, String realName, int age, String data);
}
