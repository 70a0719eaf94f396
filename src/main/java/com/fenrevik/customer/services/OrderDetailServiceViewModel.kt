/*
 * Declares OrderDetailServiceViewModel with no constructor, body or members.
 */
package com.fenrevik.customer.services

class OrderDetailServiceViewModel
