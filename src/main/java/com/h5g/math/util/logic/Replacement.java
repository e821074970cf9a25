/*
 * Picks and applies the per-reel symbols that overwrite blank cells. A weighted draw chooses a
 * schema, and the schema names one candidate set per reel. A gaffe can preset a bonus spin's
 * replacement instead.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.ArrayList;
import java.util.Random;

public class Replacement {

    public static byte[] randomReplacement(Random rng, int numberOfReels, byte[][] schemas, short[][][] perturbs, ArrayList<Integer> schemaWeights) {
        int totalWeight = 0;
        for (int weight : schemaWeights) {
            totalWeight += weight;
        }
        // With weights {3,1} the total is 4; a pick of 0 to 2 selects schema 0, and a pick of 3
        // becomes 0 after subtracting 3, which selects schema 1. A zero total makes nextInt throw.
        int pick = rng.nextInt(totalWeight);
        int schema = 0;
        while (pick >= schemaWeights.get(schema)) {
            pick -= schemaWeights.get(schema);
            schema++;
        }
        byte[] replacement = new byte[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            // schemas[schema][reel] indexes the perturb set for this reel; one candidate is drawn
            // uniformly and narrowed to byte.
            short[] candidates = perturbs[schema][schemas[schema][reel]];
            replacement[reel] = (byte) candidates[rng.nextInt(candidates.length)];
        }
        return replacement;
    }

    /**
     * Works in place: every blank on a reel becomes that reel's single replacement symbol, and
     * other cells are left unchanged.
     */
    public static void performReplacement(byte[][] visibleWindow, byte[] replacement, int blankSymbolIndex) {
        for (int reel = 0; reel < visibleWindow.length; reel++) {
            for (int row = 0; row < visibleWindow[reel].length; row++) {
                if (visibleWindow[reel][row] == blankSymbolIndex) {
                    visibleWindow[reel][row] = replacement[reel];
                }
            }
        }
    }

    /**
     * Uses the gaffe's entry for this bonus-spin index while one exists, and otherwise draws with
     * the bonus weights.
     */
    public static byte[] gaffeBonusReplacement(Gaffe gaffe, int spin, Random rng, int numberOfReels, byte[][] schemas, short[][][] perturbs, ArrayList<Integer> bonusSchemaWeights) {
        if (gaffe.getBonusReplacements() != null && spin < gaffe.getBonusReplacements().length) {
            return gaffe.getBonusReplacements()[spin];
        }
        return randomReplacement(rng, numberOfReels, schemas, perturbs, bonusSchemaWeights);
    }

}
