/*
 * Pairs an optional Prize with a row type; the type-only constructor leaves prizes null.
 */
package com.fenrevik.customer.models;

public class PrizeItem {
	static public final int TYPE_PRIZE = 0;
	static public final int TYPE_REMOVE_PRIZE = 1;
	static public final int TYPE_VIEW_PROMOTIONS = 2;

	public Prize prizes;
	public int type;

	public PrizeItem(Prize prizes, int type) {
		this.prizes = prizes;
		this.type = type;
	}

	public PrizeItem(int type) {
		this.type = type;
	}
}
