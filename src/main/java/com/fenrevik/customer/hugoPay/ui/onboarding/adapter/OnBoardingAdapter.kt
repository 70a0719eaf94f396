/*
 * A ViewPager adapter that builds one onboarding page for each entry in the list it is given. When
 * a page is requested, instantiateItem inflates the page layout and loads the image through
 * setImageGlide. It then joins the styled title and body pieces and can show an extra label on a
 * tinted round background. The page view goes into the container and is returned as the page key,
 * which isViewFromObject and destroyItem depend on.
 */
package com.fenrevik.customer.hugoPay.ui.onboarding.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setImageGlide
import com.fenrevik.customer.hugoPay.ui.model.OnBoardingHugoPay
import com.fenrevik.customer.hugoPay.util.SpannableText

class OnBoardingAdapter(private val mContext: Context, private val onBoarding:ArrayList<OnBoardingHugoPay.OnBoarding>) : PagerAdapter() {

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The key is the page view that instantiateItem returned, so the view can be removed from
        // the container directly.
        collection.removeView(view as View?)
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(mContext)

        // The view is inflated without a parent and attached later by addView, so the root's
        // layout_* attributes from the XML are not applied.
        val layout = inflater.inflate(
            R.layout.layout_content_onboarding,
            null
        )

        val onBoardingTitle: ArrayList<OnBoardingHugoPay.TitleOnBoarding> = onBoarding[position].title
        val onBoardingSize: Int = onBoardingTitle.size
        val onBoardingBody: ArrayList<OnBoardingHugoPay.BodyOnBoarding> = onBoarding[position].body
        val onBoardingBodySize: Int = onBoardingBody.size
        val imageBack: String = onBoarding[position].image
        val extra = onBoarding[position].extra
        val spannableText = SpannableText()
        val textTitle = layout.findViewById<View>(R.id.textViewTitle) as TextView
        val textBody = layout.findViewById<View>(R.id.textViewBody) as TextView
        val imageOnBoarding = layout.findViewById<View>(R.id.imageOnBoarding) as ImageView
        val textExtra = layout.findViewById<View>(R.id.textViewExtra) as TextView
        imageOnBoarding.setImageGlide(imageBack, null, true)
        // Each title piece becomes its own SpannableString with its own font and size, and is
        // appended to the text the view already has. For example, pieces "Pay " and "fast" end up
        // as "Pay fast", with each part styled separately.
        for (i in 0 until onBoardingSize) {
            val titleFont: Int = onBoardingTitle[i].font
            val title: String = onBoardingTitle[i].text
            val titleSize: Double = onBoardingTitle[i].size
            val textSpannable: SpannableString = spannableText.getSpannable(titleFont, title, titleSize, mContext)
            textTitle.text = TextUtils.concat(textTitle.text, textSpannable)
        }

        // Body pieces are built the same way as the title pieces.
        for (i in 0 until onBoardingBodySize) {
            val bodyFont: Int = onBoardingBody[i].font
            val body:String = onBoardingBody[i].text
            val bodySize: Double = onBoardingBody[i].size
            val textSpannable: SpannableString = spannableText.getSpannable(bodyFont,body, bodySize,mContext)
            textBody.text = TextUtils.concat(textBody.text, textSpannable)
        }

        if (extra.show) {
            textExtra.visibility = View.VISIBLE
            textExtra.text = extra.text

            ContextCompat.getColor(mContext, R.color.white)
            // mutate() gives this page its own drawable state, so changing the color does not
            // change other views that use the same resource.
            val draw = ContextCompat.getDrawable(mContext, R.drawable.layout_circular_buttons_set_color)?.mutate()
            // This requires the resource to be a LayerDrawable that has a GradientDrawable layer
            // with the id background_button, or the casts throw.
            val layerDrawable = draw?.current as LayerDrawable
            val backgroundDrawable = layerDrawable.findDrawableByLayerId(R.id.background_button)
            val backgroundDrawableColor = backgroundDrawable?.current as GradientDrawable
            // Only full "#RRGGBB" colors are applied
            if (extra.backgroundColor.length == 7) {
                // For example, "#00A0E0" has length 7 and is applied. "#FFF" or "#80FF0000" leave
                // the drawable's own color.
                backgroundDrawableColor.setColor(Color.parseColor(extra.backgroundColor))
            }
            textExtra.background = layerDrawable
        }else{
            textExtra.visibility = View.GONE
        }


        collection.addView(layout)
        return layout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        // The list fixes the page count, one page per entry.
        return onBoarding.size
    }
}
