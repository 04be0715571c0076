/*
 * Keeps one boolean flag in PreferenceStore2 under a single key; isFinishGuide reads it and reset
 * clears it to false.
 */
package com.renrilin.stepaward.module.dialog.guide

import unnamed.PreferenceStore2

/**
 * Whether the new user's reward guide has been gone through.
 */
class GuideRewardUtils {
    companion object {
        private const val KEY_FINISH_GUIDE = "guide_reward_finished"

        @JvmStatic
        fun isFinishGuide(): Boolean = PreferenceStore2.getBoolean(KEY_FINISH_GUIDE)

        @JvmStatic
        fun reset() {
            PreferenceStore2.putBoolean(KEY_FINISH_GUIDE, false)
        }
    }
}
