/*
 * Handles card selections in any hand. A selection in an NPC hand counts only in
 * WAIT_PLAYER__WAITING_ASSIGN, and then gives the turn to that seat. A selection in the human
 * hand, cards[0], offers action buttons for that card's rank. It fills one or two actionInfos
 * entries with a label, an action, an enabled flag based on the 99 limit and the hand index, then
 * shows them. Clearing the human selection shows no buttons.
 */
package com.selrofen.game.poker99.scene;

import com.selrofen.game.poker99.R;
import com.selrofen.game.poker99.cards.CardInfo;
import com.selrofen.game.poker99.cards.PlayerHand;
import com.selrofen.game.poker99.cards.SelectionListener;

class CardTouchListener implements SelectionListener {
    final GameScene scene;

    CardTouchListener(final GameScene scene) {
        super();
        this.scene = scene;
    }

    @Override
    public void onCardSelected(PlayerHand playerHand,
                               final int selectedIndex,
                               final int cardValue) {
        int i;
        // For NPC hands, find the seat; taps outside the assign wait, or in a hand that matches no
        // seat, are ignored.
        if (!playerHand.equals(scene.cards[0])) {
            for (i = 1; i < scene.gameConfig.playersPerGame; i++) {
                if (playerHand.equals(scene.cards[i])) {
                    if (scene.currentState == GameState.WAIT_PLAYER__WAITING_ASSIGN) {
                        // Every NPC hand is disabled so a second tap cannot pick another seat
                        // before CHANGE_TURN__INIT runs; currentSeat becomes the tapped seat.
                        for (int j = 1; j < scene.gameConfig.playersPerGame; j++) {
                            scene.cards[j].setTouchEnabled(false);
                        }
                        scene.currentSeat = i;
                        scene.setState(GameState.CHANGE_TURN__INIT);
                    }
                    break;
                }
            }
            return;
        }

        // cardValue % 13 gives a rank index from 0 to 12, where 0 is the ace and 12 the king; for
        // example, 25 % 13 = 12 falls in the king case.
        switch (cardValue % 13) {
        case 12: // K
            // Kings are enabled at any score. The last argument is the selected hand index;
            // ActionClickListener reads the index to play back from cardInfo.value.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_ninenine),
                    CardAction.CARD_TO_99,
                    true,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 0: // 一
            // Number cards are enabled only if score plus face value stays at or under 99. With a
            // score of 97, an ace (98) and a two (99) are allowed, but a three (100) is not.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 1 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 1: // 二
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 2 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 2: // 三
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 3 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 3: // 四 (指定轉向)
            // Four, five and jack are enabled at any score.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_reverse),
                    CardAction.CARD_REVERSE,
                    true,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 4: // 五 (轉向指定玩家)
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_assign),
                    CardAction.CARD_ASSIGN,
                    true,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 5: // 六
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 6 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 6: // 七
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 7 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 7: // 八
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 8 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 8: // 九
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    scene.score + 9 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 9: // 十 (+10, -10)
            // Ten offers two buttons, and their bounds keep score ± 10 within 0 to 99. At 89, +10
            // is allowed but at 90 it is not; at 9, -10 is disabled.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_add_10),
                    CardAction.CARD_POS_10,
                    scene.score <= 89,
                    selectedIndex);
            scene.actionInfos[1].set(scene.engine.getString(R.string.action_btn_sub_10),
                    CardAction.CARD_NEG_10,
                    scene.score >= 10,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0], scene.actionInfos[1]});
            break;
        case 10: // J (過牌)
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_pass),
                    CardAction.CARD_PASS,
                    true,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        case 11: // Q (+20, -20)
            // Queen works the same way with 20: +20 is allowed up to a score of 79, and -20 from a
            // score of 20.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_add_20),
                    CardAction.CARD_POS_20,
                    scene.score <= 79,
                    selectedIndex);
            scene.actionInfos[1].set(scene.engine.getString(R.string.action_btn_sub_20),
                    CardAction.CARD_NEG_20,
                    scene.score >= 20,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0], scene.actionInfos[1]});
            break;
        default:
            // Every rank index from 0 to 12 has a case, so this branch runs only for a negative
            // cardValue, where Java's % gives a negative remainder. It uses the same rank + 1
            // bound as the number cards.
            scene.actionInfos[0].set(scene.engine.getString(R.string.action_btn_play),
                    CardAction.CARD_NORMAL,
                    cardValue % 13 + scene.score + 1 <= 99,
                    selectedIndex);
            scene.actionButton.showCards(new CardInfo[]{scene.actionInfos[0]});
            break;
        }
    }

    @Override
    public void onSelectionCleared(PlayerHand playerHand) {
        // Only the human hand drives the buttons; clearing a selection in an NPC hand changes
        // nothing.
        if (playerHand.equals(scene.cards[0])) {
            scene.actionButton.showCards();
        }
    }
}
