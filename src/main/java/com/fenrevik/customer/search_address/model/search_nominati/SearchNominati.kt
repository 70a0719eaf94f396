/*
 * A typed list of SearchNominatiItem entries, one class for a whole result array.
 */
package com.fenrevik.customer.search_address.model.search_nominati

class SearchNominati: ArrayList<SearchNominatiItem>()
