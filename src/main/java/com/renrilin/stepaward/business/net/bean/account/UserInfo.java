package com.renrilin.stepaward.business.net.bean.account;

/**
 * The signed-in user's info.
 */
public class UserInfo {
}
