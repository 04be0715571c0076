/*
 * Plays practice songs from a list passed in the launching intent, one song at a time, and lets
 * the user mark them learned. inflateBinding reads the list and start position while it builds the
 * binding. initView redraws the title, lyrics and learned badge for currentIndex each time the
 * index changes. isPlaying tracks the play toggle on the CD image, and MusicPlayer is stopped and
 * released on pause, on moving to the next song, and on destroy. Marking a song learned stores a
 * per-song flag and a running count in preferences, then closes the screen.
 */
package com.midaza.shortvideo.greathit.activity

import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.blizzard.tool.base.activity.AbstractActivity
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.databinding.ActivityPractiseBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import unnamed.GlideRequestFactory
import unnamed.MusicPlayer
import unnamed.PreferenceStore2
import unnamed.ToastHelper

class PractiseAct : AbstractActivity<ActivityPractiseBinding>(){
    var videoList: ArrayList<VideoBean> = ArrayList()
    /**
     * Position in videoList of the song shown. It starts at the intent's position and only grows
     * through the next button.
     */
    var currentIndex = 0
    var isPlaying = false
    override fun initData() {
        setupClickListeners()
    }

    override fun initView() {
        // Lets the lyrics TextView scroll when its text is longer than the view.
        binding.tvSongValue.movementMethod = ScrollingMovementMethod.getInstance()
        binding.tvTitle.text = videoList[currentIndex].title
        binding.tvSongValue.text = videoList[currentIndex].songValue
        // Learned state is a per-song boolean keyed by a prefix plus the song id; for example, id
        // 5 gives key_is_learn_song5.
        if(PreferenceStore2.getBoolean("key_is_learn_song"+videoList[currentIndex].id,false)){
            binding.tvLearned.text = "已完成"
            binding.tvLearned.setBackgroundResource(R.drawable.shape_e7d8ff_crn28)
        }
        else{
            binding.tvLearned.text = "已学会"
            binding.tvLearned.setBackgroundResource(R.drawable.shape_b284fc_crn28)
        }
        GlideRequestFactory.with(this)
            .load("https://cdn.example/assets/img_cd_pause.webp")
            .into(binding.ivCd)
    }
    fun setupClickListeners() {
        binding.ivCd.setOnClickListener { view ->
                if(isPlaying){//暂停
                    isPlaying = false
                    GlideRequestFactory.with(this)
                        .load("https://cdn.example/assets/img_cd_pause.webp")
                        .into(binding.ivCd)
                    MusicPlayer.stop()
                    MusicPlayer.release()
                }
                else{
                    isPlaying = true
                    GlideRequestFactory.with(this)
                        .load("https://cdn.example/assets/img_cd_play.webp")
                        .into(binding.ivCd)
                    // 播放结束后恢复暂停图标
                    MusicPlayer.play(videoList[currentIndex].sourceUrl,{
                        GlideRequestFactory.with(this)
                            .load("https://cdn.example/assets/img_cd_pause.webp")
                            .into(binding.ivCd)
                        isPlaying = false
                        MusicPlayer.release()
                    },true)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnNext.setOnClickListener { view ->
            if(currentIndex<videoList.size-1){
                MusicPlayer.stop()
                MusicPlayer.release()
                isPlaying = false
                currentIndex++
                GlideRequestFactory.with(this)
                    .load("https://cdn.example/assets/img_cd_pause.webp")
                    .into(binding.ivCd)
                // Re-running initView shows the new song's title, lyrics and badge.
                initView()
            }
            else{
                ToastHelper.showToast(this,"当前已是最大练习题数")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        binding.tvLearned.setOnClickListener { view ->
            if(PreferenceStore2.getBoolean("key_is_learn_song"+videoList[currentIndex].id,false)){
                ToastHelper.showToast(this, "您已学会该歌曲")
            }
            else{
                // The learned-song total grows only on the first mark, because this branch runs
                // only while the per-song flag is still false.
                PreferenceStore2.putInt("key_greathit_practise_answer_num",PreferenceStore2.getInt("key_greathit_practise_answer_num",0)+1)
                PreferenceStore2.putBoolean("key_is_learn_song"+videoList[currentIndex].id,true)
                finish()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        binding.btnBack.setOnClickListener { view ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    override fun inflateBinding(inflater: LayoutInflater): ActivityPractiseBinding {
        if(intent != null){
            // Replaces the default empty list; the intent has to carry an ArrayList of VideoBean
            // under the key bean.
            videoList=intent.getSerializableExtra("bean") as java.util.ArrayList<VideoBean>
            currentIndex=intent.getIntExtra("position",0)
        }
        return ActivityPractiseBinding.inflate(inflater)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Stops playback that is still running when the screen closes mid-song.
        MusicPlayer.stop()
        MusicPlayer.release()
    }

}
