/*
 * For each capture type that symbol matches, directly or as the capture wild, pays that type's
 * award for its current level times bet. It then raises the level in captureState, which the
 * caller keeps across calls and which this method mutates.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;

public class CaptureEvaluation {

    public static ArrayList<EvalStruct> evaluate(byte symbol, int bet, int[] captureTypes, int captureWild, int[] captureState, ArrayList<int[]> captureAwards) {
        ArrayList<EvalStruct> outcomes = new ArrayList<EvalStruct>();
        for (int type = 0; type < captureTypes.length; type++) {
            if (symbol == captureTypes[type] || symbol == captureWild) {
                int[] awards = captureAwards.get(type);
                // Levels past the end of the list reuse its last award: with {2,3}, starting from
                // state 0, the first capture pays 2 and every later one pays 3.
                int award = awards[Math.min(captureState[type], awards.length - 1)] * bet;
                captureState[type]++;
                outcomes.add(new EvalStruct(captureTypes[type], captureState[type], award, 0));
            }
        }
        return outcomes;
    }

}
