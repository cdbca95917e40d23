/*
 * Callback for a tap on a CardPairView slot; it receives that view's own CardInfo for the slot.
 */
package com.selrofen.game.poker99.cards;

public interface CardTapListener {
    void onCardTapped(CardInfo card);
}
