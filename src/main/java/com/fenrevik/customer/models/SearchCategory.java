/*
 * A search list entry whose name holds the category text and which is typed as a StickyHeader.
 */
package com.fenrevik.customer.models;

import com.fenrevik.customer.widgets.stickyheader.StickyHeader;

public class SearchCategory extends SearchItem implements StickyHeader {

    public SearchCategory(String category) {
        super(category);
    }
}
