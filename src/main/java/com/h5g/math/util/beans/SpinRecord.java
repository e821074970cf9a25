/*
 * One spin's reel stops, blank replacement bytes and accumulated outcomes, plus a flag marking
 * bonus spins. Outcomes only grow through addOutcomes, and getOutcomes exposes the live list.
 */
package com.h5g.math.util.beans;

import java.util.ArrayList;

public class SpinRecord {

    private int[] stops;
    private byte[] replacement;
    private ArrayList<EvalStruct> outcomes = new ArrayList<EvalStruct>();
    private boolean isBonus;

    public SpinRecord(int[] stops, byte[] replacement) {
        this.stops = stops;
        this.replacement = replacement;
    }

    public void addOutcomes(ArrayList<EvalStruct> outcomes) {
        this.outcomes.addAll(outcomes);
    }

    /**
     * Sums the spins of every outcome, so several awarding outcomes add together; with the Example
     * table, three bonus symbols give 5.
     */
    public int getSpinsWon() {
        int spinsWon = 0;
        for (EvalStruct outcome : this.outcomes) {
            spinsWon += outcome.getSpins();
        }
        return spinsWon;
    }

    public boolean bonusTriggered() {
        return this.getSpinsWon() > 0;
    }

    /**
     * The flag can only be set, never cleared.
     */
    public void setIsBonus() {
        this.isBonus = true;
    }

    public boolean isBonus() {
        return this.isBonus;
    }

    public int[] getStops() {
        return this.stops;
    }

    public byte[] getReplacement() {
        return this.replacement;
    }

    public ArrayList<EvalStruct> getOutcomes() {
        return this.outcomes;
    }

}
