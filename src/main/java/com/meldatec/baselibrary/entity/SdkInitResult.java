package com.meldatec.baselibrary.entity;

/**
 * The init result handed to the game: errorCode 0 on success.
 */
public class SdkInitResult {

    private int errorCode;
    private String errorMesage;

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
}
