// Stand-in for the BubbleSeekBar library (not served): a seek bar over a float range; the listener hears
// each change and the value at touch release.
package com.xw.repo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class BubbleSeekBar extends SeekBar {
    /**
     * The bar moves in 1000 SeekBar steps, so the inherited getProgress() gives a step from 0 to
     * 1000, while the library's getProgress() gives the rounded value in the min..max range.
     */
    private static final int STEPS = 1000;
    private float min;
    private float max = 100;
    private OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }

    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(STEPS);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.onProgressChanged(BubbleSeekBar.this, Math.round(getProgressFloat()), getProgressFloat(), fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.getProgressOnActionUp(BubbleSeekBar.this, Math.round(getProgressFloat()), getProgressFloat());
                    listener.getProgressOnFinally(BubbleSeekBar.this, Math.round(getProgressFloat()), getProgressFloat(), true);
                }
            }
        });
    }

    public float getProgressFloat() {
        return min + (max - min) * getProgress() / STEPS;
    }

    public void setProgress(float value) {
        setProgress(Math.round((value - min) / (max - min) * STEPS));
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public class ConfigBuilder {
        private float cMin = min;
        private float cMax = max;
        private float cProgress = min;

        public ConfigBuilder min(float value) {
            cMin = value;
            return this;
        }

        public ConfigBuilder max(float value) {
            cMax = value;
            return this;
        }

        public ConfigBuilder progress(float value) {
            cProgress = value;
            return this;
        }

        /** The value is always a float here. */
        public ConfigBuilder floatType() {
            return this;
        }

        /**
         * Ignored in this stub; the library splits the track into this many sections.
         */
        public ConfigBuilder sectionCount(int count) {
            return this;
        }

        public ConfigBuilder secondTrackColor(int color) {
            getProgressDrawable().setTint(color);
            return this;
        }

        /**
         * No section or thumb text is drawn in this stub, unlike the library.
         */
        public ConfigBuilder showSectionText() {
            return this;
        }

        public ConfigBuilder showThumbText() {
            return this;
        }

        public void build() {
            min = cMin;
            max = cMax;
            setProgress(cProgress);
        }
    }
}
