/*
 * Maps animation time onto a curve given as equally spaced samples, interpolating linearly between
 * the two samples around the time and pinning inputs outside 0..1 to the ends.
 */
package com.talroren.widgets.leadexpandablelayout.interpolator;

import android.view.animation.Interpolator;

abstract class PiecewiseInterpolator implements Interpolator {
    private final float[] samples;
    private final float step;

    public PiecewiseInterpolator(float[] samples) {
        this.samples = samples;
        this.step = 1f / (samples.length - 1);
    }

    @Override
    public float getInterpolation(float time) {
        if (time >= 1f) {
            return 1f;
        } else if (time <= 0f) {
            return 0f;
        }

        // The min keeps index + 1 in range. With five samples and a time of 0.6, the index is 2
        // and the offset is (0.6 - 0.5) / 0.25 = 0.4.
        int sampleIndex = Math.min((int) ((samples.length - 1) * time), samples.length - 2);
        float sampleOffset = (time - sampleIndex * step) / step;

        float value = samples[sampleIndex];
        value += sampleOffset * (samples[sampleIndex + 1] - samples[sampleIndex]);

        return value;
    }
}
