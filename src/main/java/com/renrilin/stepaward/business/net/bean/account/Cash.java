package com.renrilin.stepaward.business.net.bean.account;

/**
 * The user's cash balance.
 */
public class Cash {
}
