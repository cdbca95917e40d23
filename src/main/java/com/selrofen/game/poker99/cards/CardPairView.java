/*
 * Shows up to two card sprites, each with a label, stacked 35 units above and below the view's
 * origin. showCards copies the given CardInfo values into the view's own CardInfo objects and
 * shows 0, 1 or 2 sprites. A tap on a sprite reports that slot's stored CardInfo to the listener
 * set by setListener. The listener receives the view's internal instance, and the next showCards
 * overwrites it. b_ passes both sprites to the parent scene when the parent is a scene of type e.
 */
package com.selrofen.game.poker99.cards;

import org.andengine.c.a_2;
import org.andengine.c.c_2;
import org.andengine.c.g.b_2;

public class CardPairView extends a_2 implements b_2 {
    private final int slotCount = 2;
    private final float slotSpacing = 35;
    private org.andengine.c.g.a_2[] cardSprites;
    private org.andengine.c.h.b_2[] labels;
    private CardInfo[] cards;
    private CardTapListener listener = null;

    public CardPairView(float pX, float pY, org.andengine.opengl.a.e font, int capacity,
            org.andengine.opengl.c.c.c cardRegion, org.andengine.opengl.d.e vbom) {
        super(pX, pY);

        cardSprites = new org.andengine.c.g.a_2[slotCount];
        labels = new org.andengine.c.h.b_2[slotCount];
        cards = new CardInfo[slotCount];

        // Create card faces with font for describe
        for (int i = 0; i < slotCount; ++i) {
            // The view passes itself to each sprite, and it implements b_2, whose a(sprite, x, y)
            // override below handles taps.
            cardSprites[i] = new org.andengine.c.g.a_2(0f, 0f, cardRegion, vbom, this);
            this.a(cardSprites[i]);

            labels[i] = new org.andengine.c.h.b_2(0.5f * cardSprites[i].o(), 0.5f * cardSprites[i].p(),
                    font, "", capacity, vbom);
            cardSprites[i].a(labels[i]);

            // Each slot owns its CardInfo. showCards copies into it instead of keeping the
            // caller's objects, so later edits by the caller do not reach the view.
            cards[i] = new CardInfo();
        }

        // Called with no arguments, so both slots start hidden.
        showCards();
    }

    @Override
    public void a(org.andengine.c.g.a_2 pButtonSprite, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {
        // The sprite tapped decides which stored CardInfo is reported.
        if (pButtonSprite.equals(cardSprites[0])) {
            notifyCardTapped(cards[0]);
        } else if (pButtonSprite.equals(cardSprites[1])) {
            notifyCardTapped(cards[1]);
        } else {
            // this function cannot be reached
            assert false;
        }
    }

    @Override
    public void b_() {
        c_2 scene = this.j();
        // Nothing is passed on until the parent is a scene of type e. Any other parent is ignored.
        if ((scene == null) || !(scene instanceof org.andengine.c.e.e)) {
            return;
        }
        org.andengine.c.e.e gameScene = (org.andengine.c.e.e) scene;
        for (int i = 0; i < slotCount; i++) {
            gameScene.a((org.andengine.c.e.d) cardSprites[i]);
        }
    }

    /**
     * Accepts zero to two infos. A third entry throws ArrayIndexOutOfBoundsException in the copy
     * loop before the switch, because cards holds two entries. With one card it sits at the
     * origin; with two they sit at y +35 and -35.
     */
    public void showCards(CardInfo... infoList) {
        // Copy the given values.
        for (int i = 0; i < infoList.length; ++i) {
            cards[i].copyFrom(infoList[i]);
        }

        // Apply visibilities.
        switch (infoList.length) {
            case 0:
                cardSprites[0].c(false);
                cardSprites[0].e(true);
                cardSprites[1].c(false);
                cardSprites[1].e(true);
                break;
            case 1:
                cardSprites[0].c(true);
                cardSprites[0].e(false);
                cardSprites[0].b(0f, 0f);
                cardSprites[0].a(infoList[0].faceUp);
                // Labels take the copied text, so they match what a later tap reports.
                labels[0].a(cards[0].text);
                cardSprites[1].c(false);
                cardSprites[1].e(true);
                break;
            case 2:
                cardSprites[0].c(true);
                cardSprites[0].e(false);
                cardSprites[0].b(0f, +slotSpacing);
                cardSprites[0].a(infoList[0].faceUp);
                labels[0].a(cards[0].text);
                cardSprites[1].c(true);
                cardSprites[1].e(false);
                cardSprites[1].b(0f, -slotSpacing);
                cardSprites[1].a(infoList[1].faceUp);
                labels[1].a(cards[1].text);
                break;
            default:
                // this function cannot be reached
                assert false;
        }
    }

    private void notifyCardTapped(CardInfo info) {
        // With no listener set, taps are dropped.
        if (listener != null) {
            listener.onCardTapped(info);
        }
    }

    public void setListener(CardTapListener newListener) {
        listener = newListener;
    }

}
