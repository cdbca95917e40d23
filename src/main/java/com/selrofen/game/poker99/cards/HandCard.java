/*
 * One card sprite inside a PlayerHand. Its selection state lives in the owning hand, whose package
 * fields it reads and writes. Each touch goes to a detector built with 500L and this card. When
 * the detector calls the tap method, the card toggles the hand's selection, raising or lowering
 * the card and back sprites by liftOffset, and notifies the hand's SelectionListener. Hit tests
 * shift the point by the hand's rotationOffset and reject every point while touchEnabled is false.
 */
package com.selrofen.game.poker99.cards;

import org.andengine.c.c_2;
import org.andengine.input.a.a_2;

class HandCard extends org.andengine.c.g.f implements org.andengine.input.a.b.c {
    final PlayerHand hand;
    private org.andengine.input.a.b.b clickDetector = new org.andengine.input.a.b.b(500L, this);

    public HandCard(PlayerHand owner, float pX, float pY, org.andengine.opengl.c.c.c textureRegion,
            org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, textureRegion, pVertexBufferObjectManager);
        hand = owner;
    }

    @Override
    public void b_() {
        c_2 scene = this.j();
        if (scene != null) {
            this.b(scene.x() - 1);
        }
    }

    @Override
    public boolean a(float pX, float pY) {
        // When touch is disabled, the hit test returns false for every point.
        if (hand.touchEnabled) {
            // The point is shifted by the hand's current rotationOffset before the base hit test.
            pX += (float) hand.rotationOffset[0];
            pY += (float) hand.rotationOffset[1];
            return super.a(pX, pY);
        }
        return false;
    }

    @Override
    public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX,
            float pTouchAreaLocalY) {
        // Every touch goes to the detector, and the method always returns true.
        this.clickDetector.b(pSceneTouchEvent);
        return true;
    }

    @Override
    public void a(org.andengine.input.a.b.b pTapDetector, final int pTapCount, final float pTapAreaX,
            final float pTapAreaY) {
        // PlayerHand.clearSelection also calls this with a null detector, which works because
        // pTapDetector is never read. Nothing happens without a parent.
        c_2 myParent = this.j();
        if (myParent != null) {
            if (!hand.faceDown) {
                // The previous pick is moved back by liftOffset before the new tap is handled.
                if (hand.selectedIndex != hand.noSelection) {
                    hand.cardSprites[hand.selectedIndex].e(hand.cardSprites[hand.selectedIndex]
                            .n() - hand.liftOffset);
                    hand.backSprites[hand.selectedIndex].e(hand.backSprites[hand.selectedIndex]
                            .n() - hand.liftOffset);
                }

                // The result of k() is halved to get the slot: 6 or 7 both give slot 3.
                final int index = this.k();

                // Tapping the slot that is already selected clears the selection. Since that card
                // was lowered just above, it stays down.
                if (hand.selectedIndex == (index / 2)) {
                    // reset selection
                    hand.selectedIndex = hand.noSelection;
                    if (hand.selectionListener != null) {
                        hand.selectionListener.onSelectionCleared(hand);
                    }
                } else {
                    // A different slot becomes selected and is raised by liftOffset (30). The
                    // listener receives the slot and the sprite's ag() value.
                    hand.selectedIndex = index / 2;
                    hand.cardSprites[hand.selectedIndex].e(hand.cardSprites[hand.selectedIndex]
                            .n() + hand.liftOffset);
                    hand.backSprites[hand.selectedIndex].e(hand.backSprites[hand.selectedIndex]
                            .n() + hand.liftOffset);
                    if (hand.selectionListener != null) {
                        hand.selectionListener.onCardSelected(hand, hand.selectedIndex,
                                hand.cardSprites[hand.selectedIndex].ag());
                    }
                }
            } else if (hand.faceDown) {
                // With faceDown there is no lift and no toggling, and every tap reports a
                // selection.
                hand.selectedIndex = k() / 2;
                if (hand.selectionListener != null) {
                    hand.selectionListener.onCardSelected(hand, hand.selectedIndex,
                            hand.cardSprites[hand.selectedIndex].ag());
                }
            }
        }

    }

}
