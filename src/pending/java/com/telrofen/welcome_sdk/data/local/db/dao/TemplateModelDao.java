package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import java.util.List;

import wy.a_2;

public interface TemplateModelDao {

    List<TemplateModel> getAll();

    TemplateModel getTemplate();

    a_2 insert(TemplateModel item);

    a_2 deleteAll();
}
