/*
 * Immutable pair of a bet, which the evaluators multiply into every win, and an optional Gaffe
 * holding preset stops and replacements.
 */
package com.h5g.math;

import com.h5g.math.util.beans.Gaffe;

public class EngineRequest {

    private int bet;
    private Gaffe gaffe;

    public EngineRequest(int bet, Gaffe gaffe) {
        this.bet = bet;
        this.gaffe = gaffe;
    }

    public int getBet() {
        return this.bet;
    }

    public Gaffe getGaffe() {
        return this.gaffe;
    }

}
