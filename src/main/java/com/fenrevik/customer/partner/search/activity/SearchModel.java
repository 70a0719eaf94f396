/*
 * Loads the search options for the current service category from Parse in four background queries
 * run one after another: recommended tags, all tags, recommended partners, then all enabled
 * partners. Each callback copies every result into a new Partner holding only the capitalized name
 * and the objectId, appends it to its own list, and only then starts the next query. After the
 * last query the four lists go to the presenter's onSuccessGetAll. A null result or an exception
 * at any step calls onFailGetOption and stops the chain.
 */
package com.fenrevik.customer.partner.search.activity;

import android.content.Context;

import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseQuery;
import com.fenrevik.customer.common.BaseActivity;
import com.fenrevik.customer.common.Utils;
import com.fenrevik.customer.managers.PartnerManager;
import com.fenrevik.customer.models.Partner;
import com.fenrevik.customer.models.Tag;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * La clase modelo para la vista de búsqueda de partner
 */
public class SearchModel {
    /**
     * Built in the constructor; its getServiceFilter value is the category that every query
     * filters on.
     */
    public PartnerManager partnerManager;
    private ISearch.RequiredPresenterOps mPresenter;
    private Context mCtx;
    private List<Partner> partnerList = new ArrayList<>();
    private List<Partner> tagList = new ArrayList<>();
    private List<Partner> tagAllList = new ArrayList<>();
    private List<Partner> partnerAllList = new ArrayList<>();
    private List<String> mKeys = new ArrayList<>();
    /**
     * The four query objects are created once and reconfigured each time their method runs, so a
     * new load reuses them.
     */
    private ParseQuery<Partner> queryPartner = ParseQuery.getQuery(Partner.class.getSimpleName());
    private ParseQuery<Partner> queryPartnerAll = ParseQuery.getQuery(Partner.class.getSimpleName());
    private ParseQuery<Tag> queryTag = ParseQuery.getQuery(Tag.class.getSimpleName());
    private ParseQuery<Tag> queryTagAll = ParseQuery.getQuery(Tag.class.getSimpleName());

    public SearchModel(ISearch.RequiredPresenterOps presenter) {
        mPresenter = presenter;
        mKeys.add("name");//NON-NLS
        // The presenter must already hold its view here, since getCtx reads the view's activity
        // context; this context feeds PartnerManager and the Parse error handler.
        mCtx = mPresenter.getCtx();
        partnerManager = new PartnerManager(mCtx);
    }

