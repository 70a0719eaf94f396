/*
 * Serves a fixed list of card fragments to a view pager and keeps a separate list of Card models
 * that callers replace as a whole and read by position. The first card's cacaoAccount value is
 * remembered, so a lookup at a position with no card still returns a Card.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.fenrevik.customer.hugoPayFull.ui.account.model.Card

class HugoPayCardAdapter(
    manager: FragmentManager,
    private val cards: List<Fragment>
) : FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mCardsUI: MutableList<Card> = mutableListOf()
    private var mCacaoAccount: String = ""

    override fun getCount() = cards.size

    override fun getItem(position: Int) = cards[position]

    fun addAllUICards(cardsUI: List<Card>) {
        mCardsUI.also {
            it.clear()
            it.addAll(cardsUI)
            // An empty list clears the cards but leaves the mCacaoAccount stored by an earlier
            // call unchanged.
            cardsUI.takeIf { it.isNotEmpty() }?.let {
                mCacaoAccount = it[0].cacaoAccount
            }
        }
    }

    /**
     * An index outside the card list is caught and answered with a new Card holding mCacaoAccount
     * and empty or false values.
     */
    fun getCardAtPosition(position: Int): Card{
        return try {
            mCardsUI[position]
        } catch (e: Exception) {
            Card(mCacaoAccount, "", "", false, "")
        }

    }

    fun getCardsIsNotEmpy() : Boolean {
        return mCardsUI.isNotEmpty()
    }

}
