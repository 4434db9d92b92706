/*
 * Holds one role report as strings, each null until set. The upload test sees only zone id, zone
 * name, role name, leval and roleCombat reach KWSDKHost.uploadRole, in that order after the game
 * id; submitType, roleId, balance and vipLevel are not part of that call.
 */
package com.meldatec.baselibrary.entity;

/**
 * The role the game reports for upload.
 */
public class RolesInfo {

    private String submitType;
    private String zoneId;
    private String zoneName;
    private String roleId;
    private String roleName;
    private String balance;
    /**
     * Text such as "3400", handed on as the upload's last argument.
     */
    private String roleCombat;
    /**
     * Text such as "12", handed on as the upload's level argument.
     */
    private String leval;
    private String vipLevel;

    public String getSubmitType() {
        return submitType;
    }

    public void setSubmitType(String submitType) {
        this.submitType = submitType;
    }

    public String getZoneId() {
        return zoneId;
    }

    public void setZoneId(String zoneId) {
        this.zoneId = zoneId;
    }

    public String getZoneName() {
        return zoneName;
    }

    public void setZoneName(String zoneName) {
        this.zoneName = zoneName;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getRoleCombat() {
        return roleCombat;
    }

    public void setRoleCombat(String roleCombat) {
        this.roleCombat = roleCombat;
    }

    public String getLeval() {
        return leval;
    }

    public void setLeval(String leval) {
        this.leval = leval;
    }

    public String getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(String vipLevel) {
        this.vipLevel = vipLevel;
    }
}
