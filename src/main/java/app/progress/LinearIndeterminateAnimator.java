/*
 * Drives an indeterminate linear progress animation. A repeating animator sweeps a 0–1 fraction
 * over an 1800 ms cycle scaled by the spec, and each frame maps that fraction to head and tail
 * positions of the segments and redraws the drawable. On every repeat the color index advances,
 * and the new color is applied on the next frame. endAnimation cancels the loop and runs a second
 * animator from the current fraction to 1, then reports completion through the end listener. The
 * animators are created lazily by startAnimation or reset, so cancel and endAnimation do nothing
 * until one of those has run.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.Interpolator;

import anim.AnimationEndCallback;
import anim.InterpolatorLoader;
import com.google.android.material.R;
import com.google.android.material.progressindicator.LinearProgressIndicatorSpec;
import mathutil.MathHelper;

public final class LinearIndeterminateAnimator extends IndeterminateAnimator<ObjectAnimator> {
  public static final int[] LINE_START_DELAYS = new int[] {533, 567, 850, 750};
  public static final int[] LINE_END_DELAYS = new int[] {1267, 1000, 333, 0};
  /**
   * Lets ObjectAnimator read and write the fraction; set goes through setAnimationFraction, so
   * every animated value also recomputes the segments and redraws.
   */
  public static final Property<LinearIndeterminateAnimator, Float> FRACTION_PROPERTY =
      new Property<LinearIndeterminateAnimator, Float>(Float.class, "animationFraction") {
        @Override
        public Float get(LinearIndeterminateAnimator object) {
          return object.getFraction();
        }

        @Override
        public void set(LinearIndeterminateAnimator object, Float value) {
          object.setAnimationFraction(value);
        }
      };

  /**
   * A list of interpolators that have corresponding interpolation fraction for each target segment
   * (line_1_head, line_1_tail, line_2_head, line_2_tail).
   */
  public final Interpolator[] interpolators;

  public final IndicatorSpec spec;

  /**
   * Index into spec.indicatorColors for the current cycle, advanced modulo the color count on each
   * repeat.
   */
  public int segmentIndex = 0;

  /**
   * Set by the repeat listener and cleared once updateIndicatorColors has recolored the segments,
   * so colors change only at cycle boundaries.
   */
  public boolean restartPending;
  public float fraction;
  public ObjectAnimator repeatAnimator;
  public ObjectAnimator endAnimator;
  public AnimationEndCallback endListener = null;

  public LinearIndeterminateAnimator(Context context, LinearProgressIndicatorSpec spec) {
    super(2);
    this.spec = spec;

    interpolators = new Interpolator[4];
    interpolators[0] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator);
    interpolators[1] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator);
    interpolators[2] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator);
    interpolators[3] =
        InterpolatorLoader.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator);
  }

  @Override
  public void startAnimation() {
    ensureAnimators();
    resetSegments();
    repeatAnimator.start();
  }

  @Override
  public void cancel() {
    if (repeatAnimator != null) {
      repeatAnimator.cancel();
    }
  }

  @Override
  public void setEndListener(AnimationEndCallback endListener) {
    this.endListener = endListener;
  }

  @Override
  public void removeEndListener() {
    endListener = null;
  }

  @Override
  public void endAnimation() {
    if (endAnimator == null || endAnimator.isRunning()) {
      return;
    }
    cancel();
    // When the drawable is hidden, the loop is only cancelled and the end listener is not called.
    if (drawable.isVisible()) {
      // Ends at 100% with a short period of time.
      endAnimator.setFloatValues(fraction, 1f);
      // The duration shrinks with the remaining progress: at fraction 0.25 it is (1 − 0.25) × 1800
      // = 1350 ms.
      endAnimator.setDuration((long) ((1f - fraction) * 1800f));
      endAnimator.start();
    }
  }

  @Override
  public void reset() {
    updateDurations();
    resetSegments();
  }

  public void resetSegments() {
    segmentIndex = 0;
    for (IndicatorPainter.Segment segment : segments) {
      segment.color = spec.indicatorColors[0];
    }
  }

  public void setAnimationFraction(float fraction) {
    this.fraction = fraction;
    // Converts the fraction to cycle time: 0.5 gives 900, truncated to an int.
    int animatedFraction = (int) (fraction * 1800f);
    updateSegmentFractions(animatedFraction); // Update the fraction info in each segment.
    updateIndicatorColors();
    drawable.invalidateSelf();
  }

  private float getFraction() {
    return fraction;
  }

  private void ensureAnimators() {
    if (repeatAnimator == null) {
      repeatAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 0f, 1f);
      repeatAnimator.setDuration((long) (1800f * spec.durationScale));
      repeatAnimator.setInterpolator(null);
      repeatAnimator.setRepeatCount(ObjectAnimator.INFINITE);
      repeatAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
              super.onAnimationRepeat(animation);
              // With three colors the index runs 0, 1, 2, 0; restartPending defers the recolor to
              // the next frame.
              segmentIndex = (segmentIndex + 1) % spec.indicatorColors.length;
              restartPending = true;
            }
          });
    }

    if (endAnimator == null) {
      // With a single value, ObjectAnimator starts from the current property value read through
      // FRACTION_PROPERTY; endAnimation overrides this with an explicit start value.
      endAnimator = ObjectAnimator.ofFloat(this, FRACTION_PROPERTY, 1f);
      endAnimator.setDuration((long) (1800f * spec.durationScale));
      endAnimator.setInterpolator(null);
      endAnimator.addListener(
          new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
              super.onAnimationEnd(animation);
              // Stops the repeating animator before notifying the listener.
              cancel();
              // Notify the completion.
              if (endListener != null) {
                endListener.onAnimationEnd(drawable);
              }
            }
          });
    }
  }

  private void updateIndicatorColors() {
    if (restartPending) {
      for (int i = 0; i < segments.size(); i++) {
        IndicatorPainter.Segment segment = segments.get(i);
        segment.color = spec.indicatorColors[segmentIndex];
      }
      restartPending = false;
    }
  }

  private void updateDurations() {
    ensureAnimators();

    repeatAnimator.setDuration((long) (1800f * spec.durationScale));
    endAnimator.setDuration((long) (1800f * spec.durationScale));
  }

  /**
   * Updates the fraction values of every segment based on the view progress.
   *
   * <p>A standard linear interpolation is used as a base to calculate fraction values based on the
   * rendering progress and assigned delay and duration.
   *
   * <p>A mapping between the x-axis value (fraction of the original linear interpolation) and the
   * y-axis value (fraction of the coordination progress by the interpolator) is used to generate
   * the rendering fraction for each segment.
   */
  private void updateSegmentFractions(int animatedFraction) {
    // Segment i uses entries 2i and 2i+1 of the four-entry interpolator and delay arrays, so more
    // than two segments would index past them.
    for (int i = 0; i < segments.size(); i++) {
      IndicatorPainter.Segment segment = segments.get(i);
      // Updates the fraction of the head and tail separately.
      float localFraction =
          getFractionInRange(
              animatedFraction,
              LINE_END_DELAYS[i * 2],
              LINE_START_DELAYS[i * 2]);
      // The interpolated head and tail values are clamped to the range 0 to 1 before they are
      // stored.
      segment.startFraction =
          MathHelper.clamp(
              interpolators[i * 2].getInterpolation(localFraction), 0, 1);
      localFraction =
          getFractionInRange(
              animatedFraction,
              LINE_END_DELAYS[i * 2 + 1],
              LINE_START_DELAYS[i * 2 + 1]);
      segment.endFraction =
          MathHelper.clamp(
              interpolators[i * 2 + 1].getInterpolation(localFraction), 0, 1);
    }
  }
}
