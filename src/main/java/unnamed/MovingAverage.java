/*
 * Smooths six-value samples with a moving average over windowSize samples, kept in a ring buffer
 * with a running sum so each sample costs a fixed amount of work. After setWindowSize or
 * resetFilter the next sample seeds every slot, so output starts at that sample instead of ramping
 * up from zero. filterSample and setWindowSize are synchronized; the two flags are atomic, so
 * resetFilter and hasEnoughSamples can run without the lock. The returned array is the filter's
 * own average array and is overwritten by later calls.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class MovingAverage implements fF {
    private double[][] window;
    private int index = 0;
    private final AtomicBoolean freshStart = new AtomicBoolean(true);
    private final AtomicBoolean ready = new AtomicBoolean(false);
    private double[] sum = new double[6];
    private double[] average = new double[6];
    private int windowSize;

    public MovingAverage() {
        this.windowSize = 0;
        this.setWindowSize(32);
    }

    public final synchronized void setWindowSize(int size) {
        this.windowSize = size;
        this.window = new double[size][6];
        this.resetFilter();
    }

    // Ring buffer average over six values; the first sample fills the whole window.
    public final synchronized double[] filterSample(double[] sample) {
        if (this.freshStart.get()) {
            this.index = 0;

            for(int i = 0; i < this.window.length; ++i) {
                this.window[i] = sample.clone();
            }

            this.sum = sample.clone();

            for(int i = 0; i < 6; ++i) {
                double[] sums = this.sum;
                // Sum becomes sample times window length, as if the window were full of copies;
                // with window 32 and value 2 the sum is 64 and the average 2.
                sums[i] *= this.window.length;
            }

            this.freshStart.set(false);
            this.average = sample.clone();
        } else {

            for(int i = 0; i < 6; ++i) {
                double[] sums = this.sum;
                // Takes out the oldest value in the slot about to be overwritten and adds the new
                // one, so the sum stays the window total without re-adding all slots.
                sums[i] += sample[i] - this.window[this.index][i];
                this.window[this.index][i] = sample[i];
            }

            ++this.index;
            if (this.index == this.window.length) {
                this.index = 0;
            }

            for(int i = 0; i < 6; ++i) {
                this.average[i] = this.sum[i] / this.window.length;
            }
        }

        // After seeding, index is 0 and each later sample adds one, so with the default 32
        // readiness comes 15 samples after the seed; with windowSize 1 the bound is 0 and the seed
        // itself sets it.
        if (this.index == Math.min(15, this.windowSize - 1)) {
            this.ready.set(true);
        }

        return this.average;
    }

    public final void resetFilter() {
        this.ready.set(false);
        this.freshStart.set(true);
    }

    public final boolean hasEnoughSamples() {
        return this.ready.get();
    }
}
