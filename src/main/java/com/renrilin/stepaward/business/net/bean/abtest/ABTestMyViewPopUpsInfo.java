package com.renrilin.stepaward.business.net.bean.abtest;

/**
 * The A/B group of the popups on the mine page.
 */
public class ABTestMyViewPopUpsInfo {
}
