/*
 * Full-screen product gallery with a swipeable pager and a horizontal strip of thumbnails.
 * onCreate reads the intent extras, sets up the toolbar, and then picks one of two modes. By
 * default it shows a product's gallery file names through ZoomGalleryPagerAdapter and this
 * package's ThumbnailGalleryAdapter. With isViewer set, it shows up to three image Uris through
 * ViewerPicturesAdapter and the common ThumbnailGalleryAdapter. A tapped thumbnail calls
 * onThumbnailClickListener, which moves the pager, and the back button finishes the activity.
 */
package com.fenrevik.customer.partner.gallery.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenrevik.customer.R;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.common.ViewerPicturesAdapter;
import com.fenrevik.customer.widgets.zoomview.ExtendedViewPager;

import java.util.ArrayList;

public class GalleryActivity extends AppCompatActivity implements IGallery.ProvidedAdapter {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.back_arrow_btn)
    ImageButton backArrowBtn;
    @BindView(R.id.viewPagerGallery)
    ExtendedViewPager viewPagerGallery;
    @BindView(R.id.recyclerViewGallery)
    RecyclerView recyclerViewGallery;
    /**
     * Toolbar title; it becomes the empty string when the extras exist but "name" is absent.
     */
    private String name;
    private String productId;
    private ArrayList<String> gallery;
    /**
     * Page the pager opens on; getInt gives 0 when the extra is absent.
     */
    private int pagerPosition;
    private boolean isViewer = false;
    /**
     * Filled only from the image1, image2 and image3 extras, in that order. If image2 is missing,
     * image3 ends up at index 1.
     */
    private ArrayList<Uri> galleryUri = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);

        // Without extras every field keeps its default: gallery stays null and isViewer stays
        // false, so the pager gets no adapter.
        if (getIntent().getExtras() != null) {
            productId = getIntent().getExtras().getString("product_id");
            name = getIntent().getExtras().getString("name", "");
            gallery = getIntent().getExtras().getStringArrayList("product_gallery");
            pagerPosition = getIntent().getExtras().getInt("pagerPosition");
            isViewer = getIntent().getExtras().getBoolean("isViewer", false);
            if (getIntent().getExtras().containsKey("image1")) {
                // Each extra is cast to Uri and added even if its stored value is null.
                galleryUri.add((Uri) getIntent().getParcelableExtra("image1"));
            }
            if (getIntent().getExtras().containsKey("image2")) {
                galleryUri.add((Uri) getIntent().getParcelableExtra("image2"));
            }
            if (getIntent().getExtras().containsKey("image3")) {
                galleryUri.add((Uri) getIntent().getParcelableExtra("image3"));
            }
        }

        setSupportActionBar(toolbar);

        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The built-in title and up arrow are hidden; the layout's own title TextView and back
            // button take their place.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);

            title.setText(name);
            // Tinting and the title are applied only when an action bar exists.
            Utils.tintIcon(this, R.color.tool_bar_btn, backArrowBtn);
        }

        if (!isViewer) {
            // A null or empty gallery leaves the pager without an adapter, but the thumbnail strip
            // below is still set up.
            if (gallery != null && gallery.size() > 0) {
                ZoomGalleryPagerAdapter adapter = new ZoomGalleryPagerAdapter(productId, gallery);
                viewPagerGallery.setAdapter(adapter);
                // Opens on the requested page with a smooth scroll.
                viewPagerGallery.setCurrentItem(pagerPosition, true);
                viewPagerGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int i, float v, int i1) {
                    }

                    @Override
                    public void onPageSelected(int i) {
                        // Each page selection asks the adapter to refresh its pages.
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onPageScrollStateChanged(int i) {
                    }
                });
            }

            recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // The activity serves both as context and as the click callback for thumbnails.
            recyclerViewGallery.setAdapter(new ThumbnailGalleryAdapter(this, productId, gallery, this));
        } else {
            // Viewer mode has no empty check, so the pager gets an adapter even when no image
            // extras were passed.
            ViewerPicturesAdapter adapter = new ViewerPicturesAdapter(galleryUri);
            viewPagerGallery.setAdapter(adapter);
            viewPagerGallery.setCurrentItem(pagerPosition, true);
            viewPagerGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });

            recyclerViewGallery.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            // Fully qualified to pick the common package's adapter over this package's class of
            // the same name; it takes Uris instead of file names.
            recyclerViewGallery.setAdapter(new com.fenrevik.customer.common.ThumbnailGalleryAdapter(this, productId, galleryUri, this));
        }
    }

    @OnClick(R.id.back_arrow_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onThumbnailClickListener(int position) {
        // The thumbnail position is used directly as the pager index, since both adapters show the
        // same list in the same order.
        viewPagerGallery.setCurrentItem(position, true);
    }
}
