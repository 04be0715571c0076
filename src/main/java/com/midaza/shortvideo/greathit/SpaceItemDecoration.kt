/*
 * Adds vertical gaps around RecyclerView items: every item gets a bottom gap, and only the item at
 * layout position 0 also gets an equal top gap.
 */
package com.midaza.shortvideo.greathit

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//加一个item之间的间隔
class SpaceItemDecoration : RecyclerView.ItemDecoration() {
    var spacing = dpToPx(20f) //间隔高度，和底部间隔高度一样

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = spacing //底部间隔
        if (parent.getChildLayoutPosition(view) == 0) {  //第一个条目
            outRect.top = spacing //顶部间隔
        }
    }

    /**
     * dp转px
     */
    fun dpToPx(dp: Float): Int {
        val density = Resources.getSystem().displayMetrics.density
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 3, 20dp becomes
        // 60.5, then 60 px.
        return (dp * density + 0.5f).toInt()
    }
}
