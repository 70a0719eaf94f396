package com.fenrevik.customer.architecture.data.parse

import android.content.Context

import com.parse.ParseACL
import com.parse.ParseObject
import com.fenrevik.customer.architecture.data.parse.models.ModelInitParse
import com.fenrevik.customer.di.repository.Repository
import com.fenrevik.customer.models.Address
import com.fenrevik.customer.models.Client
import com.fenrevik.customer.models.Driver
import com.fenrevik.customer.models.InstallReward
import com.fenrevik.customer.models.Order
import com.fenrevik.customer.models.Partner
import com.fenrevik.customer.models.Prize
import com.fenrevik.customer.models.Profile
import com.fenrevik.customer.models.Tag

/**
 * Holds Parse setup constants and a routine that configures the Parse SDK from a ModelInitParse.
 * It registers the app's ParseObject subclasses and sets a default ACL for new objects. The Parse
 * SDK needs this routine to have run before other Parse calls in the app work.
 */
object InitParseConfig {

    const val isRemote = true

    const val ID = "app_id"

    const val CLIENT = "client_id"

    const val SERVER = "server_parse"

    /**
     *
     * ---> Step introduce your parse data base to sistem
     *
     */

    fun initParse(context: Context, model: ModelInitParse) {

        // Builds the SDK configuration from the model's app id, client id and server url, and
        // hands it the repository's OkHttp client.
        val build = com.parse.Parse.Configuration.Builder(context)
        build.applicationId(model.appId)
        build.clientKey(model.clientId)
        build.server(model.url)
        // Limits each failed network request to a single retry.
        build.maxRetries(1)
        build.clientBuilder(Repository.provideOkhttpClient())
        com.parse.Parse.initialize(build.build())
        // Registering these subclasses lets Parse queries return the app's model types instead of
        // plain ParseObject.
        ParseObject.registerSubclass(Client::class.java)
        ParseObject.registerSubclass(Profile::class.java)
        ParseObject.registerSubclass(Order::class.java)
        ParseObject.registerSubclass(Partner::class.java)
        ParseObject.registerSubclass(Tag::class.java)
        ParseObject.registerSubclass(Address::class.java)
        ParseObject.registerSubclass(Driver::class.java)
        ParseObject.registerSubclass(InstallReward::class.java)
        ParseObject.registerSubclass(Prize::class.java)

        // Sets the default ACL for new objects: anyone may read them, but nothing is publicly
        // writable. The true flag also gives the current user access.
        val acl = ParseACL()
        acl.publicReadAccess = true
        acl.publicWriteAccess = false
        ParseACL.setDefaultACL(acl, true)
    }

}
