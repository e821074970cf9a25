/*
 * Runs one paid spin of a slot game plus any bonus spins it triggers, and returns them all in
 * order in an EngineResponse. Each spin picks reel stops, picks a replacement from weighted
 * schemas, builds the visible window, and writes the replacement into it before scoring. The base
 * spin scores lines and bonus scatters. Bonus spins use bonus reel strips and bonus weights, and
 * score lines plus captures against one progress array shared by every bonus spin. Setters supply
 * the configuration, and initializeEngine must run after the three award setters and before any
 * spin, since only it builds the capture award list.
 */
package com.h5g.math.games.sinbadandthesultanoffire;

import com.h5g.math.EngineRequest;
import com.h5g.math.EngineResponse;
import com.h5g.math.SlotEngine;
import com.h5g.math.util.beans.EvalStruct;
import com.h5g.math.util.beans.SpinRecord;
import com.h5g.math.util.evaluators.CaptureEvaluation;
import com.h5g.math.util.evaluators.LinesEvaluation;
import com.h5g.math.util.evaluators.ScattersEvaluation;
import com.h5g.math.util.logic.ReelStops;
import com.h5g.math.util.logic.Replacement;
import com.h5g.math.util.logic.VisibleWindow;

import java.util.ArrayList;

public class SinbadAndTheSultanOfFire extends SlotEngine {

    private short[][] pays;
    private EvalStruct[][][][][][] paytable;
    private byte[][] schemas;
    private short[][][] perturbs;
    /**
     * Weights for choosing a replacement schema on the base spin; bonus spins use
     * bonusSchemaWeights with the same schemas and perturbs.
     */
    private ArrayList<Integer> schemaWeights;
    private ArrayList<Integer> bonusSchemaWeights;
    private int bonusSymbolType;
    private int blankSymbolIndex;
    /**
     * Together with captureRow, indexes visibleWindow[reel][row], the one cell that capture
     * scoring reads.
     */
    private int captureReel;
    private int captureRow;
    private int captureWild;
    private int[] bonusSpinAwards;
    private int[] captureTypes;
    private int[] captureAwardsForM2;
    private int[] captureAwardsForM3;
    private int[] captureAwardsForM4;
    /**
     * Holds the M2, M3 and M4 award arrays at indices 0, 1 and 2, in that order.
     */
    private ArrayList<int[]> captureAwards;

    @Override
    public void initializeEngine() {
        // The list keeps the array references read here, so an award setter called after this has
        // no effect on capture scoring.
        this.captureAwards = new ArrayList<int[]>();
        this.captureAwards.add(this.getCaptureAwardsForM2());
        this.captureAwards.add(this.getCaptureAwardsForM3());
        this.captureAwards.add(this.getCaptureAwardsForM4());
    }

    @Override
    public EngineResponse doSpin(EngineRequest request) {
        EngineResponse response = new EngineResponse();
        int[] stops;
        byte[] replacement;
        byte[][] visibleWindow;

        // With a gaffe, stops come from it; otherwise each reel gets a random stop on the base
        // strips.
        stops = (request.getGaffe() != null) ? ReelStops.gaffeBaseStops(request.getGaffe(), this.getReelStrips()) : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getReelStrips());
        // A gaffe without its own replacement still gets a random replacement, so scripted stops
        // can be tested with random replacements.
        replacement = (request.getGaffe() != null && request.getGaffe().getReplacement() != null) ? request.getGaffe().getReplacement() : Replacement.randomReplacement(this.getRng(), this.getNumberOfReels(), this.getSchemas(), this.getPerturbs(), this.getSchemaWeights());
        visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
        // The window is changed in place, so this must come before any evaluation or the scores
        // would ignore the replacement.
        Replacement.performReplacement(visibleWindow, replacement, this.getBlankSymbolIndex());
        SpinRecord baseSpin = new SpinRecord(stops, replacement);

        // Line wins are scaled by the request's bet using the shared paylines, paytable and pays.
        baseSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
        baseSpin.addOutcomes(ScattersEvaluation.evaluateBonus(visibleWindow, this.getSymbols(), this.getBonusSymbolType(), this.getBonusSpinAwards()));
        response.addSpin(baseSpin);

