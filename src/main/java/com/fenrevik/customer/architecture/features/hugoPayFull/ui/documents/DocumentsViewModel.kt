/*
 * Keeps gallery image paths and document-upload outcomes for a screen and exposes them as
 * read-only LiveData. getImagesFromGallery reads the device's image media store, newest first, and
 * publishes the file paths. uploadDocuments sends a model through the repository and routes each
 * outcome to either the success or the error stream. Both run in viewModelScope, so the work is
 * cancelled when the ViewModel is cleared.
 */
package com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents

import android.content.Context
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenrevik.customer.architecture.data.repositories.hugoPayFull.DocumentsRepository
import com.fenrevik.customer.architecture.features.hugoPayFull.data.models.DocumentUploadModel
import kotlinx.coroutines.launch

class DocumentsViewModel(
    private val repository: DocumentsRepository
) : ViewModel(){
    private val _imagesData = MutableLiveData<List<String>>()
    private val _successData = MutableLiveData<String>()
    private val _errorData = MutableLiveData<String>()

    fun getImagesFromGallery(context: Context){
        viewModelScope.launch {
            val imagePaths = ArrayList<String>()
            val contentResolver = context.contentResolver
            // A null projection asks for every column. A null cursor simply leaves the path list
            // empty.
            val cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                null,
                null,
                null,
                MediaStore.Images.Media.DATE_ADDED + " DESC"
            )

            if (cursor != null && cursor.count > 0) {
                while (cursor.moveToNext()) {
                    imagePaths.add(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA)))
                }
            }

            cursor?.close()
            // Setting value directly works because viewModelScope launches on the main thread.
            _imagesData.value = imagePaths
        }
    }

    fun uploadDocuments(documentModel: DocumentUploadModel){
        viewModelScope.launch {
            try {
                val result = repository.uploadDocument(documentModel)
                // For a successful response with a body, the body's code decides: 200 posts its
                // message as success, anything else as error. Any other response posts the HTTP
                // status message as error.
                if (result.isSuccessful && result.body() != null){
                    if (result.body()!!.code == 200){
                        _successData.postValue(result.body()!!.message)
                        return@launch
                    } else {
                        _errorData.postValue(result.body()!!.message)
                        return@launch
                    }
                }
                // This is reached for unsuccessful responses and for successful ones without a
                // body.
                _errorData.postValue(result.message())
            } catch (e: Exception){
                // An exception with a null message posts nothing, so observers see neither success
                // nor error.
                e.message?.let { _errorData.postValue(it) }
            }
        }
    }

    /**
     * These are read-only views of the mutable holders, so only this class can write them.
     */
    val errorData: LiveData<String> get() = _errorData
    val imagesData: LiveData<List<String>> get() = _imagesData
    val successData: LiveData<String> get() = _successData
}
