/*
 * Callback for a view click, passing along an integer position.
 */
package com.fenrevik.customer.common;

import android.view.View;

public interface IClickListener {
    void onClick(View v, int position);
}
