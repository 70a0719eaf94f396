/*
 * Shows a list of VideoSelfieIntroCheck rows in a RecyclerView, each row made of an icon, a text
 * and a bottom connector view. Callers add checks with addItems, which appends them to the
 * adapter's own list and asks RecyclerView to refresh. RecyclerView then calls getItemCount,
 * onCreateViewHolder and onBindViewHolder, and binding passes through the typed onBindViewHolder
 * overload into VideoSelfieChecksViewHolder.bind. The methods also step companion counters kept
 * modulo 128; these are static, so all adapters and holders in the process share them.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_selfie_checks

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telrofen.welcome_sdk.databinding.OnboardSdkVideoSelfieChecksItemBinding

class VideoSelfieChecksAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list owned by the adapter; it only grows, through addItems, and getItemCount reports
     * its size.
     */
    private val items = mutableListOf<VideoSelfieIntroCheck>()

    /**
     * Holds one inflated row binding; bind writes into it and the binding property hands it out.
     */
    class VideoSelfieChecksViewHolder(private val itemBinding: OnboardSdkVideoSelfieChecksItemBinding) : RecyclerView.ViewHolder(itemBinding.root) {

        val binding: OnboardSdkVideoSelfieChecksItemBinding
            get() {
                val i = holderStep
                val i1 = i + 41
                holderCounter = i1 % 128
                val i2 = i1 % 2
                val result = itemBinding
                val i3 = i + 121
                holderCounter = i3 % 128
                if ((if (i3 % 2 != 0) 0 else 1) == 1) {
                    return result
                }
                throw NullPointerException()
            }

        // Fills a row from a check: check.text is a string resource id resolved through the row's
        // context, and check.icon is an image resource id.
        fun bind(check: VideoSelfieIntroCheck, isLastItem: Boolean) {
            val i = holderCounter + 81
            holderStep = i % 128
            val i1 = i % 2
            with(itemBinding) {
                tvVsChecksItemTitle.text = root.context.getString(check.text)
                ivVsChecksIcon.setImageResource(check.icon)
                // Only the last row has its bottom connector changed; other rows keep whatever
                // visibility the layout or an earlier bind left, because non-last rows are not
                // reset here.
                if ((if (isLastItem) 45 else 66) != 66) {
                    val i2 = holderCounter + 119
                    holderStep = i2 % 128
                    val view: View
                    val i3: Int
                    if ((if (i2 % 2 == 0) 1 else 0) != 1) {
                        view = viewConnectorBottom
                        // 8 is View.GONE, which hides the connector and frees its space in the
                        // layout.
                        i3 = 8
                    } else {
                        view = viewConnectorBottom
                        i3 = 17
                    }
                    view.visibility = i3
                }
            }
        }

        companion object {
            private var holderStep = 1
            private var holderCounter = 0
        }
    }

    /**
     * Reports how many checks have been added so far, for example 0 before any addItems call and 3
     * after adding a three-item list.
     */
    override fun getItemCount(): Int {
        val i = counter + 39
        step = i % 128
        val i1 = i % 2
        val size = items.size
        val i2 = counter + 25
        step = i2 % 128
        if ((if (i2 % 2 == 0) 0 else 1) != 1) {
            val i3 = 73 / 0
            return size
        }
        return size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val i1 = counter + 71
        step = i1 % 128
        val i2 = i1 % 2
        // Casts to the concrete holder and delegates to the typed overload; the cast holds because
        // onCreateViewHolder builds only VideoSelfieChecksViewHolder, whatever the viewType.
        onBindViewHolder(holder as VideoSelfieChecksViewHolder, position)
        val i3 = counter + 91
        step = i3 % 128
        val i4 = i3 % 2
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val i1 = step + 99
        counter = i1 % 128
        val i2 = i1 % 2
        val holder = inflateViewHolder(parent, viewType)
        val i3 = counter + 23
        step = i3 % 128
        if ((if (i3 % 2 == 0) 64 else 34) != 64) {
            return holder
        }
        val i4 = 75 / 0
        return holder
    }

    fun onBindViewHolder(holder: VideoSelfieChecksViewHolder, position: Int) {
        val i1 = counter + 35
        step = i1 % 128
        val i2 = if (i1 % 2 == 0) 16 else 12
        var z = false
        val videoSelfieIntroCheck: VideoSelfieIntroCheck
        if (i2 != 16) {
            videoSelfieIntroCheck = items[position]
            // A position equal to items.size - 1 marks the last row; with three items, only
            // position 2 gets isLastItem = true.
            if ((if (items.size - 1 == position) 1 else 0) == 1) {
                z = true
            }
        } else {
            videoSelfieIntroCheck = items[position]
            if (items.size * 1 == position) {
                z = true
            }
        }
        holder.bind(videoSelfieIntroCheck, z)
        val i3 = counter + 91
        step = i3 % 128
        if (i3 % 2 != 0) {
            return
        }
        throw NullPointerException()
    }

    /**
     * viewType is not read, so every row uses the same layout; the binding is inflated with the
     * parent's context and the parent.
     */
    fun inflateViewHolder(parent: ViewGroup, viewType: Int): VideoSelfieChecksViewHolder {
        val binding = OnboardSdkVideoSelfieChecksItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        val videoSelfieChecksViewHolder = VideoSelfieChecksViewHolder(binding)
        val i = counter + 115
        step = i % 128
        val i2 = i % 2
        return videoSelfieChecksViewHolder
    }

    /**
     * Appends the list, then reports positions 0 until list.size as changed; with an empty adapter
     * and a two-item list, positions 0 and 1 are refreshed.
     */
    fun addItems(list: List<VideoSelfieIntroCheck>) {
        val i = counter + 63
        step = i % 128
        val i1 = i % 2
        items.addAll(list)
        notifyItemRangeChanged(0, list.size)
        val i2 = counter + 33
        step = i2 % 128
        val i3 = i2 % 2
    }

    /**
     * Shared by every adapter instance; each update keeps them in 0..127 through % 128.
     */
    companion object {
        private var counter = 0
        private var step = 1
    }
}
