/*
 * A three-choice rating view where at most one of unsatisfied, normal or very satisfied is
 * selected at a time, and tapping the selected one clears it. Three observable booleans drive the
 * layout's selected looks. setTypeSelect wires the icon clicks, each routed through
 * setCurrentSelect to setState. setState rewrites all three booleans, mirrors the choice into the
 * caller's observable field and then notifies the optional rating listener. Detaching from the
 * window clears the booleans.
 */
package com.fenrevik.customer.architecture.presentation.utils.customViews

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.data.enums.RatingType
import com.fenrevik.customer.architecture.presentation.utils.bindingAdapters.setMargins
import com.fenrevik.customer.databinding.CustomViewRatingBinding

class RatingCustomView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
) : ConstraintLayout(context, attrs) {
    private val binding: CustomViewRatingBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.custom_view_rating,
            this,
            true,
        )

    // These three flags are handed to the binding in init; setState keeps at most one of them
    // true.
    private val unsatisfiedState = ObservableBoolean(false)

    private val normalState = ObservableBoolean(false)

    private val verySatisfiedState = ObservableBoolean(false)

    // Null until setOnClickRatingListener is called; clicks before then update state without
    // notifying anyone.
    private var ratingListener: OnClickListener? = null

    init {
        binding.unsatisfiedState = unsatisfiedState
        binding.normalState = normalState
        binding.verySatisfiedState = verySatisfiedState

        context.obtainStyledAttributes(attrs, R.styleable.RatingCustomView).run {
            setTextStyles(this)
        }
    }

    // Styleable index 0: end margin of the side labels
    private fun setTextStyles(attributes: TypedArray) {
        val marginRighEnd = attributes.getDimensionPixelOffset(0, context.resources.getDimensionPixelOffset(R.dimen._3sdp))
        binding.textViewUnsatisfied.setMargins(0, 0, marginRighEnd, 0)
        binding.textViewVerySatisfied.setMargins(0, 0, marginRighEnd, 0)
    }

    fun setOnClickRatingListener(listener: OnClickListener) {
        this.ratingListener = listener
    }

    // Until this is called the icons have no click listeners, so taps do nothing.
    fun setTypeSelect(state: ObservableField<RatingType>) {
        binding.imageViewUnsatisfied.setOnClickListener { view ->
            setCurrentSelect(state, view, RatingType.UNSATISFIED)
        }
        binding.imageViewNormal.setOnClickListener { view ->
            setCurrentSelect(state, view, RatingType.NORMAL)
        }
        binding.imageViewVerySatisfied.setOnClickListener { view ->
            setCurrentSelect(state, view, RatingType.VERY_SATISFIED)
        }
    }

    private fun setCurrentSelect(
        currentTypeSelected: ObservableField<RatingType>,
        view: View,
        type: RatingType,
    ) {
        when (type) {
            // Each branch passes only the tapped flag, inverted, leaving the others at their false
            // defaults; the else branch covers VERY_SATISFIED.
            RatingType.UNSATISFIED -> setState(currentTypeSelected, type, view, unsatisfied = !unsatisfiedState.get())
            RatingType.NORMAL -> setState(currentTypeSelected, type, view, normal = !normalState.get())
            else -> setState(currentTypeSelected, type, view, verySatisfied = !verySatisfiedState.get())
        }
    }

    private fun setState(
        currentTypeSelected: ObservableField<RatingType>,
        type: RatingType,
        view: View,
        unsatisfied: Boolean = false,
        normal: Boolean = false,
        verySatisfied: Boolean = false,
    ) {
        unsatisfiedState.set(unsatisfied)
        normalState.set(normal)
        verySatisfiedState.set(verySatisfied)
        // With NORMAL selected, tapping unsatisfied passes unsatisfied = true, so the field
        // becomes UNSATISFIED; tapping it again passes false, all flags are false and the field
        // becomes NONE.
        if (unsatisfied || normal || verySatisfied) {
            currentTypeSelected.set(type)
        } else {
            currentTypeSelected.set(RatingType.NONE)
        }

        ratingListener?.onClick(view)
    }

    // Only the local flags are reset; the caller's observable field keeps its last value.
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unsatisfiedState.set(false)
        normalState.set(false)
        verySatisfiedState.set(false)
    }
}
