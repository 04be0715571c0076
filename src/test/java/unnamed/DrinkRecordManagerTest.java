/*
 * Exercises the drink record manager through a fake view. Added records come back as today's list
 * and volume total, and week summaries give daily averages. Basic info survives a reset of its
 * store, and a drink's density picks its type name. The manager reports through DrinkView
 * callbacks, so ShownView only keeps the last values it was given. Each test clears the manager
 * and basic-info singletons first so state from earlier tests cannot leak in.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.book.drinkcounter.bean.BasicInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DrinkRecordManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShownView view = new ShownView();
    private DrinkRecordManager manager;

    /** Keeps what the manager shows. */
    private static class ShownView implements DrinkView {
        List<Beverage> records;
        /**
         * Starts at -1 so a total of 0 shown by the manager can be told apart from no total shown
         * at all.
         */
        int count = -1;
        boolean refreshed;
        BasicInfo info;

        @Override
        public void showRecords(List<Beverage> list) {
            records = list;
        }

        @Override
        public void showCount(int count) {
            this.count = count;
        }

        @Override
        public void refreshView() {
            refreshed = true;
        }

        @Override
        public void showBasicInfo(BasicInfo info) {
            this.info = info;
        }
    }

    /**
     * Only density and volume matter to these tests, so every other constructor argument is zero.
     */
    private static Beverage drink(float density, int volume) {
        Beverage drink = new Beverage(0, 0, 0, 0, density, 0, 0);
        drink.volume = volume;
        return drink;
    }

    private static long daysAgo(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -days);
        // DateUtils.dateOf turns the calendar into the long date kept on records and summaries, so
        // a record dated a day back falls outside today's list.
        return DateUtils.dateOf(calendar);
    }

    @Before
    public void setUp() {
        DrinkRecordManager.instance = null;
        BasicInfoStore.instance = null;
        manager = DrinkRecordManager.getInstance(app);
        manager.setListener(view);
    }

    @Test
    public void recordedDrinksComeBackAsTodaysListAndTotal() {
        manager.addRecord(drink(0.87f, 250));
        manager.addRecord(drink(1, 300));
        Beverage yesterday = drink(0.81f, 400);
        yesterday.date = daysAgo(1);
        // Inserted straight through the DAO so it keeps the date set just above.
        manager.store.session.getDrinkBeanDao().insert(yesterday);

        manager.reload();
        // 550 is 250 + 300; yesterday's 400 is left out of today's total.
        assertEquals(550, view.count);
        List<Beverage> stored = new DrinkStore(app).queryRecords();
        // queryRecords returns only today's two records, in the order they were added. Density
        // 0.87 is named milk and density 1 water.
        assertEquals(2, stored.size());
        assertEquals(250, stored.get(0).getVolume());
        assertEquals("牛奶", stored.get(0).getTypeName());
        assertEquals("水", stored.get(1).getTypeName());
        assertEquals(2, view.records.size());
    }

    @Test
    public void weekSummariesGiveDailyAveragesAndBasicInfoIsKept() {
        // With nothing recorded yet, the view is refreshed but given no record list.
        manager.checkAndNotify();
        assertTrue(view.refreshed);
        assertNull(view.records);

        manager.saveInfo(new BasicInfo(60, 2000));
        // Dropping the cached store makes the next getBasicInfo read what saveInfo wrote rather
        // than a copy held in memory.
        BasicInfoStore.instance = null;
        assertEquals(2000, manager.getBasicInfo().getTarget());
        assertEquals(60, manager.getBasicInfo().getWeight());

        manager.addRecord(drink(1, 200));
        manager.addRecord(drink(1, 300));
        // Summaries from 3 and 7 days back: the asserts below show only the 3-day one counts as
        // part of the week.
        manager.store.saveSummary(new DrinkSummary(daysAgo(3), 0, 0, 0, 5, 1000));
        manager.store.saveSummary(new DrinkSummary(daysAgo(7), 0, 0, 0, 7, 700));

        List<DrinkSummary> week = manager.getHistory();
        assertEquals(2, week.size());
        // The second entry is today's, built from the two records added above: 2 cups and 200 +
        // 300 = 500.
        assertEquals(2, week.get(1).getCount());
        assertEquals(500, week.get(1).getVolume());
        // Averages are over seven days: (5 + 2) / 7 = 1 cup a day and (1000 + 500) / 7 volume a
        // day. The 7-day-old summary adds nothing.
        assertEquals(1f, manager.getWeeklyCupAverage(), 0f);
        assertEquals(1500f / 7, manager.getWeeklyVolumeAverage(), 0.001f);

        // Reset so the check below proves this second notify delivers a list now that records
        // exist.
        view.records = null;
        manager.checkAndNotify();
        assertEquals(2000, view.info.getTarget());
        assertEquals(2, view.records.size());
    }

    @Test
    public void densityNamesTheDrink() {
        // Density 0.871 is named milk tea and 0.91 cola, while 0.87 above was milk; a density
        // matching no drink gives the empty name.
        assertEquals("奶茶", drink(0.871f, 0).getTypeName());
        assertEquals("可乐", drink(0.91f, 0).getTypeName());
        assertEquals("", drink(0.5f, 0).getTypeName());
    }
}
