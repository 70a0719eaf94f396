package com.fenrevik.customer.common

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class DialogFragment : androidx.fragment.app.DialogFragment {

    /**
     * Must be set before the view is created, because onViewCreated invokes it. The one-argument
     * and no-argument constructors leave it unset.
     */
    lateinit var action: (view: View) -> Unit
    val layout: Int

    constructor(layout: Int) {
        this.layout = layout
    }

    constructor(layout: Int, action: (view: View) -> Unit) {
        this.layout = layout
        this.action = action
    }

    constructor() : this(0)

    /**
     * The action cannot be saved, so a dialog the system re-creates (rotation, process restore)
     * comes back with no layout and closes at once, before its view is made.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Transparent window background, so only the inflated layout's own shape and colour show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return inflater.inflate(layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action.invoke(view)
    }
}
