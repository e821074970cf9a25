/*
 * Immutable result of one evaluation: the symbol or capture type, the count matched or captured,
 * the credit win and the free spins awarded. Paytable entries carry win 0, and LinesEvaluation
 * prices them.
 */
package com.h5g.math.util.beans;

public class EvalStruct {

    private int symbol;
    private int count;
    private int win;
    private int spins;

    public EvalStruct(int symbol, int count, int win, int spins) {
        this.symbol = symbol;
        this.count = count;
        this.win = win;
        this.spins = spins;
    }

    public int getSymbol() {
        return this.symbol;
    }

    public int getCount() {
        return this.count;
    }

    public int getWin() {
        return this.win;
    }

    public int getSpins() {
        return this.spins;
    }

}
