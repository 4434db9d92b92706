/*
 * Holds the user data the SDK passes to onLoginResult: account number, sign, timestamp, account
 * name and token, each a string with a plain getter and setter. It implements Parcelable so
 * instances can be written to and rebuilt from an Android Parcel. The Parcel constructor must read
 * the fields in the same order that writeToParcel writes them.
 */
package com.weldatra.sdk.host;

import android.os.Parcel;
import android.os.Parcelable;

public class GPUserResult implements Parcelable {

    /**
     * 返回的账号ID
     */
    private String accountNo;
    /**
     * 签名
     */
    private String sign;
    /**
     * 时间戳
     */
    private String timeStamp;
    /**
     * 账号名
     */
    private String account;

    private String token;

    public GPUserResult() {
    }

    /**
     * The five strings are read in the order writeToParcel writes them. If either order changed,
     * values would land in the wrong fields, for example the sign in accountNo.
     */
    protected GPUserResult(Parcel in) {
        accountNo = in.readString();
        sign = in.readString();
        timeStamp = in.readString();
        account = in.readString();
        token = in.readString();
    }

    public String getAccountNo() {
        return accountNo;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(accountNo);
        dest.writeString(sign);
        dest.writeString(timeStamp);
        dest.writeString(account);
        dest.writeString(token);
    }

    @Override
    public String toString() {
        // Every field is printed, token and sign included.
        return "GPUserResult{" +
                "accountNo='" + accountNo + '\'' +
                ", sign='" + sign + '\'' +
                ", timeStamp='" + timeStamp + '\'' +
                ", account='" + account + '\'' +
                ", token='" + token + '\'' +
                '}';
    }

    /**
     * Parcelable requires this creator; the platform uses it to rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<GPUserResult> CREATOR = new Creator<GPUserResult>() {
        @Override
        public GPUserResult createFromParcel(Parcel in) {
            return new GPUserResult(in);
        }

        @Override
        public GPUserResult[] newArray(int size) {
            return new GPUserResult[size];
        }
    };
}