        // The number of bonus spins is fixed by the base spin's award, and bonus spins never
        // evaluate scatters, so no spin adds more.
        if (baseSpin.bonusTriggered()) {
            // capture progress per capture type, carried across all bonus spins
            int[] captureState = new int[this.getCaptureTypes().length];

            // The spin index lets a gaffe script each bonus spin separately.
            for (int spin = 0; spin < baseSpin.getSpinsWon(); spin++) {
                stops = (request.getGaffe() != null) ? ReelStops.gaffeBonusStops(request.getGaffe(), this.getBonusReelStrips(), spin, this.getRng(), this.getNumberOfReels()) : ReelStops.randomStops(this.getRng(), this.getNumberOfReels(), this.getBonusReelStrips());
                // Unlike the base spin, a gaffe always routes the bonus replacement through
                // gaffeBonusReplacement, which still gets the RNG and the bonus weights.
                replacement = (request.getGaffe() != null) ? Replacement.gaffeBonusReplacement(request.getGaffe(), spin, this.getRng(), this.getNumberOfReels(), this.getSchemas(), this.getPerturbs(), this.getBonusSchemaWeights()) : Replacement.randomReplacement(this.getRng(), this.getNumberOfReels(), this.getSchemas(), this.getPerturbs(), this.getBonusSchemaWeights());
                visibleWindow = VisibleWindow.generateVisibleWindow(stops, this.getBonusReelStrips(), this.getNumberOfReels(), this.getNumberOfStops());
                Replacement.performReplacement(visibleWindow, replacement, this.getBlankSymbolIndex());
                SpinRecord bonusSpin = new SpinRecord(stops, replacement);
                bonusSpin.setIsBonus();

                // Bonus lines use the same paylines and paytable as the base spin, only the strips
                // differ.
                bonusSpin.addOutcomes(LinesEvaluation.evaluate(visibleWindow, request.getBet(), this.getPaylines(), this.getPaytable(), this.getPays()));
                // only the symbol at the capture position is evaluated for captures
                bonusSpin.addOutcomes(CaptureEvaluation.evaluate(visibleWindow[this.getCaptureReel()][this.getCaptureRow()], request.getBet(), this.getCaptureTypes(), this.getCaptureWild(), captureState, this.captureAwards));
                // Bonus spins are appended after the base spin in index order, so response order
                // matches play order.
                response.addSpin(bonusSpin);
            }
        }

        return response;
    }

    public short[][] getPays() {
        return this.pays;
    }

    public EvalStruct[][][][][][] getPaytable() {
        return this.paytable;
    }

    public byte[][] getSchemas() {
        return this.schemas;
    }

    public short[][][] getPerturbs() {
        return this.perturbs;
    }

    public ArrayList<Integer> getSchemaWeights() {
        return this.schemaWeights;
    }

    public ArrayList<Integer> getBonusSchemaWeights() {
        return this.bonusSchemaWeights;
    }

    public int getBonusSymbolType() {
        return this.bonusSymbolType;
    }

    public int getBlankSymbolIndex() {
        return this.blankSymbolIndex;
    }

    public int getCaptureReel() {
        return this.captureReel;
    }

    public int getCaptureRow() {
        return this.captureRow;
    }

    public int getCaptureWild() {
        return this.captureWild;
    }

    public int[] getBonusSpinAwards() {
        return this.bonusSpinAwards;
    }

    public int[] getCaptureTypes() {
        return this.captureTypes;
    }

    public int[] getCaptureAwardsForM2() {
        return this.captureAwardsForM2;
    }

    public int[] getCaptureAwardsForM3() {
        return this.captureAwardsForM3;
    }

    public int[] getCaptureAwardsForM4() {
        return this.captureAwardsForM4;
    }

    /**
     * Each setter stores the given reference without copying, so later changes made by the caller
     * to the array or list show up in play.
     */
    public void setPays(short[][] pays) {
        this.pays = pays;
    }

    public void setPaytable(EvalStruct[][][][][][] paytable) {
        this.paytable = paytable;
    }

    public void setSchemas(byte[][] schemas) {
        this.schemas = schemas;
    }

    public void setPerturbs(short[][][] perturbs) {
        this.perturbs = perturbs;
    }

    public void setSchemaWeights(ArrayList<Integer> schemaWeights) {
        this.schemaWeights = schemaWeights;
    }

    public void setBonusSchemaWeights(ArrayList<Integer> bonusSchemaWeights) {
        this.bonusSchemaWeights = bonusSchemaWeights;
    }

    public void setBonusSymbolType(int bonusSymbolType) {
        this.bonusSymbolType = bonusSymbolType;
    }

    public void setBlankSymbolIndex(int blankSymbolIndex) {
        this.blankSymbolIndex = blankSymbolIndex;
    }

    public void setCaptureReel(int captureReel) {
        this.captureReel = captureReel;
    }

    public void setCaptureRow(int captureRow) {
        this.captureRow = captureRow;
    }

    public void setCaptureWild(int captureWild) {
        this.captureWild = captureWild;
    }

    public void setBonusSpinAwards(int[] bonusSpinAwards) {
        this.bonusSpinAwards = bonusSpinAwards;
    }

    public void setCaptureTypes(int[] captureTypes) {
        this.captureTypes = captureTypes;
    }

    /**
     * Award arrays set here reach capture scoring only through initializeEngine, so set them
     * before it runs.
     */
    public void setCaptureAwardsForM2(int[] captureAwardsForM2) {
        this.captureAwardsForM2 = captureAwardsForM2;
    }

    public void setCaptureAwardsForM3(int[] captureAwardsForM3) {
        this.captureAwardsForM3 = captureAwardsForM3;
    }

    public void setCaptureAwardsForM4(int[] captureAwardsForM4) {
        this.captureAwardsForM4 = captureAwardsForM4;
    }

}
