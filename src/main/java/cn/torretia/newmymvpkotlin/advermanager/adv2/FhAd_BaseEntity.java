/*
 * Gson fills success, msg and data by field name from the reply; there are getters but no setters.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

/**
 * The ad backend's envelope.
 */
public class FhAd_BaseEntity<T> {
    private boolean success;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
