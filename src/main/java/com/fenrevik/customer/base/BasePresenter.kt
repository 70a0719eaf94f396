package com.fenrevik.customer.base

/**
 * View and model are null until attached and again after detach. Check before use.
 * The presenters read them both as properties (`view`, `model`, `isViewAttached`) and through the
 * calls `getView()`, `getModel()`, `isViewAttached()`.
 */
abstract class BasePresenter<V , M>  {

    @get:JvmName("view")
    @set:JvmName("view")
    var view: V? = null
    @get:JvmName("model")
    @set:JvmName("model")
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

    fun getView(): V? = view

    fun getModel(): M? = model

    val isViewAttached: Boolean
        @JvmName("viewAttached") get() = view != null

    fun isViewAttached(): Boolean {
        return view != null
    }
}
