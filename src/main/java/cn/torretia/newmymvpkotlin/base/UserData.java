package cn.torretia.newmymvpkotlin.base;

import java.util.UUID;

import cn.torretia.newmymvpkotlin.api.publicapi.PublicUserData;

/**
 * The signed-in user (AppClient.userData), kept in AppClient.sharedPf. Absent values read as the
 * text "null". status "2" is VIP.
 */
public class UserData {
    private final AppSharedPf sharedPf;
    private String status;

    public UserData(AppSharedPf sharedPf) {
        this.sharedPf = sharedPf;
        status = sharedPf.getDataString("user_status");
    }

    public String getStatus() {
        return status;
    }

    /**
     * Changes the status for this run only; setLoginDate stores the server's.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isLogin() {
        return !"null".equals(getUserid()) && !"null".equals(getToken());
    }

    public boolean isAgreement() {
        return sharedPf.getDataBoolean("user_agreement");
    }

    public void setAgreement(boolean agreement) {
        sharedPf.setDataBoolean("user_agreement", agreement);
    }

    public String getUserid() {
        return sharedPf.getDataString("user_id");
    }

    public String getToken() {
        return sharedPf.getDataString("user_token");
    }

    public String getUserName() {
        return sharedPf.getDataString("user_name");
    }

    public String getAvatar() {
        return sharedPf.getDataString("user_avatar");
    }

    public String getVipTime() {
        return sharedPf.getDataString("user_vip_time");
    }

    public String getLoginType() {
        return sharedPf.getDataString("user_login_type");
    }

    /**
     * The device id: the OAID once known, else a random id made on first use.
     */
    public String getMy_device_id() {
        String id = sharedPf.getDataString("my_device_id");
        if ("null".equals(id) || id.isEmpty()) {
            id = UUID.randomUUID().toString();
            sharedPf.setDataString("my_device_id", id);
        }
        return id;
    }

    public void setMy_device_id(String id) {
        if (id != null && !id.isEmpty()) {
            sharedPf.setDataString("my_device_id", id);
        }
    }

    /**
     * Stores a user from the server. Anything that is not user info is ignored, so only a
     * non-null reply overwrites the stored login data.
     */
    public void setLoginDate(Object data) {
        if (!(data instanceof PublicUserData)) {
            return;
        }
        PublicUserData user = (PublicUserData) data;
        sharedPf.setDataString("user_id", user.getUserid());
        sharedPf.setDataString("user_token", user.getToken());
        sharedPf.setDataString("user_name", user.getUserName());
        sharedPf.setDataString("user_avatar", user.getAvatar());
        sharedPf.setDataString("user_vip_time", user.getVipTime());
        sharedPf.setDataString("user_login_type", user.getLoginType());
        sharedPf.setDataString("user_status", user.getStatus());
        status = user.getStatus();
    }

    /**
     * Signs out: the stored user is cleared.
     */
    public void logout() {
        for (String key : new String[]{"user_id", "user_token", "user_name", "user_avatar", "user_vip_time",
                "user_login_type", "user_status"}) {
            sharedPf.setDataString(key, "null");
        }
        status = "null";
    }
}
