/*
 * Chooses reel stop positions, either drawn uniformly per reel from the given Random or taken from
 * a Gaffe.
 */
package com.h5g.math.util.logic;

import com.h5g.math.util.beans.Gaffe;

import java.util.Random;

public class ReelStops {

    public static int[] randomStops(Random rng, int numberOfReels, byte[][] reelStrips) {
        int[] stops = new int[numberOfReels];
        for (int reel = 0; reel < numberOfReels; reel++) {
            stops[reel] = rng.nextInt(reelStrips[reel].length);
        }
        return stops;
    }

    /**
     * reelStrips is not read; the gaffe's own stops array is returned.
     */
    public static int[] gaffeBaseStops(Gaffe gaffe, byte[][] reelStrips) {
        return gaffe.getStops();
    }

    /**
     * Uses the gaffe's entry for this bonus-spin index while one exists, then draws from
     * bonusReelStrips, so a short gaffe list covers only the first spins.
     */
    public static int[] gaffeBonusStops(Gaffe gaffe, byte[][] bonusReelStrips, int spin, Random rng, int numberOfReels) {
        if (gaffe.getBonusStops() != null && spin < gaffe.getBonusStops().length) {
            return gaffe.getBonusStops()[spin];
        }
        return randomStops(rng, numberOfReels, bonusReelStrips);
    }

}
