/*
 * Deals cards one at a time. Each finished deal animation writes a newly drawn card into the
 * matching seat's hand and starts the next seat's animation, wrapping to seat 0 for the next
 * round. When every seat has cardsPerPlayer cards, it lays out the deck, sorts the hands and moves
 * on to choosing the first player. Shared state is the scene's dealRound counter and the
 * dealAnimations array, indexed by seat.
 */
package com.selrofen.game.poker99.scene;

import org.andengine.c.c_2;

class CardDealListener implements org.andengine.c.b.i {
    final GameScene scene;

    CardDealListener(final GameScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void a(final org.andengine.e.g.g pAnimationSequence,
                  final c_2 pCard) {
        dealNextCard(pAnimationSequence, pCard);
    }

    @Override
    public void b(final org.andengine.e.g.g pAnimationSequence,
                  final c_2 pCard) {
        startCardAnimation(pAnimationSequence, pCard);
    }

    public void startCardAnimation(final org.andengine.e.g.g pAnimationSequence,
                                   c_2 pCard) {
        pCard.c(true);
    }

    public void dealNextCard(final org.andengine.e.g.g pAnimationSequence,
                             c_2 pCard) {
        pCard.c(false);

        // 找出當前的玩家index
        int seat = 0;
        // The finished animation is matched to a seat by its index in dealAnimations; the drawn
        // card then goes into that seat's slot numbered dealRound.
        while (seat < scene.dealAnimations.length
                && !pAnimationSequence.equals(scene.dealAnimations[seat])) {
            seat++;
        }

        // 寫入牌的資料
        scene.cards[seat].setCardValue(scene.dealRound, scene.gameConfig.drawCard());

        // 牌飛到正確位置後, 開始新的牌飛動畫
        if (seat + 1 == scene.gameConfig.playersPerGame) {
            // The last seat finished a round. For example, with 4 players and 5 cards each, seat 3
            // finishing round 4 makes dealRound 5, which ends dealing.
            scene.dealRound++;
            if (scene.dealRound >= scene.gameConfig.cardsPerPlayer) {
                scene.layoutDeck(false, scene.gameConfig.playersPerGame);
                scene.setState(GameState.CHOOSE_WHO_IS_1ST_PLAYER);
                for (int i = 0; i < scene.gameConfig.playersPerGame; i++) {
                    // Each hand is sorted by its seat's style, which CARD_DEAL__INIT chose before
                    // dealing began.
                    scene.cards[i].sortCards(scene.playerStyles[i]);
                }

                pCard.c(true);
                pCard.b(scene.deckPosition[0], scene.deckPosition[1]);
            } else {
                // Restart seat 0's animation for the next round; if deckSprites[5] is null, no
                // further card is dealt.
                if (scene.deckSprites[5] != null) {
                    scene.dealAnimations[0].c();
                    scene.deckSprites[5].a(scene.dealAnimations[0]);
                }
            }
        } else {
            if (scene.deckSprites[5] != null) {
                scene.dealAnimations[seat + 1].c();
                scene.deckSprites[5].a(scene.dealAnimations[seat + 1]);
            }
        }
    }
}
