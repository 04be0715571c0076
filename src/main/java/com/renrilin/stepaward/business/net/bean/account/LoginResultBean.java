/*
 * A plain mutable holder of one token string; it is null until set.
 */
package com.renrilin.stepaward.business.net.bean.account;

/**
 * The backend's answer to a login: the session token.
 */
public class LoginResultBean {
    private String token;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
