/*
 * Shows the user's locally stored quiz statistics as a profile screen. refreshStats reads three
 * counters from PreferenceStore2, picks a title-card image for GlideRequestFactory from two
 * ratios, and fills the stat labels for whichever of two tabs is selected. Tab clicks only change
 * currentTab and call refreshStats again, and so does becoming visible. percent and formatPercent
 * use the same two-decimal, half-up division, and practice progress is measured against a fixed
 * total of 30 in both places.
 */
package com.midaza.shortvideo.greathit.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blizzard.tool.base.fragment.AbstractFragment
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.activity.AboutActivity
import com.midaza.shortvideo.greathit.databinding.FragmentGreathitMineBinding
import java.math.BigDecimal
import java.text.DecimalFormat
import unnamed.GlideRequestFactory
import unnamed.PreferenceStore2
import unnamed.ServiceRouter

class GreathitMineFrg :  AbstractFragment<FragmentGreathitMineBinding>() {
    /**
     * Set only in initView. It keeps setUserVisibleHint, which can run before the binding exists,
     * from touching views.
     */
    private var viewReady = false

    private val answerTab = 1
    private val practiseTab = 2
    /**
     * Selects which tab refreshStats renders; the screen starts on the answer tab.
     */
    private var currentTab = answerTab

    override fun initView() {
        // 视图准备完成
        viewReady = true
        // viewReady is set before this call, so visibility changes from here on may refresh; this
        // call gives the first render.
        refreshStats()

        binding.aboutButton.setOnClickListener {
            var intent = Intent(activity, AboutActivity::class.java)
            startActivity(intent)
        }

        binding.actionButton.setOnClickListener {
            // Passes the current context to the action provider's onAppStop; nothing on this
            // screen is updated afterwards.
            ServiceRouter.getInstance().getActionProvider().onAppStop(requireContext())
        }

        binding.answerTabView.setOnClickListener {
            currentTab = answerTab
            refreshStats()
        }

        binding.practiseTabView.setOnClickListener {
            currentTab = practiseTab
            refreshStats()
        }
    }

    override fun initData() {
    }