    /**
     * Consultar los partners con la colección de flag recomendados.
     */
    private void getOptionPartner() {

        // CACHE_ELSE_NETWORK with a one-day max age (86,400,000 ms) serves a cached result younger
        // than a day and otherwise goes to the network; all four queries use this policy.
        queryPartner.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        queryPartner.setMaxCacheAge(TimeUnit.DAYS.toMillis(1));
        queryPartner.whereEqualTo("category", partnerManager.getServiceFilter());//NON-NLS
        queryPartner.whereEqualTo("recommended", true);//NON-NLS
        queryPartner.whereEqualTo("enabled", true);//NON-NLS
        // At most 1000 rows come back; rows beyond that are not fetched.
        queryPartner.setLimit(1000);
        queryPartner.findInBackground(new FindCallback<Partner>() {
            @Override
            public void done(List<Partner> mPartnerList, ParseException e) {
                try {
                    if (mPartnerList != null) {
                        for (Partner partner : mPartnerList) {
                            // A new Partner is built instead of keeping the fetched object, so the
                            // lists carry only a display name and an objectId.
                            Partner partnerBackup = new Partner();
                            String partnerName = Utils.capitalizeString(partner.getPartnerName());
                            partnerBackup.setName(partnerName);
                            partnerBackup.setObjectId(partner.getObjectId());
                            partnerList.add(partnerBackup);
                        }
                        // Starting the last query from inside this callback keeps the steps in
                        // order: partnerAllList is filled only after partnerList is complete.
                        getOptionPartnerAll();
                    } else {
                        // A null list counts as failure. The presenter gets an empty message
                        // string and shows its own text, and the Parse error goes to the shared
                        // handler with the model's context.
                        mPresenter.onFailGetOption("");
                        BaseActivity.ParseErrorHandler.handleParseError(e, mCtx);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mPresenter.onFailGetOption("");
                }
            }
        });

    }

    /**
     * Consultar los partners con todos los partners.
     */

    private void getOptionPartnerAll() {

        queryPartnerAll.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        queryPartnerAll.setMaxCacheAge(TimeUnit.DAYS.toMillis(1));
        queryPartnerAll.whereEqualTo("category", partnerManager.getServiceFilter());//NON-NLS
        queryPartnerAll.setLimit(1000);
        queryPartnerAll.whereEqualTo("enabled", true);//NON-NLS
        queryPartnerAll.findInBackground(new FindCallback<Partner>() {
            @Override
            public void done(List<Partner> mPartnerList, ParseException e) {
                try {
                    if (mPartnerList != null) {
                        for (Partner partner : mPartnerList) {
                            Partner partnerBackup = new Partner();
                            String partnerName = Utils.capitalizeString(partner.getPartnerName());
                            partnerBackup.setName(partnerName);
                            partnerBackup.setObjectId(partner.getObjectId());
                            partnerAllList.add(partnerBackup);
                        }
                        // The lists handed over are this model's own fields, not copies, so the
                        // next load's clear empties the same objects the presenter received.
                        mPresenter.onSuccessGetAll(tagList, tagAllList, partnerList, partnerAllList);
                    } else {
                        mPresenter.onFailGetOption("");
                        BaseActivity.ParseErrorHandler.handleParseError(e, mCtx);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mPresenter.onFailGetOption("");
                }
            }
        });
    }

    /**
     * Consultar los partners con la colección de etiquetas recomendadas.
     */
    private void getOptionTag() {
        // All four lists are emptied at the start of a load.
        partnerList.clear();
        tagList.clear();
        tagAllList.clear();
        partnerAllList.clear();

        queryTag.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        queryTag.setMaxCacheAge(TimeUnit.DAYS.toMillis(1));
        queryTag.whereEqualTo("category", partnerManager.getServiceFilter());//NON-NLS
        queryTag.whereEqualTo("recommended", true);//NON-NLS
        // Tags use the same category filter as the partners, so every list in one load comes from
        // the same service category.
        queryTag.findInBackground(new FindCallback<Tag>() {
            @Override
            public void done(List<Tag> mPartnerList, ParseException e) {
                try {
                    if (mPartnerList != null) {
                        for (Tag tag : mPartnerList) {
                            Partner tagBackup = new Partner();
                            String tagName = Utils.capitalizeString(tag.getNAME());
                            tagBackup.setName(tagName);
                            tagBackup.setObjectId(tag.getObjectId());
                            tagList.add(tagBackup);
                        }
                        getOptionTagAll();
                    } else {
                        mPresenter.onFailGetOption("");
                        BaseActivity.ParseErrorHandler.handleParseError(e, mCtx);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mPresenter.onFailGetOption("");
                }
            }
        });

    }

    /**
     * Consultar los partners con todas la colección de etiquetas.
     */
    private void getOptionTagAll() {
        queryTagAll.setCachePolicy(ParseQuery.CachePolicy.CACHE_ELSE_NETWORK);
        queryTagAll.setMaxCacheAge(TimeUnit.DAYS.toMillis(1));
        queryTagAll.whereEqualTo("category", partnerManager.getServiceFilter());//NON-NLS
        queryTagAll.setLimit(1000);
        queryTagAll.findInBackground(new FindCallback<Tag>() {
            @Override
            public void done(List<Tag> mPartnerList, ParseException e) {
                try {
                    if (mPartnerList != null) {
                        for (Tag tag : mPartnerList) {
                            Partner tagBackup = new Partner();
                            String tagName = Utils.capitalizeString(tag.getNAME());
                            tagBackup.setName(tagName);
                            tagBackup.setObjectId(tag.getObjectId());
                            tagAllList.add(tagBackup);
                        }
                        // The partner queries start only once both tag lists are filled.
                        getOptionPartner();
                    } else {
                        mPresenter.onFailGetOption("");
                        BaseActivity.ParseErrorHandler.handleParseError(e, mCtx);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    mPresenter.onFailGetOption("");
                }
            }
        });
    }

    /**
     * Entry point for a load: it clears the lists and starts the tag query, then returns at once
     * while the chain runs in background callbacks.
     */
    public void executeGetOptions() {
        getOptionTag();
    }
}
