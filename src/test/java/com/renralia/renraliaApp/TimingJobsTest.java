/*
 * Robolectric UI tests for the prayer-timing screen. Each test logs in through AppHost, opens the
 * screen from the bottom bar and reads the six prayer rows of the RecyclerView into an ordered map
 * from title to time. A change is detected by polling in times(), which waits for six rows that
 * differ from an earlier snapshot. A test must therefore keep the snapshot taken before it
 * switches the school or the city and pass it in. Assertions also check stored preferences, the
 * city search results and the latest toast.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.utility.PreferencesHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The tall screen qualifier gives the list room to lay out all six rows, because
 * RecyclerView.getChildCount counts only the rows that are currently attached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1600dp")
public class TimingJobsTest {
    /**
     * A fresh host is built before each test, and tearDown stops it.
     */
    private AppHost host;

    @Before
    public void setUp() {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Opens the timing screen from the bottom bar and waits for the list of six prayers. */
    private Map<String, String> openTimings(Activity main) throws Exception {
        // Open the screen with a click, then let queued work run before the rows are polled.
        main.findViewById(R.id.namaz_timing).performClick();
        host.idle();
        // Passing null means any six rows are accepted, since rows.equals(null) is false.
        return times(main, null);
    }

    /** Waits until the timing list shows six rows (and differs from {@code before}); gives title to time. */
    private Map<String, String> times(Activity main, Map<String, String> before) throws Exception {
        Map<String, String> rows = new LinkedHashMap<>();
        // On each poll the host is advanced by 20 and the rows are read again from scratch.
        host.waitFor(() -> {
            host.advance(20);
            // Clearing first keeps a partial read from an earlier poll out of the result.
            rows.clear();
            RecyclerView list = main.findViewById(R.id.meeting_list);
            // The list may not be in the view tree yet, so a null list is read as no rows and the
            // poll goes on.
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                // The title is the key and LinkedHashMap keeps row order, which the key order
                // check relies on. Duplicate titles would collapse and fail the six-row test.
                rows.put(((TextView) row.findViewById(R.id.title_txt)).getText().toString(),
                        ((TextView) row.findViewById(R.id.time_spinner)).getText().toString());
            }
            // With a snapshot given, the wait holds until some time differs. For example, after
            // the school switch it waits until the Asr time changes.
            return rows.size() == 6 && !rows.equals(before);
        });
        return rows;
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void timingsForIndoreChangeAsrWithTheSchool() throws Exception {
        Activity main = host.login("9876520001");
        Map<String, String> hanfi = openTimings(main);
        assertEquals("Indore", text(main, R.id.bt_change));
        assertEquals("[Fajr, Sunrise, Dhuhr, Asr, Maghrib, Isha]", hanfi.keySet().toString());
        // Every time must be two-digit HH:mm, so comparing the strings orders them the same way as
        // the clock within one day.
        for (String t : hanfi.values()) assertTrue(t, t.matches("\\d\\d:\\d\\d"));
        assertEquals("HANFI", ((Spinner) main.findViewById(R.id.spinner)).getSelectedItem());

        ((Spinner) main.findViewById(R.id.spinner)).setSelection(0);
        // Index 0 is the Shafai school, as the stored "school_type" confirms. Only Asr should
        // move, to an earlier time, and Fajr and Isha should stay equal.
        Map<String, String> shafai = times(main, hanfi);
        assertEquals("Shafai", PreferencesHelper.getInstance(main).getString("school_type", ""));
        assertTrue(shafai.get("Asr").compareTo(hanfi.get("Asr")) < 0);
        assertEquals(hanfi.get("Fajr"), shafai.get("Fajr"));
        assertEquals(hanfi.get("Isha"), shafai.get("Isha"));
    }

    @Test
    public void searchingACityShowsItsTimings() throws Exception {
        Activity main = host.login("9876520002");
        Map<String, String> indore = openTimings(main);
        main.findViewById(R.id.change_city_layout).performClick();
        host.idle();
        EditText search = main.findViewById(R.id.etSearch);
        search.setText("mecca");
        // The search action on the keyboard starts the lookup. Advancing the host lets the results
        // arrive.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.advance(20);
        assertEquals("mecca", text(main, R.id.tv_city));
        assertEquals("makkah, saudi arabia", text(main, R.id.tv_state_country));

        // Picking the first result row should set the city, show the bottom bar again and reload
        // the timings.
        main.findViewById(R.id.layout_item).performClick();
        host.idle();
        Map<String, String> mecca = times(main, indore);
        assertEquals("mecca", text(main, R.id.bt_change));
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_navigation).getVisibility());
        assertNotEquals(indore.get("Fajr"), mecca.get("Fajr"));
        PreferencesHelper prefs = PreferencesHelper.getInstance(main);
        assertEquals("saudi arabia", prefs.getString("country", ""));
        assertEquals("mecca", prefs.getString("city", ""));

        ((Spinner) main.findViewById(R.id.spinner)).setSelection(0);
        // Switching the school after a city change must keep the chosen city and still move Asr
        // earlier.
        Map<String, String> shafai = times(main, mecca);
        assertEquals("mecca", text(main, R.id.bt_change));
        assertTrue(shafai.get("Asr").compareTo(mecca.get("Asr")) < 0);
        assertEquals(mecca.get("Fajr"), shafai.get("Fajr"));
    }

    @Test
    public void searchMatchesEveryWordOrShowsNoRecords() throws Exception {
        Activity main = host.login("9876520003");
        openTimings(main);
        main.findViewById(R.id.change_city_layout).performClick();
        host.idle();
        EditText search = main.findViewById(R.id.etSearch);
        RecyclerView results = main.findViewById(R.id.recyclerView);
        // Every word must match. "pradesh india" gives three cities, each shown as a city line and
        // a "state, country" line.
        search.setText("pradesh india");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.advance(20);
        assertEquals("[indore, madhya pradesh, india, bhopal, madhya pradesh, india, lucknow, uttar pradesh, india]",
                AppHost.visibleTexts(results).toString());

        // No city has both words, so the list is hidden and the no-records text is shown.
        search.setText("pradesh pakistan");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        host.advance(20);
        assertEquals(View.GONE, results.getVisibility());
        assertTrue(main.findViewById(R.id.tvNoRecordsFound).isShown());
    }

    @Test
    public void unknownCityShowsTheServerMessage() throws Exception {
        Activity main = host.login("9876520004");
        PreferencesHelper prefs = PreferencesHelper.getInstance(main);
        // The stored city is set before the screen opens, so the first request asks for the
        // unknown city.
        prefs.putString("country", "India");
        prefs.putString("city", "Atlantis");
        main.findViewById(R.id.namaz_timing).performClick();
        // Wait until the latest toast holds the server's error text. The button must still show
        // the stored city.
        host.waitFor(() -> "No prayer times for city Atlantis".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("Atlantis", text(main, R.id.bt_change));
    }
}
