/*
 * Checks PickViewModel's victory state. showVictory sets the icon and four visibility values,
 * which are read back through getValue(); true picks the red victory icon and false the blue one.
 */
package com.renrilin.stepaward.module.fake.clickpick;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.renrilin.stepaward.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PickViewModelTest {
    @Test
    public void aVictoryShowsTheWinnersIconAndHidesTheSides() {
        PickViewModel model = new PickViewModel();
        // After a victory only the centre and the bottom are visible, and the left and right sides
        // are GONE.
        model.showVictory(true);
        assertEquals(R.drawable.ic_click_red_victory, (int) model.getIconRes().getValue());
        assertEquals(View.GONE, (int) model.getLeftVisibility().getValue());
        assertEquals(View.GONE, (int) model.getRightVisibility().getValue());
        assertEquals(View.VISIBLE, (int) model.getCenterVisibility().getValue());
        assertEquals(View.VISIBLE, (int) model.getBottomVisibility().getValue());

        // A second call replaces the icon, so the state is not fixed by the first victory.
        model.showVictory(false);
        assertEquals(R.drawable.ic_click_blue_victory, (int) model.getIconRes().getValue());
    }
}
