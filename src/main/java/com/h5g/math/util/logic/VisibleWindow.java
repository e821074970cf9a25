/*
 * Builds the reel-by-row window by reading numberOfStops consecutive strip symbols from each stop,
 * wrapping at the end: on a 10-symbol strip, stop 9 shows positions 9, 0 and 1.
 */
package com.h5g.math.util.logic;

public class VisibleWindow {

    public static byte[][] generateVisibleWindow(int[] stops, byte[][] reelStrips, int numberOfReels, int numberOfStops) {
        byte[][] visibleWindow = new byte[numberOfReels][numberOfStops];
        for (int reel = 0; reel < numberOfReels; reel++) {
            for (int row = 0; row < numberOfStops; row++) {
                visibleWindow[reel][row] = reelStrips[reel][(stops[reel] + row) % reelStrips[reel].length];
            }
        }
        return visibleWindow;
    }

}
