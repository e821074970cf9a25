/*
 * Collects one play's SpinRecords in the order they are added; getSpins returns the live list, not
 * a copy.
 */
package com.h5g.math;

import com.h5g.math.util.beans.SpinRecord;

import java.util.ArrayList;

public class EngineResponse {

    private ArrayList<SpinRecord> spins = new ArrayList<SpinRecord>();

    public void addSpin(SpinRecord spin) {
        this.spins.add(spin);
    }

    public ArrayList<SpinRecord> getSpins() {
        return this.spins;
    }

}
