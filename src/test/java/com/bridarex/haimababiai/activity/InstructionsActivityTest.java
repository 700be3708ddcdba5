/*
 * Opens InstructionsActivity with or without the FLAG_AROUT extra and checks that the extra
 * decides how many pages the pager shows. The dot row must hold one dot per page, with the
 * selected dot following the current page. With BABYCAM there are four pages. With no extra there
 * are none.
 */
package com.bridarex.haimababiai.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.bridarex.haimababiai.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InstructionsActivityTest {

    /**
     * A null flag leaves the extra out entirely, so the second test covers a missing key rather
     * than an empty value.
     */
    private InstructionsActivity start(String flag) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstructionsActivity.class);
        if (flag != null) {
            intent.putExtra("FLAG_AROUT", flag);
        }
        return Robolectric.buildActivity(InstructionsActivity.class, intent).setup().get();
    }

    @Test
    public void babyCamFlagShowsFourPagesWithOneDotEachAndFollowsThePage() {
        InstructionsActivity activity = start("BABYCAM");
        ViewPager pager = activity.findViewById(R.id.vp_instruction);
        LinearLayout dots = activity.findViewById(R.id.ll_instruction_dot);
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(4, dots.getChildCount());
        assertTrue(dots.getChildAt(0).isSelected());
        // Jumping from page 0 to page 2 must deselect the first dot and select the third.
        pager.setCurrentItem(2);
        assertFalse(dots.getChildAt(0).isSelected());
        assertTrue(dots.getChildAt(2).isSelected());
        // The close image finishes the screen.
        activity.findViewById(R.id.tv_text).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void missingFlagShowsNoPages() {
        InstructionsActivity activity = start(null);
        assertEquals(0, ((ViewPager) activity.findViewById(R.id.vp_instruction)).getAdapter().getCount());
        assertEquals(0, ((LinearLayout) activity.findViewById(R.id.ll_instruction_dot)).getChildCount());
    }
}
