/*
 * Drives a song-guessing page where each item shows two answer choices split from its options
 * string, a CD image that toggles music playback, and counters read from PreferenceStore2.
 * Per-item state lives on each VideoBean: isAnswer records which choice was picked (0 none, 1
 * first, 2 second) and isPlay tracks playback, so rebinding redraws the same state. Answer taps
 * are throttled to one per second, lock the item once answered, and report correct or wrong
 * through AnswerListener while the stored answer count is under 100. resetCover restores the
 * paused image and releases MusicPlayer.
 */
package com.midaza.shortvideo.greathit.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import unnamed.GlideRequestFactory
import unnamed.MusicPlayer
import unnamed.PreferenceStore2
import unnamed.ToastHelper

class SongGuessingPageAdapter : RecyclerView.Adapter<SongGuessingPageAdapter.viewHolder>() {

    /**
     * Callback for a graded answer, given the adapter position of the answered item.
     */
    interface AnswerListener {
        fun onCorrect(position: Int)
        fun onWrong(position: Int)
    }

    /**
     * Time in milliseconds of the last accepted answer tap, shared by both buttons of every row,
     * so a tap within 1000 ms of any accepted tap is ignored.
     */
    private var lastClick = 0L
    private val videoList = arrayListOf<VideoBean>()
    private var listener: AnswerListener? = null

    /**
     * Returns the backing list itself rather than a copy.
     */
    fun getVideos(): List<VideoBean> {
        return videoList
    }

    fun getVideoAt(index: Int): VideoBean {
        return videoList[index]
    }


    fun setAnswerListener(listener: AnswerListener) {
        this.listener = listener
    }

    fun addVideos(videos: List<VideoBean>) {
        val previousSize = videoList.size
        videoList.addAll(videos)
        notifyItemRangeInserted(previousSize, videos.size)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.song_guessing_page_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {

        //拆分选项 填充两个答案
        val answerStr = videoList[position].options
        // Options may be separated by commas or semicolons, so "A;B,C" yields [A, B, C] and only
        // the first two are shown. With fewer than two parts, the answer texts are left as the
        // holder last had them.
        val answerArray = answerStr.split(",", ";")
        if (answerArray.size >= 2) {
            holder.firstAnswerView.text = answerArray[0]
            holder.secondAnswerView.text = answerArray[1]
        }

        //关闭问题cd图
        GlideRequestFactory.with(holder.itemView.context).load("https://cdn.example/img_cd_pause.webp")
            .into(holder.cdImage)

        //答题正确数量
        holder.rightNumView.text =
            "猜对数:" + PreferenceStore2.getInt("key_greathit_answer_right_num",0)

        //当前题号
        holder.questionNumView.text =
            "" + (((PreferenceStore2.getInt("key_greathit_answer_num",0)) + 1))

        // Redraws a stored answer: the picked button gets white text and a right or wrong
        // background, and the other button returns to the normal background with its tick hidden.
        if (videoList[position].isAnswer == 1) {
            holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))
            // A choice counts as right only when its displayed text equals the item's answer.
            if (holder.firstAnswerView.text.equals(videoList[position].answer)) {
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.firstCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.secondCorrectIcon.visibility = View.GONE
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else if (videoList[position].isAnswer == 2) {
            holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))
            if (holder.secondAnswerView.text.equals(videoList[position].answer)) {
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                holder.secondCorrectIcon.visibility = View.VISIBLE
            } else {
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
            }
            holder.firstCorrectIcon.visibility = View.GONE
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        } else {
            // Both buttons are reset explicitly because a recycled holder may still show the
            // result of another row.
            holder.firstAnswerView.setTextColor(Color.parseColor("#333333"))
            holder.secondAnswerView.setTextColor(Color.parseColor("#333333"))

            //设置两个对号不显示
            holder.firstCorrectIcon.visibility = View.GONE
            holder.secondCorrectIcon.visibility = View.GONE

            //设置背景状态
            holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
        }

