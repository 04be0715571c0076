/*
 * Shows a numbered list of practice items, each marked finished or not from a per-item flag in
 * PreferenceStore2. Tapping an item's button opens PractiseAct. Items arrive only through
 * addVideos, and both binding and the click handler index the same list by position.
 */
package com.midaza.shortvideo.greathit.adapter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.midaza.shortvideo.greathit.R
import com.midaza.shortvideo.greathit.VideoBean
import com.midaza.shortvideo.greathit.activity.PractiseAct
import unnamed.PreferenceStore2

class PractiseAdapter : RecyclerView.Adapter<PractiseAdapter.viewHolder>() {

    private val videoList = arrayListOf<VideoBean>()

    fun addVideos(videos: List<VideoBean>) {
        val previousSize = videoList.size
        videoList.addAll(videos)
        // Only the appended range is announced, so with 3 items present and 2 added, the adapter
        // reports an insert of 2 at position 3.
        notifyItemRangeInserted(previousSize, videos.size)
    }

    override fun getItemCount(): Int {
        return videoList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): viewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.practise_adapter_item, parent, false)
        return viewHolder(view)
    }

    override fun onBindViewHolder(holder: viewHolder, position: Int) {
        // The key joins the prefix and the item id, so id 7 reads key_is_learn_song7, and a
        // missing key counts as not finished.
        val isFinish = PreferenceStore2.getBoolean("key_is_learn_song" + videoList[position].id ,false)
        if(isFinish) {
            holder.goNextView.text = "已完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_e7d8ff_crn18)
        } else {
            holder.goNextView.text = "去完成"
            holder.goNextView.setBackgroundResource(R.drawable.shape_b284fc_crn18)
        }

        holder.goNextView.setOnClickListener {
            val intent = Intent(holder.itemView.context,PractiseAct::class.java)
            // The whole list and the row index are sent as extras, so the activity receives every
            // item plus the tapped position.
            intent.putExtra("bean",videoList)
            intent.putExtra("position",position)
            holder.itemView.context.startActivity(intent)
        }
        holder.titleView.text = videoList[position].title
        // Numbering is 1-based, so position 0 shows 1.
        holder.numView.text = (position+1).toString()
    }

    inner class viewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val goNextView = itemView.findViewById<TextView>(R.id.tv_go_next)
        val titleView = itemView.findViewById<TextView>(R.id.tv_title)
        val numView = itemView.findViewById<TextView>(R.id.tv_num)

    }
}
