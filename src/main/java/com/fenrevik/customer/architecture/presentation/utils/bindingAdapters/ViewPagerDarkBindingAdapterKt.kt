package com.fenrevik.customer.architecture.presentation.utils.bindingAdapters

import android.os.CountDownTimer
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.doOnAttach
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.ExperienceModel
import com.fenrevik.customer.common.LiveEvents
import com.fenrevik.customer.databinding.SliderExplorerBinding
import java.util.concurrent.TimeUnit

@BindingAdapter(value = ["list", "dot", "titleUbi", "description"])
fun ViewPager2.dataPagerDark(
    list: List<ExperienceModel>?,
    dots: LinearLayout,
    title: TextView?,
    description: TextView?
){
    list?.let { sliderItems ->
        this.adapter = getAdapterOptionsDark(sliderItems)
        val pagerAdapter = this.adapter
        this.clipToPadding = false
        this.clipChildren = false
        // Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off the overscroll glow
        // at the ends.
        this.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // The first item fills the texts before any page is selected; an empty list clears them.
        title?.text = sliderItems.firstOrNull()?.name
        description?.text = sliderItems.firstOrNull()?.description
        val count = sliderItems.size
        // Entries stay null unless createDots fills them. That only runs for more than one item,
        // so with a single item the null-safe dot calls below do nothing.
        val imageViews = arrayOfNulls<ImageView>(count)
        this.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    // After a rebind the pager shows another list, whose own callback takes over.
                    if (this@dataPagerDark.adapter !== pagerAdapter) return
                    for(i in 0 until count){
                        imageViews[i]?.setImageDrawable(
                            ContextCompat.getDrawable(this@dataPagerDark.context, R.drawable.non_active_dot))
                    }
                    imageViews[position]?.setImageDrawable(
                        ContextCompat.getDrawable(this@dataPagerDark.context, R.drawable.active_dot))
                    title?.text = sliderItems[position].name
                    description?.text = sliderItems[position].description
                }
            }
        )
        //if the sliderItems are more than 1 we enable automatic scroll
        if(sliderItems.size >1){
            dots.createDots(count, imageViews)
            updateSliderDark(0, sliderItems)
        }
    }
}
fun getAdapterOptionsDark(list: List<ExperienceModel>) : DynamicBindingAdapter<ExperienceModel>{
    return DynamicBindingAdapter(R.layout.slider_explorer,list){ holder, view, data, index ->
        (view as SliderExplorerBinding).data = data
        holder.itemView.setOnClickListener{
            LiveEvents.publish(LiveEvents.LiveEvent(LiveEvents.Cases.EXPLORER,data))
        }
    }
}
fun ViewPager2.timerSlideDark(
    nextPosition: Int,
    sliderItems: List<ExperienceModel>
){
    // Waits 4000 ms and ignores ticks. When it finishes it calls updateSliderDark, which starts
    // another timer, so auto-scroll repeats while the pager keeps this list's adapter: a rebind
    // ends the chain, and a pager off its window waits until it is attached again.
    val pagerAdapter = adapter
    val timer = object: CountDownTimer(TimeUnit.SECONDS.toMillis(4),1000){
        override fun onTick(p0: Long) {
        }
        override fun onFinish() {
            this@timerSlideDark.doOnAttach {
                if (this@timerSlideDark.adapter === pagerAdapter)
                    this@timerSlideDark.updateSliderDark(nextPosition, sliderItems)
            }
        }
    }
    timer.start()
}
fun ViewPager2.updateSliderDark(nextPosition: Int, sliderItems: List<ExperienceModel>){
    var next = nextPosition
    // Wraps past the last page. With 3 items the positions go 0, 1, 2, then 3 becomes 0.
    if(next == sliderItems.size){
        next = 0
    }
    setCurrentItem(next, true)
    timerSlideDark(next + 1, sliderItems)
}
