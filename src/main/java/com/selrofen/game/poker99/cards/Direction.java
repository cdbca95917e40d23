/*
 * Play direction. CardTable passes the ordinal (CW 0, CCW 1) to its indicator, so the constant
 * order matters.
 */
package com.selrofen.game.poker99.cards;

public enum Direction {
    CW, CCW
}
