package com.fenrevik.customer.widgets.stickyheader;

/**
 * Marks a list item that stays pinned at the top of the list while its section scrolls
 * (models/SearchCategory, a search list's category title).
 */
public interface StickyHeader {
}
