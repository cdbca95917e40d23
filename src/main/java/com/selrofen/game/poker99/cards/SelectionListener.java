package com.selrofen.game.poker99.cards;

public interface SelectionListener {
    /**
     * Called when a selected card is tapped again (!faceDown only) or clearSelection clears it.
     */
    void onSelectionCleared(PlayerHand hand);

    void onCardSelected(PlayerHand hand, int selectedIndex, int value);
}
