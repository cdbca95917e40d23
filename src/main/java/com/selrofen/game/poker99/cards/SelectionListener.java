package com.selrofen.game.poker99.cards;

public interface SelectionListener {
    /**
     * Only HandCard's !showFaces path calls this, when a selected card is tapped again.
     */
    void onSelectionCleared(PlayerHand hand);

    void onCardSelected(PlayerHand hand, int selectedIndex, int value);
}
