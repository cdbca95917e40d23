/*
 * Kinds of play a card offers; CardTouchListener chooses them by rank.
 */
package com.selrofen.game.poker99.scene;

public enum CardAction {
    CARD_NORMAL,
    CARD_REVERSE,
    CARD_ASSIGN,
    CARD_POS_10,
    CARD_NEG_10,
    CARD_PASS,
    CARD_POS_20,
    CARD_NEG_20,
    CARD_TO_99,
}
