package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.cards.CardInfo;
import com.selrofen.game.poker99.cards.CardTapListener;

/**
 * Plays the tapped action for seat 0 through the same playCard call the NPC path uses.
 */
class ActionClickListener implements CardTapListener {
    final GameScene scene;

    ActionClickListener(final GameScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void onCardTapped(CardInfo cardInfo) {
        CardAction action = cardInfo.action;
        int index = cardInfo.value;
        int cardValue = scene.cards[0].getCardValue(index);
        scene.playCard(0, index, cardValue, action);
    }
}
