/*
 * Reads each payline's five symbols from the window, one row index per reel, and looks up that
 * combination's precomputed paytable entries. Each entry is priced as pays[symbol][count] times
 * bet. The window must have at least five reels.
 */
package com.h5g.math.util.evaluators;

import com.h5g.math.util.beans.EvalStruct;

import java.util.ArrayList;

public class LinesEvaluation {

    public static ArrayList<EvalStruct> evaluate(byte[][] visibleWindow, int bet, byte[][] paylines, EvalStruct[][][][][][] paytable, short[][] pays) {
        ArrayList<EvalStruct> outcomes = new ArrayList<EvalStruct>();
        for (byte[] line : paylines) {
            // An entry may be an empty array, which adds nothing for that line.
            EvalStruct[] wins = paytable[visibleWindow[0][line[0]]][visibleWindow[1][line[1]]][visibleWindow[2][line[2]]][visibleWindow[3][line[3]]][visibleWindow[4][line[4]]];
            for (EvalStruct win : wins) {
                outcomes.add(new EvalStruct(win.getSymbol(), win.getCount(), pays[win.getSymbol()][win.getCount()] * bet, 0));
            }
        }
        return outcomes;
    }

}
