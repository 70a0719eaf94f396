/*
 * Defines the save exchange: the presenter receives password, profile id and full phone, and
 * reports success or failure through View.showToast.
 */
package com.fenrevik.customer.register.validation_account.validation_new_password_fb

import android.content.Context

import com.fenrevik.customer.managers.HugoUserManager

interface ValidationPasswordFbContract {

  interface View {
    fun showToast(status: Boolean)
  }

  interface Presenter {
    fun savePassword(context: Context, password: String, profileId: String, phone: String)
    fun setHugoUserManager(hugoUserManager: HugoUserManager?)
  }
}
