package com.meldatec.baselibrary.http.entity;

/**
 * The order the game's server created for a payment.
 */
public class PayCreateEntity {

    private String orderNo;

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
