package com.telrofen.welcome_sdk.data.remote.beans

/**
 * A custom field of a flow's custom-fields module, as ModuleConfiguration.CustomFieldsConfiguration
 * holds them. No caller reads a member of it, so it holds none.
 */
class CustomField
