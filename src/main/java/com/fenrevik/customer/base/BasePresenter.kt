package com.fenrevik.customer.base

/**
 * View and model are null until attached and again after detach. Check before use.
 */
abstract class BasePresenter<V , M>  {

    var view: V? = null
    var model : M? = null

    open fun attachModel(model: M){
        this.model = model
    }

    open fun attachView(view: V){
        this.view = view
    }

    open fun detachModel(){
        this.model = null
    }

    open fun detachView(){
        this.view = null
    }

    fun isViewAttached(): Boolean {
        return view != null
    }
}
