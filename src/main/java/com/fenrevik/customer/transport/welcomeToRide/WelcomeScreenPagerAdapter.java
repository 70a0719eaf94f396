/*
 * Supplies the four walkthrough pages of a ViewPager by inflating one page layout per position and
 * filling its image, title and description from the static Item lists. The first page shows only
 * an image, taken from items_es when the device language is Spanish. Later pages show all three
 * fields from items. Each page view is also the key object returned to the pager, so
 * isViewFromObject compares by identity and destroyItem casts the object back to a View.
 */
package com.fenrevik.customer.transport.welcomeToRide;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenrevik.customer.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class WelcomeScreenPagerAdapter extends PagerAdapter {


    /**
     * Set once in the constructor and used only to read the text size dimensions.
     */
    private Context mContext;

    @BindView(R.id.ivImage)
    ImageView ivImage;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvDesc)
    TextView tvDesc;


    /**
     * Page 0 entry for the default language. Both lists hold four entries in the same order and
     * differ only in the first image, so a position indexes either list.
     */
    private static Item item = new Item(R.drawable.ic_transport_walk_through_main,R.string.travelSafe,R.string.walk_through_desc);

    private static List<Item> items = Arrays.asList(item,
            new Item(R.drawable.ic_transport_walk_through_two,R.string.travelSafe,R.string.walk_through_desc),
            new Item(R.drawable.ic_transport_walk_through,R.string.travel_your_way,R.string.walk_through_one_desc),
            new Item(R.drawable.ic_transport_walk_through_one,R.string.travel_in_style,R.string.walk_through_two_desc)

    );

    private static Item item_es = new Item(R.drawable.ic_transport_walk_through_main_es,R.string.travelSafe,R.string.walk_through_desc);

    private static final List<Item> items_es = Arrays.asList(item_es,
            new Item(R.drawable.ic_transport_walk_through_two,R.string.travelSafe,R.string.walk_through_desc),
            new Item(R.drawable.ic_transport_walk_through,R.string.travel_your_way,R.string.walk_through_one_desc),
            new Item(R.drawable.ic_transport_walk_through_one,R.string.travel_in_style,R.string.walk_through_two_desc)
    );

    public WelcomeScreenPagerAdapter(Context context) {
        mContext=context;
    }

    @NonNull
    @Override
    public Object instantiateItem( @NonNull final ViewGroup container, final int position) {
        // Inflated with attachToRoot false because the view is added to the container explicitly
        // at the end of this method.
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.layout_welcomescreen_page, container, false);
        ButterKnife.bind(this,view);
        ivImage = view.findViewById(R.id.ivImage);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvDesc = view.findViewById(R.id.tvDesc);

        // getDimension already returns pixels, so the unit must be COMPLEX_UNIT_PX; the default sp
        // unit would scale the size a second time.
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen._20sdp));
        tvDesc.setTextSize(TypedValue.COMPLEX_UNIT_PX,mContext.getResources().getDimension(R.dimen._10sdp));

        if (position != 0) {
            ivImage.setImageResource(Item.getColor(items.get(position)));
            tvTitle.setText(Item.getTitle(items.get(position)));
            tvDesc.setText(Item.getDesc(items.get(position)));
            tvTitle.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
        } else {
            // The first page has a localized image for Spanish
            if (Locale.getDefault().getLanguage().equals("es")) {
                ivImage.setImageResource(Item.getColor(items_es.get(position)));
            } else {
                ivImage.setImageResource(Item.getColor(items.get(position)));
            }

            // INVISIBLE hides the title and description but still reserves their layout space,
            // unlike GONE.
            tvTitle.setVisibility(View.INVISIBLE);
            tvDesc.setVisibility(View.INVISIBLE);
        }

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull final ViewGroup container, final int position, @NonNull final Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // The count comes from items alone; items_es is read only at position 0.
        return items.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
        return view == object;
    }

    /**
     * Holds three resource ids for one page. Despite its name, color holds a drawable id that is
     * passed to setImageResource. The constructor is private, so only the adapter creates items,
     * and the static getters take the item as an argument.
     */
    public static class Item {
        private final int color;
        private final int title;
        private final int desc;

        private Item(final int color,final int title,final int desc) {
            this.color = color;
            this.title = title;
            this.desc = desc;
        }

        public static int getColor(final Item item) {
            return item.color;
        }

        public static int getTitle(final Item item) {
            return item.title;
        }

        public static int getDesc(final Item item) {
            return item.desc;
        }
    }
}
