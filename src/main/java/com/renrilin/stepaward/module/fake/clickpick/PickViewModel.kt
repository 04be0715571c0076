/*
 * Holds the visibility of five screen areas (View.VISIBLE or View.GONE) and a victory icon
 * resource as Live values, which the getters expose for the view to observe. The show methods
 * change several areas at once. During play the left and right areas are visible; a victory hides
 * them and shows the center and bottom areas with the red or blue icon.
 */
package com.renrilin.stepaward.module.fake.clickpick

import android.view.View
import com.renrilin.stepaward.R
import com.blizzard.tool.base.live.Live
import com.blizzard.tool.base.viewmodel.AbstractViewModel

class PickViewModel : AbstractViewModel() {
    private val topVisibility = Live<Int>()
    private val leftVisibility = Live<Int>()
    private val rightVisibility = Live<Int>()
    private val bottomVisibility = Live<Int>()
    private val centerVisibility = Live<Int>()

    private val iconRes = Live<Int>()


    fun getTopVisibility(): Live<Int> = topVisibility

    fun getIconRes(): Live<Int> = iconRes

    /** 右方可见 */
    fun getRightVisibility(): Live<Int> = rightVisibility

    fun getLeftVisibility(): Live<Int> = leftVisibility

    fun getBottomVisibility(): Live<Int> = bottomVisibility
    fun getCenterVisibility(): Live<Int> = centerVisibility
    /** 赢了 */
    fun showVictory(isRed: Boolean) {
        if (isRed) {
            showRedVictory()
        } else {
            showBLUEVictory()
        }
    }

    /** 隐藏顶部 */
    fun showTopHidden() {
        // Leaves the center and bottom areas as they are; showLeftRightHidden is the method that
        // hides them again after a victory.
        topVisibility.value = View.GONE
        leftVisibility.value = View.VISIBLE
        rightVisibility.value = View.VISIBLE
    }

    /** 显示左右，隐藏中间和底部 */
    fun showLeftRightHidden() {
        leftVisibility.value = View.VISIBLE
        rightVisibility.value = View.VISIBLE
        centerVisibility.value = View.GONE
        bottomVisibility.value = View.GONE
    }

    /** 红色赢了 */
    fun showRedVictory() {
        // Neither play-state method resets iconRes, so it keeps the last winner's icon.
        iconRes.value = R.drawable.ic_click_red_victory
        leftVisibility.value = View.GONE
        rightVisibility.value = View.GONE
        bottomVisibility.value = View.VISIBLE
        centerVisibility.value = View.VISIBLE
    }

    /** 蓝色赢了 */
    fun showBLUEVictory() {
        iconRes.value = R.drawable.ic_click_blue_victory
        centerVisibility.value = View.VISIBLE
        bottomVisibility.value = View.VISIBLE
        leftVisibility.value = View.GONE
        rightVisibility.value = View.GONE
    }
}