    /**
     * Refreshes each time the fragment becomes visible, so counters written elsewhere show up;
     * becoming hidden does nothing.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (viewReady) {
            if (isVisibleToUser) {
                refreshStats()
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGreathitMineBinding {
        return FragmentGreathitMineBinding.inflate(inflater,container,false)
    }

    /**
     * Reads the counters fresh on every call, so the only state kept between calls is currentTab.
     */
    fun refreshStats() {
        // 本地存储
        val answerNum = PreferenceStore2.getInt("key_greathit_answer_num", 0)
        val answerRightNum = PreferenceStore2.getInt("key_greathit_answer_right_num",0)
        val practiseAnswerNum = PreferenceStore2.getInt("key_greathit_practise_answer_num",0)

        // 设置称号
        if (answerRightNum == 0 || practiseAnswerNum == 0) {
            // 设置默认
            GlideRequestFactory.with(requireContext())
                .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-9/me_card_student.webp")
                .into(binding.titleCardImage);
        } else {
            // 设置称号
            var answerPercent = percent(answerRightNum, answerNum)
            // Practice progress is measured against the fixed 30, not against a stored total.
            var practisePercent = percent(practiseAnswerNum, 30)
            // Example: 7 right out of 10 gives 70, and 21 practised out of 30 gives 70, which
            // lands in the second branch. 5 out of 10 with 15 out of 30 gives 50 and 50, which
            // lands in the first branch.
            if (answerPercent <= 60 && practisePercent <= 60) {
                // 默认
                GlideRequestFactory.with(requireContext())
                    .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-9/me_card_student.webp")
                    .into(binding.titleCardImage);
            } else if (answerPercent > 60 && answerPercent <= 85 && practisePercent > 60 && practisePercent <= 80) {
                // 音乐人
                GlideRequestFactory.with(requireContext())
                    .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-3/me_card_music.webp")
                    .into(binding.titleCardImage);
            } else if (answerPercent > 80 && practisePercent > 80) {
                // 歌手
                GlideRequestFactory.with(requireContext())
                    .load("https://static.example/web_static_assets/androidApp/150347/WinningCheckrc-upload-1708913959226-6/me_card_singer.webp")
                    .into(binding.titleCardImage);
            }
        }

        // Highlights the chosen tab with the white rounded shape and purple text and resets the
        // other tab to white text with no background. It then writes the labels and values for the
        // chosen tab.
        if (currentTab == answerTab) {
            binding.answerTabView.setBackgroundResource(R.drawable.shape_ffffff_corner_12)
            binding.answerTabView.setTextColor(Color.parseColor("#6C59D3"))

            binding.totalLabel.setText("曲目")
            binding.countLabel.setText("答对数")
            binding.rateLabel.setText("正确率")

            binding.practiseTabView.setBackground(null)
            binding.practiseTabView.setTextColor(Color.parseColor("#FFFFFF"))

            binding.totalValue.setText(answerNum.toString())
            binding.countValue.setText(answerRightNum.toString())
            // With zero right answers the rate is shown as 0% without dividing.
            if (answerRightNum != 0) {
                binding.rateValue.setText(formatPercent(answerRightNum, answerNum))
            } else {
                binding.rateValue.setText("0%")
            }

        } else if (currentTab == practiseTab) {
            binding.practiseTabView.setBackgroundResource(R.drawable.shape_ffffff_corner_12)
            binding.practiseTabView.setTextColor(Color.parseColor("#6C59D3"))

            binding.answerTabView.setBackground(null)
            binding.answerTabView.setTextColor(Color.parseColor("#FFFFFF"))

            binding.totalValue.setText(practiseAnswerNum.toString())
            if (practiseAnswerNum != 0) {
                // Completion is shown against the fixed 30; for example, 15 done gives 0.50, which
                // is shown as "50%".
                binding.rateValue.setText(formatPercent(practiseAnswerNum, 30))
            } else {
                binding.rateValue.setText("0%")
            }
            binding.totalValue.setText("30")

            binding.totalLabel.setText("曲目")
            binding.countValue.setText(practiseAnswerNum.toString())
            binding.countLabel.setText("完成数")
            binding.rateLabel.setText("完成率")
        }

    }
    /**
     * Returns num1/num2 as a whole percentage. The quotient is rounded half-up to two decimals,
     * multiplied by 100 and truncated to Int, so 15/30 gives 0.50 and then 50. A zero divisor
     * throws.
     */
    fun percent(num1:Int, num2:Int) : Int {
        if (num2 == 0) {
            throw RuntimeException("Divisor cannot be zero");
        }

        // 将num1和num2转换为BigDecimal，以便进行精确的除法运算
        val bd1 = BigDecimal(num1);
        val bd2 = BigDecimal(num2);
        // 使用divide方法进行除法运算，并设置精度为2位小数，舍入模式为ROUND_HALF_UP
        val bdResult = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP);
        return (bdResult.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble() * 100).toInt()
    }


    /**
     * Divides with the same rounding as percent. DecimalFormat "#%" then multiplies by 100 and
     * drops the fraction digits, so 2/3 becomes 0.67 and then "67%". A zero divisor throws.
     */
    fun formatPercent(num1: Int, num2: Int): String? {
        if (num2 == 0) {
            throw RuntimeException("Divisor cannot be zero");
        }

        // 将num1和num2转换为BigDecimal，以便进行精确的除法运算
        val bd1 = BigDecimal(num1);
        val bd2 = BigDecimal(num2);
        // 使用divide方法进行除法运算，并设置精度为2位小数，舍入模式为ROUND_HALF_UP
        val bdResult = bd1.divide(bd2, 2, BigDecimal.ROUND_HALF_UP);
        val percent = bdResult.setScale(2, BigDecimal.ROUND_HALF_UP).toDouble();

        // 格式化结果为百分比字符串
        val decimalFormat = DecimalFormat("#%");
        return decimalFormat.format(percent);
    }
}
