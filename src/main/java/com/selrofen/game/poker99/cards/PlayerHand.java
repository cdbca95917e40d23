package com.selrofen.game.poker99.cards;

import java.util.Arrays;
import java.util.Comparator;

import org.andengine.c.b.j;
import org.andengine.c.b.k;
import org.andengine.c.b.q;
import org.andengine.c.c_2;

/**
 * Row of up to five overlapping cards, each paired with a back sprite. With faceDown set, card
 * values are not drawn and a spin symbol exists.
 */
public class PlayerHand extends org.andengine.c.g.a.c {
    private final boolean forceHidden = false;
    private final float overlapFaceDown = 0.45f;
    private final float overlapFaceUp = 0.15f;
    final int noSelection = -1;
    final int liftOffset = 30;

    HandCard[] cardSprites;
    org.andengine.c.g.e[] backSprites;
    double rotationOffset[] = new double[2];
    private int cardsPerPlayer;
    private j spinModifier;
    private org.andengine.c.g.e spinSprite;
    private final float cardWidth;
    private final float cardHeight;
    private final double radius;
    private final double startAngle;
    private Integer[] cardValues = new Integer[5];
    int selectedIndex = -1;
    SelectionListener selectionListener = null;
    boolean touchEnabled = true;
    boolean faceDown;

    public PlayerHand(final float pX, final float pY, int pCardsPerPlayer, boolean pFaceDown,
            final org.andengine.opengl.c.c.b backRegion, final org.andengine.opengl.c.c.b spinRegion,
            final org.andengine.opengl.c.c.c pTextureRegion, final org.andengine.opengl.d.e pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion.a(), 11, pVertexBufferObjectManager);

        // Validate cards per player.
        if (pCardsPerPlayer > 5) {
            throw new IllegalArgumentException("pCardsPerPlayer should be less or equal to 5");
        }
        // Only the upper limit is checked. All sprite arrays below always hold five entries
        // whatever pCardsPerPlayer is.
        cardsPerPlayer = pCardsPerPlayer;
        faceDown = pFaceDown;

        // Set size of this hand.
        float pixelWidth = (5 - (faceDown ? overlapFaceDown : overlapFaceUp) * (5 - 1))
                * pTextureRegion.b(0);
        float pixelHeight = pTextureRegion.b(0);
        // Five cards with each step shortened by the overlap: faceDown gives (5 - 0.45*4) = 3.2
        // card widths, otherwise (5 - 0.15*4) = 4.4.
        this.f(pixelWidth);
        this.g(pixelHeight);

        // Create card sprites.
        cardWidth = pTextureRegion.b(0);
        cardHeight = pTextureRegion.c(0);
        // Half the card diagonal, used as the radius for the touch offset.
        radius = 0.5 * Math.hypot(cardWidth, cardHeight);
        startAngle = 234.462322;
        // Sets rotationOffset before any touch test can read it.
        updateOffset(0); // initialize current offset

        // Card i sits at i*(1-overlap) card widths, e.g. 0.55 per step with faceDown. Card 4 at
        // 2.2 plus one width ends at 3.2, matching the width above.
        cardSprites = new HandCard[5];
        backSprites = new org.andengine.c.g.e[5];
        for (int i = 0; i < 5; i++) {
            cardSprites[i] = new HandCard(this, i * pTextureRegion.b(0)
                    * (1 - (faceDown ? overlapFaceDown : overlapFaceUp)), 0, pTextureRegion,
                    pVertexBufferObjectManager);
            if (faceDown) {
                cardSprites[i].a(52);
            }
            // Each card is added directly before its back. HandCard relies on this pairing when it
            // halves its index.
            b(cardSprites[i]);

            backSprites[i] = new org.andengine.c.g.e(i * backRegion.d()
                    * (1 - (faceDown ? overlapFaceDown : overlapFaceUp)), 0, backRegion,
                    pVertexBufferObjectManager);
            b(backSprites[i]);

            // Every slot starts in the state setCardFaceAndBack(i, false, false) gives.
            setCardFaceUp(i, false);
        }