        // Tapping the CD toggles on isPlay. Starting swaps in the playing image and plays
        // sourceUrl, passing a callback that runs resetCover. Stopping calls MusicPlayer.stop and
        // swaps the paused image back.
        holder.cdImage.setOnClickListener {
            if (!videoList[position].isPlay) {
                GlideRequestFactory.with(holder.itemView.context)
                    .load("https://cdn.example/img_cd_play.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = true
                MusicPlayer.play(videoList[position].sourceUrl, {
                   resetCover(holder,position)
                },true)
            } else {
                MusicPlayer.stop()
                GlideRequestFactory.with(holder.itemView.context)
                    .load("https://cdn.example/img_cd_pause.webp")
                    .into(holder.cdImage)
                videoList[position].isPlay = false
            }
        }

        holder.firstAnswerView.setOnClickListener {
            // A tap counts only if at least 1000 ms have passed since lastClick and the item is
            // unanswered, so a tap at 4800 after one accepted at 4500 is dropped.
            if(System.currentTimeMillis() - lastClick >= 1000L && videoList[position].isAnswer == 0) {
                lastClick = System.currentTimeMillis()
                val count =  PreferenceStore2.getInt("key_greathit_answer_num",0)
                // At a count of 100 or more a toast is shown, but the tap still marks and colours
                // the answer below; only the listener calls are skipped by the checks further
                // down.
                if(count >= 100) {
                    ToastHelper.showToast(holder.itemView.context,"题目已答完")
                }
                // Setting isAnswer before grading locks the item against further taps and lets a
                // later bind redraw this choice.
                videoList[position].isAnswer = 1
                holder.firstAnswerView.setTextColor(Color.parseColor("#ffffff"))  //答案设置为白色
                if (holder.firstAnswerView.text.equals(videoList[position].answer)) {
                    holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.firstCorrectIcon.visibility = View.VISIBLE
                    // The listener fires only while the stored count is below 100.
                    if(PreferenceStore2.getInt("key_greathit_answer_num",0) < 100) {
                        listener?.onCorrect(position)
                    }
                } else {
                    holder.firstCorrectIcon.visibility = View.GONE
                    holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if(PreferenceStore2.getInt("key_greathit_answer_num",0) < 100) {
                        listener?.onWrong(position)
                    }
                }
                holder.secondCorrectIcon.visibility = View.GONE
                holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }

        // Same flow as the first button, with isAnswer set to 2 and the roles of the two buttons
        // swapped.
        holder.secondAnswerView.setOnClickListener {
            if(System.currentTimeMillis() - lastClick >= 1000L && videoList[position].isAnswer == 0) {
                lastClick = System.currentTimeMillis()
                val count =  PreferenceStore2.getInt("key_greathit_answer_num",0)
                if(count >= 100) {
                    ToastHelper.showToast(holder.itemView.context,"题目已答完")
                }
                videoList[position].isAnswer = 2
                holder.secondAnswerView.setTextColor(Color.parseColor("#ffffff"))   //答案设置为白色
                if (holder.secondAnswerView.text.equals(videoList[position].answer)) {
                    holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_right)
                    holder.secondCorrectIcon.visibility = View.VISIBLE
                    if(PreferenceStore2.getInt("key_greathit_answer_num",0) < 100) {
                        listener?.onCorrect(position)
                    }
                } else {
                    holder.secondCorrectIcon.visibility = View.GONE
                    holder.secondAnswerView.setBackgroundResource(R.drawable.shape_bg_item_wrong)
                    if(PreferenceStore2.getInt("key_greathit_answer_num",0) < 100) {
                        listener?.onWrong(position)
                    }
                }
                holder.firstCorrectIcon.visibility = View.GONE
                holder.firstAnswerView.setBackgroundResource(R.drawable.shape_bg_item_normal)
            }
        }

    }

    //播放结束 恢复cd图
    private fun resetCover(holder: viewHolder, position: Int) {
        // Clearing isPlay means the next CD tap starts playback again, and MusicPlayer is released
        // here instead of only stopped.
        GlideRequestFactory.with(holder.itemView.context).load("https://cdn.example/img_cd_pause.webp")
            .into(holder.cdImage)
        videoList[position].isPlay = false
        MusicPlayer.release()
    }

    /**
     * Looks up the row's views once per holder, so binding reuses them without repeated
     * findViewById calls.
     */
    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstAnswerView = itemView.findViewById<TextView>(R.id.tv_answer_first)
        val secondAnswerView = itemView.findViewById<TextView>(R.id.tv_answer_second)
        val questionNumView = itemView.findViewById<TextView>(R.id.tv_question_num)
        val rightNumView = itemView.findViewById<TextView>(R.id.tv_right_num)
        val firstCorrectIcon = itemView.findViewById<ImageView>(R.id.iv_correct_first)
        val secondCorrectIcon = itemView.findViewById<ImageView>(R.id.iv_correct_second)
        val cdImage = itemView.findViewById<ImageView>(R.id.iv_cd_img)
    }

}
