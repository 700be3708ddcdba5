/*
 * Builds ColorStateLists from an existing one and checks raw state arrays. createDefaultStateList
 * samples the source list at three state sets, passes each colour through withDoubledAlpha, and
 * maps the results to selected, focused and all other states, in that order of precedence. Null
 * sources are handled as colour 0.
 */
package color.state;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.StateSet;

import b0.a_2;

public class ColorStateUtils {

    public static final String TAG = ColorStateUtils.class.getSimpleName();
    /**
     * These arrays are passed to getColorForState as query sets. Each holds one or two framework
     * state attributes.
     */
    public static final int[] STATE_PRESSED = new int[]{android.R.attr.state_pressed};
    public static final int[] STATE_SELECTED = new int[]{android.R.attr.state_selected};
    public static final int[] STATE_FOCUSED = new int[]{android.R.attr.state_focused};
    public static final int[] STATE_SELECTED_PRESSED = new int[]{android.R.attr.state_selected,
            android.R.attr.state_pressed};
    public static final int[] STATE_ENABLED_PRESSED = new int[]{android.R.attr.state_enabled,
            android.R.attr.state_pressed};

    public static ColorStateList createDefaultStateList(ColorStateList color) {
        // There are exactly three entries. ColorStateList uses the first state set a view's state
        // contains, so the order below sets the precedence.
        int[][] states = new int[3][];
        int[] colors = new int[3];
        int i = 0;

        states[i] = STATE_SELECTED;
        // The colour for the selected state is sampled with selected plus pressed, not with
        // selected alone.
        colors[i] = getColorForStates(color, STATE_SELECTED_PRESSED);
        ++i;

        states[i] = STATE_FOCUSED;
        colors[i] = getColorForStates(color, STATE_FOCUSED);
        ++i;


        // [] empty set of states
        // It goes from the most specific states (first elements)
        // to the most generic states (last elements).
        states[i] = StateSet.NOTHING;
        // NOTHING matches every state, so this last entry is the fallback. Its colour is taken
        // from the source's pressed state.
        colors[i] = getColorForStates(color, STATE_PRESSED);
        ++i;

        return new ColorStateList(states, colors);
    }

    public static int getColorForStates(ColorStateList color, final int[] states) {
        // A null source gives colour 0 before the alpha step. Otherwise a state set with no match
        // falls back to the source's default colour.
        return withDoubledAlpha(color != null ? color.getColorForState(states, color.getDefaultColor()) : 0);
    }

    public static int withDoubledAlpha(int color) {
        // The alpha is doubled and capped at 255: 64 becomes 128, and 200 gives 400, which is
        // clamped to 255.
        final int alpha = Math.min(Color.alpha(color) * 2, 255);
        return a_2.k(color, alpha);
    }

    /**
     * Returns true only when the array holds state_enabled and also at least one of focused,
     * pressed or hovered. For example, {enabled, pressed} gives true, while {pressed} alone or
     * {enabled} alone gives false.
     */
    public static boolean hasEnabledAndFocusedState(final int[] states) {
        boolean enabled = false;
        boolean focused = false;
        for (int state : states) {
            if (state == android.R.attr.state_enabled) {
                enabled = true;
            } else if (state == android.R.attr.state_focused
                    || state == android.R.attr.state_pressed
                    || state == android.R.attr.state_hovered) {
                focused = true;
            }
        }
        return enabled && focused;
    }

    public static ColorStateList nonNullOrDefault(ColorStateList color) {
        // A null list is replaced by one that reports colour 0 for every state.
        return color != null ? color : ColorStateList.valueOf(0);
    }

}