        // create a spin symbol if requested
        if (faceDown) {
            // Built only with faceDown. Otherwise both stay null, and setTouchEnabled touches
            // them only under faceDown.
            final org.andengine.c.b.h[] spinSmoothDiamond = {
                    new k(0.3f, 0, -40),
                    new k(0.2f, 0, 40),
                    new org.andengine.c.b.c(0.5f)
            };
            final q myModGroup = new q(spinSmoothDiamond);

            spinSprite = new org.andengine.c.g.e(0, pixelHeight * 0.5f + 50, spinRegion,
                    pVertexBufferObjectManager);
            // Centred horizontally: x = (pixelWidth - spin width) / 2. It sits 50 above half the
            // height.
            spinSprite.d((pixelWidth - spinSprite.o()) * 0.5f);
            b(spinSprite);
            spinModifier = new j(myModGroup);
        } else {
            spinSprite = null;
            spinModifier = null;
        }

    } // constructor

    public void clearSelection() {
        if (selectedIndex != noSelection) {
            if (faceDown) {
                // A tap on a faceDown hand always reports a selection, so it is cleared here.
                selectedIndex = noSelection;
                if (selectionListener != null) {
                    selectionListener.onSelectionCleared(this);
                }
            } else {
                cardSprites[selectedIndex].a(null, 0, 0, 0);
            }
        }
    }

    @Override
    public void b_() {
        // Passes all five cards to the scene, even unused slots. Nothing happens unless attached
        // to an org.andengine.c.e.e scene.
        c_2 scene = this.j();
        if ((scene == null) || !(scene instanceof org.andengine.c.e.e)) {
            return;
        }
        org.andengine.c.e.e gameScene = (org.andengine.c.e.e) scene;
        final int widgets = cardSprites.length;
        for (int i = 0; i < widgets; i++) {
            gameScene.a((org.andengine.c.e.d) cardSprites[i]);
        }
    }

    @Override
    public void a_(float pSecondsElapsed) {
        super.a_(pSecondsElapsed);
        // The angle is startAngle minus this frame's seconds, not an accumulated time. A 0.016 s
        // frame shifts it by only 0.016 degrees.
        updateOffset(pSecondsElapsed);
    }

    @Override
    protected boolean d() {
        return false;
    }

    @Override
    protected void b(final float pSecondsElapsed) {
        super.b(pSecondsElapsed);

        final org.andengine.e.a.c.d children = this.v;

        if (children != null) {
            final int count = children.size();
            for (int i = 0; i < count; i++) {
                final org.andengine.c.g.e child = (org.andengine.c.g.e) children.get(i);
                // The cast assumes every child is an org.andengine.c.g.e.
                this.a(child);
            }
            this.ac();
        }
    }

    private void updateOffset(float pSecondsElapsed) {
        rotationOffset[0] = radius
                * Math.cos(Math.toRadians(startAngle - pSecondsElapsed));
        rotationOffset[1] = radius
                * Math.sin(Math.toRadians(startAngle - pSecondsElapsed));
    }

    public void setHidden(boolean hidden) {
        if (hidden) {
            this.c(false);
            this.e(true);
        } else {
            this.c(true);
            this.e(false);
        }
    }

    public void setCardFaceUp(int index, boolean up) {
        setCardFaceAndBack(index, up, false);
    }

    public void setCardFaceAndBack(int index, boolean faceUp, boolean backVisible) {
        // Checked against 5, not cardsPerPlayer. A negative index throws.
        if (index < 5) {
            cardSprites[index].c(faceUp);
            cardSprites[index].e(!faceUp);
            backSprites[index].c(backVisible);
            backSprites[index].e(!backVisible);
        }
    }

    public void setAllCardFaces(boolean faceUp, boolean backVisible) {
        for (int i = 0; i < cardsPerPlayer; i++) {
            setCardFaceAndBack(i, faceUp, backVisible);
        }
    }

    public void setCardValue(int index, int value) {
        // Indexes at or past cardsPerPlayer are ignored. The value is stored even when outside
        // 0..52, but the sprite only gets it when !faceDown and 0..52.
        if (index < cardsPerPlayer) {
            if (!faceDown && (value >= 0) && (value <= 52)) {
                cardSprites[index].a(value);
            }
            cardValues[index] = value;
            setCardFaceUp(index, true);
        }
    }

    public int getCardValue(int index) {
        // A slot never given a value holds null, and unboxing it throws NullPointerException.
        return (index < cardsPerPlayer) ? cardValues[index] : -1;
    }

    public void sortCards(Comparator comparator) {
        // Sorts only the first cardsPerPlayer entries, then copies them back to the sprites when
        // !faceDown.
        Arrays.sort(cardValues, 0, cardsPerPlayer, comparator);
        if (!faceDown) {
            for (int i = 0; i < cardsPerPlayer; i++) {
                cardSprites[i].a(cardValues[i]);
            }
        }
    }

    public void setSelectionListener(SelectionListener listener) {
        selectionListener = listener;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;

        if (faceDown) {
            if (enabled) {
                spinSprite.c(true);
                // spinModifier.c() is called each time before the modifier is added back.
                spinModifier.c();
                spinSprite.a(spinModifier);
            } else {
                spinSprite.b(spinModifier);
                spinSprite.c(false);
            }
        }
    }
}
