/*
 * Opens the product options screen from an intent carrying deep-link extras: where it came from,
 * the partner's object id, the name and the product id. It then checks that the views are bound:
 * the title shows the name, the options list has an adapter, and the back arrow finishes the
 * screen.
 */
package com.fenrevik.customer.partner.options.activity.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.fenrevik.customer.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProductOptionsActivityTest {

    @After
    public void stopApp() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The services screen opens a product with its partner's and product's extras: the options
    // screen binds its views (ButterKnife), shows the partner's name and its options list.
    @Test
    public void opensWithThePartnersNameAndItsOptionsList() {
        Intent open = new Intent()
                .putExtra("comingFrom", "coming_from_deep_link")
                .putExtra("objectId", "p1")
                .putExtra("name", "Pizza Roma")
                .putExtra("product_id", "x1");
        ProductOptionsActivity activity =
                Robolectric.buildActivity(ProductOptionsActivity.class, open).setup().get();
        assertEquals("Pizza Roma", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertTrue(((RecyclerView) activity.findViewById(R.id.options)).getAdapter() != null);
        // The back arrow can finish the activity only if binding wired its click listener, so this
        // also checks the binding.
        activity.findViewById(R.id.back_arrow_btn).performClick();
        assertTrue(activity.isFinishing());
    }
}
