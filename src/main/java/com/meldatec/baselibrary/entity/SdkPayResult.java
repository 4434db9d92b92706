/*
 * Reports one payment outcome to the game's pay listener. errorCode is 0 when paid; the tests see
 * a success carry account "0.0" and a failure carry a text message.
 */
package com.meldatec.baselibrary.entity;

/**
 * The pay result handed to the game: errorCode 0 when paid, 1 otherwise.
 */
public class SdkPayResult {

    private int errorCode;
    private String errorMesage;
    private String account;

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMesage() {
        return errorMesage;
    }

    public void setErrorMesage(String errorMesage) {
        this.errorMesage = errorMesage;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }
}
