package com.fenrevik.customer.architecture.features.hugoFun.homeFun.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.databinding.SliderImageBinding

/**
 * Shows one slider image; images may be null and is passed to the binding as it is.
 */
class SlidePageFragment(val images: Image?, val position: Int) : Fragment(R.layout.slider_image) {

    lateinit var binding: SliderImageBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SliderImageBinding.bind(view)
        binding.setData(images)
    }
}
