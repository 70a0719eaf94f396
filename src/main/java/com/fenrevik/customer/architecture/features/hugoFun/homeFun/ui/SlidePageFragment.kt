package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.databinding.SliderImageBinding

/**
 * Shows one slider image; images may be null and is passed to the binding as it is. Both values
 * travel in the arguments, so a page the system re-creates shows the same image.
 */
class SlidePageFragment() : Fragment(R.layout.slider_image) {

    constructor(images: Image?, position: Int) : this() {
        arguments = bundleOf("images" to images, "position" to position)
    }

    val images: Image? get() = requireArguments().getParcelable("images")
    val position: Int get() = requireArguments().getInt("position")

    lateinit var binding: SliderImageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SliderImageBinding.bind(view)
        binding.setData(images)
    }
}
