package com.weldatra.sdk.host;

/**
 * Stand-in for the channel SDK: the order handed to KWSDKHost.pay.
 */
public class OrderInfo {
    private String productName;
    private String productDesc;
    private String amount;
    private String extendInfo;
    private String serverName;
    private String roleName;
    private String gameServerId;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setExtendInfo(String extendInfo) {
        this.extendInfo = extendInfo;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setGameServerId(String gameServerId) {
        this.gameServerId = gameServerId;
    }

    @Override
    public String toString() {
        return "OrderInfo{productName='" + productName + "', productDesc='" + productDesc
                + "', amount='" + amount + "', extendInfo='" + extendInfo
                + "', serverName='" + serverName + "', roleName='" + roleName
                + "', gameServerId='" + gameServerId + "'}";
    }
}
