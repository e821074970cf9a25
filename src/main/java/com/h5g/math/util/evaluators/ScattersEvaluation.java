/*
 * Counts every window cell whose symbol maps to bonusSymbolType, wherever it lies, and returns a
 * single free-spin outcome when bonusSpinAwards gives any spins for that count; otherwise it
 * returns an empty list.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;

public class ScattersEvaluation {

    public static ArrayList<EvalStruct> evaluateBonus(byte[][] visibleWindow, int[] symbols, int bonusSymbolType, int[] bonusSpinAwards) {
        ArrayList<EvalStruct> outcomes = new ArrayList<EvalStruct>();
        int count = 0;
        for (byte[] reel : visibleWindow) {
            for (byte symbol : reel) {
                if (symbols[symbol] == bonusSymbolType) {
                    count++;
                }
            }
        }
        // Counts beyond the table reuse its last entry: with {0,0,0,5,8,10}, six bonus symbols
        // still give 10.
        int spins = bonusSpinAwards[Math.min(count, bonusSpinAwards.length - 1)];
        if (spins > 0) {
            outcomes.add(new EvalStruct(bonusSymbolType, count, 0, spins));
        }
        return outcomes;
    }

}
