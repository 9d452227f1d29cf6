/*
 * Callback interface for a change reported as two int positions.
 */
package com.galdenix.quark;

public interface IntPairListener {
    public void onPositionChanged(int position1, int position2);
}
