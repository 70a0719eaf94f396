/*
 * Builds the product gallery screen straight from an intent carrying a product id, a name and two
 * image addresses. It checks that the name shows in the toolbar title, and that the image pager
 * and the thumbnail list each hold one entry per address, two here. Koin is stopped after the test
 * because the application starts it.
 */
package com.fenrevik.customer.partner.gallery.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.fenrevik.customer.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GalleryActivityTest {

    @After
    public void stopApp() {
        // stopKoin is a Kotlin top-level function, so Java reaches it through its file class
        // DefaultContextExtKt.
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // The product's gallery opens under its toolbar with the product's name, one page and one
    // thumbnail per image.
    @Test
    public void showsTheProductsNameAndAPagePerImage() {
        Intent open = new Intent()
                .putExtra("product_id", "x1")
                .putExtra("name", "Pizza Roma")
                .putStringArrayListExtra("product_gallery",
                        new ArrayList<>(Arrays.asList("https://example.invalid/a.png", "https://example.invalid/b.png")));
        GalleryActivity activity = Robolectric.buildActivity(GalleryActivity.class, open).setup().get();
        assertEquals("Pizza Roma", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.viewPagerGallery)).getAdapter().getCount());
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewGallery)).getAdapter().getItemCount());
    }
}
