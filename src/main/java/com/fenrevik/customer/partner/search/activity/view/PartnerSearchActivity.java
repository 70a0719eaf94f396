/*
 * Lets the user pick a tag or a partner from a searchable list and hands the choice back to the
 * screen that opened it. The presenter delivers four lists through showList: a short and a full
 * list for tags, and the same pair for partners. The checked radio chooses tags or partners. An
 * empty search box shows the short list, while typed text shows the full list and asks
 * presenter.filterData to narrow it, with the result coming back through listFiltered. Every
 * change builds a new SearchViewAdapter and installs it through setAdapter. A tapped row stores
 * its type, keyword and label in PartnerManager, then the activity finishes with RESULT_OK.
 */
package com.fenrevik.customer.partner.search.activity.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fenrevik.customer.R;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.Partner;
import com.fenrevik.customer.partner.search.activity.ISearch;
import com.fenrevik.customer.partner.search.activity.SearchPresenter;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import java.util.List;

public class PartnerSearchActivity extends BaseActivity implements ISearch.RequiredViewOps,
        CompoundButton.OnCheckedChangeListener, TextWatcher,
        ISearch.ProvidedAdapter {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.radio_tag)
    RadioButton radioTag;
    @BindView(R.id.radio_commerce)
    RadioButton radioCommerce;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.text_view_message)
    TextView textViewMessage;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.back_btn)
    ImageButton backBtn;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.content_search_main)
    LinearLayout contentSearchMain;
    @BindView(R.id.coordinator_layout)
    LinearLayout coordinatorLayout;
    /**
     * Rebuilt rather than updated on every list change. It stays null until showList or
     * afterTextChanged first builds it, and onCheckedChanged relies on that null to ignore radio
     * changes made before any list exists.
     */
    private SearchViewAdapter searchViewAdapter;
    private List<Partner> listTag;
    private List<Partner> listTagAll;
    private List<Partner> listPartner;
    private List<Partner> listPartnerAll;
    /**
     * currentListAll and currentListR are set only by the two full-list cases of switchList, so
     * they remain null until text is first typed. They are the two lists handed to
     * presenter.filterData.
     */
    private List<Partner> currentListAll;
    private List<Partner> currentListR;
    private PartnerManager mPartnerManager;
    private SearchPresenter presenter;
    /**
     * Option codes for switchList: 1 and 2 pick the short tag and partner lists, and 3 and 4 pick
     * the full lists and also record them as the current pair for filtering.
     */
    private static final int PARTNER_ALL_LIST = 4;
    private static final int PARTNER_LIST = 2;
    private static final int TAG_ALL_LIST = 3;
    private static final int TAG_LIST = 1;

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_search);
        // Binding must come first, since every later step touches the bound view fields.
        ButterKnife.bind(this);
        setActionBar();
        setUpMVP();
        setUpRecyclerView();
        // The tag radio is checked before the listeners are attached, so this initial check does
        // not reach onCheckedChanged.
        radioTag.toggle();
        radioTag.setOnCheckedChangeListener(this);
        radioCommerce.setOnCheckedChangeListener(this);
        editSearch.addTextChangedListener(this);
        // Builds the empty-state text from an emoji code point and a string resource; showList
        // makes it visible only when a list is missing.
        textViewMessage.setText(Utils.getEmojiByUnicode(0x1F622) + " \n" +
                getResources().getString(R.string.partner_search_products_empty));
        // Only the item click handler uses the manager, to store the chosen search.
        mPartnerManager = new PartnerManager(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so that view inflation in this activity passes
        // through its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    private void setActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setTitle("");
                actionBar.setDisplayShowTitleEnabled(false);
                actionBar.setDisplayHomeAsUpEnabled(false);
                // The toolbar shows neither a title nor an up arrow, so the layout's own back
                // button takes that role and is tinted to match.
                Utils.tintIcon(this, R.color.tool_bar_btn, backBtn);
            }
        }
    }

    /**
     * Each call installs a new vertical layout manager along with the current adapter. The click
     * listener is set after setAdapter, which works because a Holder copies the listener when it
     * is created and rows are created when the list is laid out.
     */
    private void setAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(searchViewAdapter);
        searchViewAdapter.notifyDataSetChanged();
        searchViewAdapter.setOnItemClickListener(this);
    }

    private void setUpMVP() {
        presenter = new SearchPresenter(this);
        presenter.getOptionsAll();
    }


    /**
     * For example, with the tag radio checked and text typed, option 3 shows listTagAll and sets
     * currentListAll to listTagAll and currentListR to listTag. An option outside 1 to 4 keeps the
     * old adapter but still reinstalls it.
     */
    private void switchList(int option) {
        switch (option) {
            case TAG_LIST:
                searchViewAdapter = new SearchViewAdapter(this, listTag);
                break;
            case PARTNER_LIST:
                searchViewAdapter = new SearchViewAdapter(this, listPartner);
                break;
            case TAG_ALL_LIST:
                searchViewAdapter = new SearchViewAdapter(this, listTagAll);
                currentListAll = listTagAll;
                currentListR = listTag;
                break;
            case PARTNER_ALL_LIST:
                searchViewAdapter = new SearchViewAdapter(this, listPartnerAll);
                currentListAll = listPartnerAll;
                currentListR = listPartner;
                break;
        }
        setAdapter();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty box returns to the short list of the checked radio without calling the
        // presenter.
        if (s.toString().equals("")) {
            if (radioTag.isChecked()) {
                switchList(TAG_LIST);
            } else {
                switchList(PARTNER_LIST);
            }
        } else {
            // The full list is shown first and stays visible until listFiltered replaces it with
            // the presenter's result.
            if (radioTag.isChecked()) {
                switchList(TAG_ALL_LIST);
            } else {
                switchList(PARTNER_ALL_LIST);
            }

            // The null checks skip filtering until showList has stored the lists. Until then, the
            // full-list adapter holds an empty list and shows no rows.
            if (!s.toString().equals("") && currentListAll != null && currentListR != null) {
                presenter.filterData(s.toString(), currentListAll, currentListR);
            }
        }
    }

    @Override
    public void listFiltered(List<Partner> listF) {
        searchViewAdapter = new SearchViewAdapter(this, listF);
        setAdapter();
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checking one radio also unchecks the other, which calls this method with false; only the
        // newly checked button acts. The switch shows the short list even if text is still in the
        // search box.
        if (isChecked) {
            if (R.id.radio_tag == buttonView.getId()) {
                if (searchViewAdapter != null) {
                    switchList(TAG_LIST);
                }
            } else if (R.id.radio_commerce == buttonView.getId()) {
                if (searchViewAdapter != null) {
                    switchList(PARTNER_LIST);
                }
            }
        }
    }

    @Override
    public void onItemClickListener(View view, int position) {
        // The keyword depends on the radio. For a tag it is the row's object id; for a partner it
        // is the name itself, so a partner named "Casa" stores "Casa" as both keyword and label.
        String type = radioTag.isChecked() ? "Tag" : "comercio";
        String label = searchViewAdapter.getItem(position);

        String objectId = radioTag.isChecked() ? searchViewAdapter.getObjectId(position) : label;
        mPartnerManager.setSearchByType(type);
        mPartnerManager.setSearchKeyword(objectId);
        mPartnerManager.setSearchLabel(label);
        // The result intent is the unchanged launching intent; the choice itself travels through
        // PartnerManager.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setUpRecyclerView() {
        // Any touch on the list hides the keyboard. Returning false lets the same touch still
        // scroll the list or click a row.
        recyclerView.setOnTouchListener((v, event) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editSearch.getWindowToken(), 0);
            return false;
        });
    }

    @Override
    public Context getActivityContext() {
        return getApplicationContext();
    }

    @Override
    public Context getAppContext() {
        return this;
    }

    @OnClick({R.id.back_btn, R.id.fab})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // Closing here sets no result, so the caller receives RESULT_CANCELED.
                finish();
                break;
            case R.id.fab:
                // Only moves focus to the search box; this code does not open the keyboard
                // explicitly.
                editSearch.setFocusable(true);
                editSearch.requestFocus();
                break;
            default:
                break;
        }
    }

    @Override
    public void showMessage(String s) {
        Toast.makeText(this, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressBar() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * The four lists are stored even when some are null. Any null list disables searching and both
     * radios and shows the empty message. Otherwise the short list of the checked radio is shown.
     */
    @Override
    public void showList(List<Partner> tagList, List<Partner> tagAllList, List<Partner> partnerList, List<Partner> partnerAllList) {
        this.listTag = tagList;
        this.listTagAll = tagAllList;
        this.listPartner = partnerList;
        this.listPartnerAll = partnerAllList;

        // When a list is missing, the previous adapter is kept. If none existed yet, it stays
        // null, so the radios would do nothing even if they were enabled.
        if (tagList == null || partnerList == null || tagAllList == null || partnerAllList == null) {
            textViewMessage.setVisibility(View.VISIBLE);
            editSearch.setEnabled(false);
            radioTag.setEnabled(false);
            radioCommerce.setEnabled(false);
        } else {
            // Uses the short list of whichever radio is checked at the moment the lists arrive.
            searchViewAdapter = new SearchViewAdapter(this, radioTag.isChecked() ? tagList : partnerList);
            setAdapter();
            editSearch.setEnabled(true);
            radioTag.setEnabled(true);
            radioCommerce.setEnabled(true);
        }
    }
}
