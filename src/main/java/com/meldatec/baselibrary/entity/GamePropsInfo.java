/*
 * Carries one purchase request from the game as plain strings, each null until set, so no number
 * check or conversion happens here. The pay test expects each field copied onto the channel's
 * order: name, description, price as amount, server name, role name and server id as gameServerId.
 */
package com.meldatec.baselibrary.entity;

/**
 * The product the game asks to pay for.
 */
public class GamePropsInfo {

    private String propsName;
    private String propsDesc;
    /**
     * Kept as text, e.g. "6", and passed on unchanged as the order amount.
     */
    private String propsPrice;
    private String serverName;
    private String roleName;
    private String serverId;

    public String getPropsName() {
        return propsName;
    }

    public void setPropsName(String propsName) {
        this.propsName = propsName;
    }

    public String getPropsDesc() {
        return propsDesc;
    }

    public void setPropsDesc(String propsDesc) {
        this.propsDesc = propsDesc;
    }

    public String getPropsPrice() {
        return propsPrice;
    }

    public void setPropsPrice(String propsPrice) {
        this.propsPrice = propsPrice;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }
}
