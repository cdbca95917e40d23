/*
 * Number display for CardTable that accepts 0 to 99. It holds a centred single-digit sprite for
 * 0–9 and a tens/units pair for 10–99. setValue changes which sprites are visible only when the
 * value crosses between one and two digits, judged against the previous value. The constructor
 * starts from emptyValue (-1) and then sets 0.
 */
package com.selrofen.game.poker99.cards;

import org.andengine.c.a_2;
import org.andengine.c.g.f;
import org.andengine.opengl.c.c.c;

class ScoreDisplay extends a_2 {
    private final int emptyValue;
    private final int zeroValue;
    private int value;
    private final f singleDigit;
    private final f tensDigit;
    private final f unitsDigit;

    final CardTable table;

    public ScoreDisplay(CardTable owner, float pX, float pY, c characters,
            org.andengine.opengl.d.e vbom) {
        super(pX, pY, 1.8f * characters.b(0), characters.c(0));
        table = owner;
        emptyValue = -1;
        zeroValue = 0;

        value = emptyValue;
        singleDigit = new f(0.5f * o(), 0.5f * p(), characters, vbom);
        a(singleDigit);
        tensDigit = new f(0.5f * characters.b(0), 0.5f * characters.c(0), characters, vbom);
        a(tensDigit);
        unitsDigit = new f(o() - 0.5f * characters.b(0), 0.5f * characters.c(0), characters,
                vbom);
        a(unitsDigit);

        this.setValue(zeroValue);
    }

    public void setValue(int pValue) {
        // Values outside 0 to 99 throw, so the -1 marker can never be passed in.
        if ((pValue > 99) || (pValue < 0)) {
            throw new IllegalArgumentException("Invalid pValue. Accept range: [0, 99]");
        }

        // For example, 47 gives tens 4 and units 7.
        int tens = pValue / 10;
        int units = pValue % 10;

        // Only the first call, from the constructor, sees -1. With 0, the pair is hidden and the
        // single digit shows 0.
        if (value == emptyValue) {
            if (tens > 0) {
                singleDigit.c(false);
                singleDigit.e(true);
                tensDigit.a(tens);
                unitsDigit.a(units);
            } else {
                tensDigit.c(false);
                tensDigit.e(true);
                unitsDigit.c(false);
                unitsDigit.e(true);
                singleDigit.a(units);
            }
        } else if ((value < 10) && (tens > 0)) {
            singleDigit.c(false);
            singleDigit.e(true);
            tensDigit.c(true);
            tensDigit.e(false);
            unitsDigit.c(true);
            unitsDigit.e(false);
            tensDigit.a(tens);
            unitsDigit.a(units);
        } else if ((value >= 10) && (tens == 0)) {
            singleDigit.c(true);
            singleDigit.e(false);
            tensDigit.c(false);
            tensDigit.e(true);
            unitsDigit.c(false);
            unitsDigit.e(true);
            singleDigit.a(units);
        } else if (tens > 0) {
            tensDigit.a(tens);
            unitsDigit.a(units);
        } else {
            singleDigit.a(units);
        }

        // The value is stored after the display update, so the next call compares against it.
        value = pValue;
    }

}
