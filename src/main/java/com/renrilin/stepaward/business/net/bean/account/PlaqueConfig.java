package com.renrilin.stepaward.business.net.bean.account;

/**
 * One interstitial (plaque) ad slot's config.
 */
public class PlaqueConfig {
}
