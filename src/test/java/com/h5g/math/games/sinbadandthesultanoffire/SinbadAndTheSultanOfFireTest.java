/*
 * Checks the example engine: a random game plays one base spin plus the free spins it awarded, and
 * a gaffed game at bet 2 yields one exact outcome sequence.
 */
package com.h5g.math.games.sinbadandthesultanoffire;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.Gaffe;
import com.h5g.math.util.beans.SpinRecord;
import org.junit.Test;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

public class SinbadAndTheSultanOfFireTest {

    @Test
    public void randomGamePlaysTheBonusSpinsWon() {
        ArrayList<SpinRecord> spins = Example.createEngine().doSpin(new EngineRequest(1, null)).getSpins();
        assertEquals(1 + spins.get(0).getSpinsWon(), spins.size());
    }

    @Test
    public void gaffedGamePaysLinesBonusAndCaptures() {
        // Stops 7,7,7,0,0 show three BN on the top row, M1 across reels 0 to 2 of the middle row,
        // and blanks below, which the zero replacement turns into M1.
        Gaffe gaffe = new Gaffe(new int[] {7, 7, 7, 0, 0}, new byte[5], new int[][] {{6, 4, 1, 0, 0}, {6, 4, 0, 0, 0}, {6, 4, 6, 0, 0}, {6, 4, 2, 0, 0}, {6, 4, 3, 0, 0}}, new byte[][] {{0, 0, 4, 0, 0}});
        String played = "";
        for (SpinRecord spin : Example.createEngine().doSpin(new EngineRequest(2, gaffe)).getSpins()) {
            played += spin.isBonus() ? "|" : "";
            for (EvalStruct outcome : spin.getOutcomes()) {
                played += outcome.getSymbol() + "," + outcome.getCount() + "," + outcome.getWin() + " ";
            }
        }
        // 0,3,10 is 5 x 2, 0,5,40 is 20 x 2, and 2,3,0 is three BN; each | starts a bonus spin,
        // and 3,3,10 is M4's third capture, whose award is clamped to 5, times 2.
        assertEquals("0,3,10 0,5,40 2,3,0 |1,1,2 2,1,4 3,1,6 |2,2,6 |2,3,6 |3,2,10 |1,2,4 2,4,6 3,3,10 ", played);
    }

}
