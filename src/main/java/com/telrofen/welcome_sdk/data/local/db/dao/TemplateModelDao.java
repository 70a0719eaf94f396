/*
 * Mixes blocking and reactive access: getAll and getTemplate return values directly, while insert
 * and deleteAll return a Completable to subscribe to.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.List;

import io.reactivex.Completable;

public interface TemplateModelDao {

    List<TemplateModel> getAll();

    TemplateModel getTemplate();

    Completable insert(TemplateModel item);

    Completable deleteAll();
}
