package com.selrofen.game.poker99.cards;

import com.selrofen.game.poker99.manager.SoundEffect;
import com.selrofen.game.poker99.manager.SoundManager;
import com.selrofen.game.poker99.scene.CardAction;

import org.andengine.c.g.f;
import org.andengine.opengl.c.c.c;

/**
 * Centre of the table: a direction indicator and a score display. Each applied card may play a
 * sound and always sets the score.
 */
public class CardTable extends org.andengine.c.a_2 {
    private Direction direction = Direction.CW;
    private final f directionIndicator;
    private final ScoreDisplay scoreDisplay;
    private final SoundManager soundManager;
    private final SoundEffect[] soundEffects = SoundEffect.values();

    public CardTable(final float pX, final float pY, final float pWidth, final float pHeight,
            c dirRegion, c numRegion, org.andengine.opengl.d.e vbom,
            SoundManager soundManager) {
        super(pX, pY, pWidth, pHeight);

        // Create direction indicator (default: counter-clockwise).
        directionIndicator = new f(0.5f * pWidth, 0.5f * pHeight, dirRegion, vbom);
        // The field starts as CW, but the setDirection call below leaves the table at CCW.
        this.a(directionIndicator);
        setDirection(Direction.CCW);

        // Create current score display.
        scoreDisplay = new ScoreDisplay(this, 0.5f * pWidth, 0.5f * pHeight, numRegion, vbom);
        this.a(scoreDisplay);
        // This runs before soundManager is assigned. It only works because CARD_NORMAL with
        // value 0 never plays a sound. Any other action here would touch a null listener.
        this.applyCard(0, CardAction.CARD_NORMAL);

        // Set sound effect manager.
        this.soundManager = soundManager;
    }

    public CardTable(final float pX, final float pY, c dirRegion,
            c numRegion, org.andengine.opengl.d.e vbom,
            SoundManager soundManager) {
        // Size is taken from frame 0 of dirRegion.
        this(pX, pY, dirRegion.b(0), dirRegion.c(0), dirRegion, numRegion, vbom, soundManager);
    }

    public void setDirection(Direction dir) {
        // The indicator receives the enum ordinal, CW 0 and CCW 1, so reordering Direction changes
        // what is shown.
        directionIndicator.a(dir.ordinal());
        direction = dir;
    }

    public void toggleDirection() {
        setDirection(direction == Direction.CW ? Direction.CCW : Direction.CW);
    }

    public void applyCard(int value, CardAction action) {
        switch (action) {
            case CARD_REVERSE:
                soundManager.play(SoundEffect.REVERSE);
                break;
            case CARD_ASSIGN:
                soundManager.play(SoundEffect.ASSIGN);
                break;
            case CARD_POS_10:
                soundManager.play(SoundEffect.ADD10);
                break;
            case CARD_NEG_10:
                soundManager.play(SoundEffect.SUB10);
                break;
            case CARD_PASS:
                soundManager.play(SoundEffect.PASS);
                break;
            case CARD_POS_20:
                soundManager.play(SoundEffect.ADD20);
                break;
            case CARD_NEG_20:
                soundManager.play(SoundEffect.SUB20);
                break;
            case CARD_TO_99:
                soundManager.play(SoundEffect._99);
                break;
            case CARD_NORMAL:
                if (value > 0) {
                    // Value n plays the (n-1)th SoundEffect constant, e.g. 3 plays soundEffects[2], so
                    // SoundEffect's declaration order matters. A value past the constant count
                    // throws ArrayIndexOutOfBoundsException, and 0 plays nothing.
                    soundManager.play(soundEffects[value - 1]);
                }
                break;
        } // switch (action)

        // setValue rejects values outside 0..99, but only after the sound has been played.
        scoreDisplay.setValue(value);
    }
}
