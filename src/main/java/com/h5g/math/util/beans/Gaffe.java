/*
 * A SpinRecord whose stops and replacement preset the base spin, plus per-bonus-spin stops and
 * replacements. ReelStops and Replacement draw randomly once either array is null or runs out.
 */
package com.h5g.math.util.beans;

public class Gaffe extends SpinRecord {

    private int[][] bonusStops;
    private byte[][] bonusReplacements;

    public Gaffe(int[] stops, byte[] replacement, int[][] bonusStops, byte[][] bonusReplacements) {
        super(stops, replacement);
        this.bonusStops = bonusStops;
        this.bonusReplacements = bonusReplacements;
    }

    public int[][] getBonusStops() {
        return this.bonusStops;
    }

    public byte[][] getBonusReplacements() {
        return this.bonusReplacements;
    }

}
