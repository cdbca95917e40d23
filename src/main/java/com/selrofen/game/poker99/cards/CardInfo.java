/*
 * Mutable holder for one card's label text, action, face-up flag and value. All constructors and
 * copyFrom go through set. The no-argument form gives null text, CARD_NORMAL, face down and value
 * 0. copyFrom copies references, so the text object is shared with the source.
 */
package com.selrofen.game.poker99.cards;

import com.selrofen.game.poker99.scene.CardAction;

public class CardInfo {
    public int value;
    public boolean faceUp;
    public CharSequence text;
    public CardAction action;

    public CardInfo() {
        this(null, CardAction.CARD_NORMAL, false, 0);
    }

    public CardInfo(CharSequence text, CardAction action, boolean faceUp,
            int value) {
        set(text, action, faceUp, value);
    }

    public void copyFrom(CardInfo srcInfo) {
        set(srcInfo.text, srcInfo.action, srcInfo.faceUp, srcInfo.value);
    }

    public void set(CharSequence text, CardAction action, boolean faceUp,
            int value) {
        this.text = text;
        this.action = action;
        this.faceUp = faceUp;
        this.value = value;
    }
}
