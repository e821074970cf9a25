/*
 * Abstract base that holds one game's shared configuration: reel strips, bonus strips, paylines,
 * symbol types, the rows shown per reel and a random source. Subclasses supply initializeEngine
 * and doSpin, and read this state through the getters. Each setter stores the caller's array
 * itself, so later changes to that array change the engine.
 */
package com.h5g.math;

import java.security.SecureRandom;
import java.util.Random;

public abstract class SlotEngine {

    /**
     * One SecureRandom per engine instance, shared by every draw made through getRng.
     */
    private Random rng = new SecureRandom();
    private int numberOfStops;
    private byte[][] reelStrips;
    private byte[][] bonusReelStrips;
    private byte[][] paylines;
    private int[] symbols;

    public abstract void initializeEngine();

    public abstract EngineResponse doSpin(EngineRequest request);

    public Random getRng() {
        return this.rng;
    }

    /**
     * Derived from reelStrips, so it throws NullPointerException until setReelStrips has been
     * called.
     */
    public int getNumberOfReels() {
        return this.reelStrips.length;
    }

    public int getNumberOfStops() {
        return this.numberOfStops;
    }

    public byte[][] getReelStrips() {
        return this.reelStrips;
    }

    public byte[][] getBonusReelStrips() {
        return this.bonusReelStrips;
    }

    public byte[][] getPaylines() {
        return this.paylines;
    }

    public int[] getSymbols() {
        return this.symbols;
    }

    public void setNumberOfStops(int numberOfStops) {
        this.numberOfStops = numberOfStops;
    }

    public void setReelStrips(byte[][] reelStrips) {
        this.reelStrips = reelStrips;
    }

    public void setBonusReelStrips(byte[][] bonusReelStrips) {
        this.bonusReelStrips = bonusReelStrips;
    }

    public void setPaylines(byte[][] paylines) {
        this.paylines = paylines;
    }

    public void setSymbols(int[] symbols) {
        this.symbols = symbols;
    }

}
