package com.renrilin.stepaward.business.net.bean.guide;

/**
 * The new user's guide reward.
 */
public class GuideRewardInfo {
}
