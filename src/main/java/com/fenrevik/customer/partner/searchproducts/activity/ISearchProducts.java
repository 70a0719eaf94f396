/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.fenrevik.customer.partner.searchproducts.activity;

public interface ISearchProducts {
}
