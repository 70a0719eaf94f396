/*
 * Ties a TabLayout to a ViewPager and keeps one icon per tab, taken from a PageIconProvider. Setup
 * subscribes the changes stream to applyIcons on the main thread, fires it once, then registers a
 * DataSetObserver that pushes into the same stream on each adapter change. Detaching unregisters
 * that observer and clears the subscription, attaching registers the observer again, and
 * observerRegistered prevents double registration or removal.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.DrawableRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import timber.log.Timber;

/**
 * TabLayout that re-applies its tab icons whenever the pager's adapter data changes.
 */
public class PersistentIconsTabLayout extends TabLayout {
    /**
     * Holds the icon-applying subscription; cleared on each setup and on detach.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private PagerAdapter observedAdapter;
    private DataSetObserver adapterObserver;
    /**
     * True only while adapterObserver is registered with observedAdapter; the adapter's observable
     * throws if an observer is registered twice or removed when absent.
     */
    private boolean observerRegistered;

    public PersistentIconsTabLayout(Context context) {
        super(context);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PersistentIconsTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Emissions carry no data; each one only triggers a full icon pass, and any caller can push
     * one to force it.
     */
    public PublishSubject<Object> changes = PublishSubject.create();

    public void setupWithViewPagerAndIconProvider(ViewPager pager, PageIconProvider provider) {
        // Undo the previous setup first; unregistering must run before observedAdapter is nulled,
        // since it reads that field.
        unregisterAdapterObserver();
        observedAdapter = null;
        adapterObserver = null;
        subscriptions.clear();
        setupWithViewPager(pager);
        if (pager != null && provider != null) {
            // Subscribed before the first onNext because a PublishSubject does not replay earlier
            // events; observeOn posts each pass to the main thread instead of running it inside
            // the notifying call.
            subscriptions.add(changes
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    applyIcons(pager, provider, aVoid);
                }, Timber::e));
            changes.onNext(new Object());

            final PagerAdapter adapter = pager.getAdapter();
            if (adapter != null) {
                adapterObserver = new DataSetObserver() {
                    @Override
                    public void onChanged() {
                        changes.onNext(new Object());
                    }
                };
                observedAdapter = adapter;
                adapter.registerDataSetObserver(adapterObserver);
                observerRegistered = true;
            }
        }
    }

    @Override public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (observedAdapter != null && !observerRegistered) {
            observedAdapter.registerDataSetObserver(adapterObserver);
            observerRegistered = true;
        }
    }

    @Override public void onDetachedFromWindow() {
        subscriptions.clear();
        unregisterAdapterObserver();
        super.onDetachedFromWindow();
    }

    private void unregisterAdapterObserver() {
        if (observerRegistered) {
            observedAdapter.unregisterDataSetObserver(adapterObserver);
            observerRegistered = false;
        }
    }

    private void applyIcons(ViewPager pager, PageIconProvider provider, Object aVoid)
        throws Exception {
        final PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            // Positions with no tab return null and are skipped; every pass replaces each tab's
            // custom view with a new ImageView.
            for (int i = 0; i < adapter.getCount(); i++) {
                Tab tab = getTabAt(i);
                if (tab != null) {
                    tab.setCustomView(createIconView(pager.getContext(), provider.getPageIcon(i)));
                }
            }
        }
    }

    private static View createIconView(Context context, @DrawableRes int iconDrawableId) {
        AppCompatImageView imageView = new AppCompatImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setImageResource(iconDrawableId);
        return imageView;
    }
}
