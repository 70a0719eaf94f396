package com.fenrevik.customer.user.address.book.activity.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import com.fenrevik.customer.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest {

    @After
    public void stopApp() {
        org.koin.core.context.DefaultContextExtKt.stopKoin();
    }

    // With no signed-in profile the model answers at once that it cannot load addresses: the
    // book opens on its empty view, with nothing to delete. The book then closes, so its presenter leaves the app's
    // event bus (a later test's book would share the row events with it).
    @Test
    public void withoutAProfileTheBookOpensOnItsEmptyView() {
        ActivityController<AddressBookActivity> book = Robolectric.buildActivity(AddressBookActivity.class,
                new Intent().putExtra("fromHome", true)).setup();
        AddressBookActivity activity = book.get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linearEmptyViewAddress).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.remove_btn).getVisibility());
        book.pause().stop().destroy();
    }

    // The ride-drop flow opens the book with "fromRoadYo" (the key the address point screen reads): back closes
    // it as cancelled, not with the coordinates that the other callers take.
    @Test
    public void theRideDropBookClosesCancelledOnBack() {
        ActivityController<AddressBookActivity> book = Robolectric.buildActivity(AddressBookActivity.class,
                new Intent().putExtra("fromRoadYo", true)).setup();
        book.get().onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(book.get()).getResultCode());
        book.pause().stop().destroy();
    }
}
