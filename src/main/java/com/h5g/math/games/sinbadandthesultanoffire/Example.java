/*
 * Configures one SinbadAndTheSultanOfFire engine as a small 5-reel, 3-row game and plays it once
 * from the command line. createEngine sets every table before it calls initializeEngine, and main
 * prints each returned spin's stops and outcomes.
 */
package com.h5g.math.games.sinbadandthesultanoffire;

import com.h5g.math.EngineRequest;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;
import java.util.Arrays;

// Stands in for the game server: sets up a sample game, plays one.
public class Example {

    public static SinbadAndTheSultanOfFire createEngine() {
        SinbadAndTheSultanOfFire engine = new SinbadAndTheSultanOfFire();
        // symbols: 0 M1, 1 M2, 2 M3, 3 M4, 4 WW, 5 BN, 6 blank
        engine.setSymbols(new int[] {0, 0, 0, 0, 1, 2, 0});
        // Type 2 is the type that symbols gives BN, and ScattersEvaluation counts only cells of
        // this type.
        engine.setBonusSymbolType(2);
        engine.setBlankSymbolIndex(6);
        engine.setNumberOfStops(3);
        byte[] strip = {0, 1, 6, 2, 3, 6, 4, 5, 0, 6};
        engine.setReelStrips(new byte[][] {strip, strip, strip, strip, strip});
        // In bonus play only the third reel differs: its strip has no M1 and no BN.
        engine.setBonusReelStrips(new byte[][] {strip, strip, {1, 2, 6, 3, 4, 6, 1, 2, 3, 6}, strip, strip});
        engine.setPaylines(new byte[][] {{0, 0, 0, 0, 0}, {1, 1, 1, 1, 1}, {2, 2, 2, 2, 2}});
        // Indexed by symbol, then by matched count; only runs of 3 to 5 of M1 to M4 pay, and the
        // rows for WW, BN and blank are empty.
        short[][] pays = {{0, 0, 0, 5, 10, 20}, {0, 0, 0, 4, 8, 16}, {0, 0, 0, 3, 6, 12}, {0, 0, 0, 2, 4, 8}, {}, {}, {}};
        engine.setPays(pays);
        EvalStruct[][][][][][] paytable = new EvalStruct[7][7][7][7][7][];
        // Walks all 7^5 = 16807 combinations, one base-7 digit per reel with reel 0 lowest, so 57
        // gives {1,1,1,0,0}.
        for (int combination = 0; combination < 16807; combination++) {
            int[] line = {combination % 7, combination / 7 % 7, combination / 49 % 7, combination / 343 % 7, combination / 2401};
            // Counts the run of exact matches of reel 0's symbol from the left, so WW does not
            // substitute here; for {1,1,1,0,0} the count is 3 and pays[1][3] = 4, so the entry
            // holds EvalStruct(1, 3, 0, 0).
            int count = 1;
            while (count < line.length && line[count] == line[0]) {
                count++;
            }
            // The length check keeps empty pay rows from being indexed; combinations that pay
            // nothing get an empty array rather than null, so LinesEvaluation can always iterate.
            paytable[line[0]][line[1]][line[2]][line[3]][line[4]] = (count < pays[line[0]].length && pays[line[0]][count] > 0) ? new EvalStruct[] {new EvalStruct(line[0], count, 0, 0)} : new EvalStruct[0];
        }
        engine.setPaytable(paytable);
        // Schema 0 draws every reel's replacement from {0,1,2,3}; schema 1 uses that set on reels
        // 0 and 1 and {4,5} on reels 2 to 4, which can put WW or BN on blanks.
        engine.setSchemas(new byte[][] {{0, 0, 0, 0, 0}, {0, 0, 1, 1, 1}});
        engine.setPerturbs(new short[][][] {{{0, 1, 2, 3}}, {{0, 1, 2, 3}, {4, 5}}});
        // Read as randomReplacement reads weights: base play picks schema 1 one time in four, and
        // bonus play three times in four.
        engine.setSchemaWeights(new ArrayList<Integer>(Arrays.asList(3, 1)));
        engine.setBonusSchemaWeights(new ArrayList<Integer>(Arrays.asList(1, 3)));
        engine.setCaptureReel(2);
        engine.setCaptureRow(1);
        // Types 1 to 3 are M2 to M4, matched to the three award lists by position; WW captures all
        // three types.
        engine.setCaptureTypes(new int[] {1, 2, 3});
        engine.setCaptureWild(4);
        engine.setCaptureAwardsForM2(new int[] {1, 2});
        engine.setCaptureAwardsForM3(new int[] {2, 3});
        engine.setCaptureAwardsForM4(new int[] {3, 5});
        // Indexed by bonus-symbol count: 3, 4, and 5 or more give 5, 8 and 10 spins.
        engine.setBonusSpinAwards(new int[] {0, 0, 0, 5, 8, 10});
        engine.initializeEngine();
        return engine;
    }

    public static void main(String[] args) {
        // The first argument sets the bet, default 1; the request carries no gaffe.
        int bet = (args.length > 0) ? Integer.parseInt(args[0]) : 1;
        for (SpinRecord spin : createEngine().doSpin(new EngineRequest(bet, null)).getSpins()) {
            System.out.println((spin.isBonus() ? "bonus" : "base") + " stops " + Arrays.toString(spin.getStops()));
            for (EvalStruct outcome : spin.getOutcomes()) {
                System.out.println("  " + outcome.getCount() + " x " + outcome.getSymbol() + " win " + outcome.getWin() + " spins " + outcome.getSpins());
            }
        }
    }

}
