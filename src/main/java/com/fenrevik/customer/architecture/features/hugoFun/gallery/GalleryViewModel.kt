/*
 * Supplies the gallery's images straight from the navigation arguments: construction posts
 * args.images as a list into imageListLiveData, which GalleryFragment observes, and onClickBack
 * leaves the screen.
 */
package com.fenrevik.customer.architecture.features.hugoFun.gallery

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.data.repositories.hugofun.HugoFunRepository
import com.fenrevik.customer.architecture.features.hugoFun.ticket.data.GalleryModel
import com.fenrevik.customer.architecture.presentation.base.list.viewmodel.ListViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.ResourceManager

class GalleryViewModel(
    val args: GalleryFragmentArgs,
    private val resourceManager: ResourceManager,
    private val funRepository: HugoFunRepository
) : ListViewModel() {

    override val listLiveData: MutableLiveData<List<Model>> = MutableLiveData()
    val imageListLiveData: MutableLiveData<List<GalleryModel>> = MutableLiveData()

    init {
        getImages()
    }

    private fun getImages() {
        // postValue delivers the value on the main thread later, and LiveData keeps it, so an
        // observer attached after init still receives it.
        imageListLiveData.postValue(args.images.toList())
    }

    fun onClickBack() {
        popBackStack()
    }
}
