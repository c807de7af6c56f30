/*
 * Robolectric tests drive the greeting screen end to end through an AppHost: they log in, switch
 * to the greeting tab and wait for its eight cards. One test types on a card and shares it. The
 * other adds text in the photo editor, restyles it and shares the result. Both follow the share
 * into the system chooser and decode the PNG written under the cache dir, where counts of exact
 * pixel colours show the text was drawn. Before each test FileProvider's static path cache is
 * emptied and a new host is built, and after each test the host is stopped.
 */
package com.renralia.renraliaApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.renralia.renraliaApp.photoediting.EditGreetingFragment;
import com.renralia.renraliaApp.photoediting.TextEditorDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Map;
import java.util.Set;
import java.net.URL;

/**
 * Native graphics mode draws and decodes bitmaps with real pixels, which the colour counts below
 * rely on. The fixed screen qualifiers keep view and image widths the same from run to run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h900dp")
public class GreetingJobsTest {
    /**
     * Exact ARGB values of two swatches in the text editor's colour picker: writeText's callers
     * pick index 2 and expect RED, and pick index 7 and expect BLUE.
     */
    private static final int RED = 0xFFE53935, BLUE = 0xFF1E88E5;
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        // FileProvider keeps each authority's paths in a static cache, stale once Robolectric gives a new cache dir.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is opened by reflection and read with a null
        // receiver.
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Logs in, opens the greeting screen from the bottom bar and waits for its cards. */
    private AppCompatActivity openGreetings(String phone) throws Exception {
        AppCompatActivity main = (AppCompatActivity) host.login(phone);
        main.findViewById(R.id.greeting_layout).performClick();
        host.idle();
        RecyclerView cards = main.findViewById(R.id.image_list);
        // Eight items plus at least one laid-out child mean the adapter is filled and the first
        // cards can be found by position.
        host.waitFor(() -> cards.getAdapter() != null && cards.getAdapter().getItemCount() == 8 && cards.getChildCount() > 0);
        return main;
    }

    /**
     * Gives null when the position has no bound view holder, for example a card not laid out, so
     * only laid-out positions are asked for.
     */
    private static View card(Activity main, int position) {
        RecyclerView.ViewHolder holder = ((RecyclerView) main.findViewById(R.id.image_list)).findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /**
     * Unwraps a chooser intent and checks that its inner ACTION_SEND carries the shared PNG as a
     * content URI of type image/png. Any mismatch fails at once; the inner intent is returned.
     */
    private static Intent sent(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.renralia.renraliaApp.fileprovider/images/image.png"), send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", send.getType());
        return send;
    }

    /** The shared PNG once it is written and has at least 20 pixels of the colour. */
    private Bitmap sharedImage(int color) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/image.png");
        // A one-slot array lets the lambda hand back the decoded bitmap, since captured locals
        // must be effectively final. The file is decoded again on every poll until it exists and
        // holds the colour.
        Bitmap[] png = new Bitmap[1];
        host.waitFor(() -> (png[0] = decode(file)) != null && count(png[0], color) > 20);
        return png[0];
    }

    /**
     * Gives null on a read failure, such as a file not yet written. BitmapFactory also gives null
     * for bytes it cannot decode, so both cases count as not ready.
     */
    private static Bitmap decode(File file) {
        try (FileInputStream in = new FileInputStream(file)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Counts only pixels exactly equal to the ARGB value, so blended edge pixels of text are not
     * counted. The scan makes width times height getPixel calls.
     */
    private static int count(Bitmap bitmap, int color) {
        int n = 0;
        for (int x = 0; x < bitmap.getWidth(); x++)
            for (int y = 0; y < bitmap.getHeight(); y++) if (bitmap.getPixel(x, y) == color) n++;
        return n;
    }

    @Test
    public void cardsFollowTheTabsAndShareDrawsTheText() throws Exception {
        // This snapshot is taken before login, so the set difference after it holds only the timer
        // threads that opening the greeting screen started.
        Set<Thread> before = AppHost.timers();
        Activity main = openGreetings("9876530001");
        Set<Thread> pagerTimers = AppHost.timers();
        pagerTimers.removeAll(before);
        assertFalse(pagerTimers.isEmpty());
        assertEquals(1f, main.findViewById(R.id.eid_layout).getAlpha(), 0f);
        main.findViewById(R.id.juma_layout).performClick();
        // Each poll moves the clock 100 ms, so the tab's fade can run until the Juma tab reaches
        // full opacity.
        host.waitFor(() -> { host.advance(100); return main.findViewById(R.id.juma_layout).getAlpha() == 1f; });
        assertEquals(0.5f, main.findViewById(R.id.eid_layout).getAlpha(), 0f);

        // Position 4 is the card expected under the Juma tab. Its unedited image is fetched from
        // the local backend to compare with the shared one.
        View jumma = card(main, 4);
        Bitmap plain = BitmapFactory.decodeStream(new URL("http://127.0.0.1:" + host.backend.port() + "/images/jumma1.png").openStream());
        // A tap on the card's field gives it the keyboard, then the text is typed.
        EditText field = jumma.findViewById(R.id.edit_text);
        // A down and an up at (10,10) inside the field make a tap, which must focus it. Only then
        // is the text committed through its input connection, the way a keyboard would send it.
        long now = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertTrue(field.isFocused());
        field.onCreateInputConnection(new EditorInfo()).commitText("Jumma Mubarak", 1);
        jumma.findViewById(R.id.share_button).performClick();
        Intent[] chooser = new Intent[1];
        // Started activities are drained one by one and only a chooser is kept, so other launches
        // in between do not end the wait.
        host.waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && Intent.ACTION_CHOOSER.equals(next.getAction())) chooser[0] = next;
            return chooser[0] != null;
        });
        sent(chooser[0]);
        // The chooser opens once this share's image is written.
        Bitmap png = decode(new File(RuntimeEnvironment.getApplication().getCacheDir(), "images/image.png"));
        // White pixels appear in the share but none in the plain image, so the typed text was
        // drawn in white. Equal widths show it was drawn on the image at the image's own size, and
        // the field is emptied after the share.
        assertTrue(count(png, Color.WHITE) > 20);
        assertEquals("", ((EditText) jumma.findViewById(R.id.edit_text)).getText().toString());
        assertEquals(0, count(plain, Color.WHITE));
        assertEquals(plain.getWidth(), png.getWidth());

        // Leaving the screen stops its ad pager's timer.
        main.findViewById(R.id.mob_rupee).performClick();
        host.idle();
        assertTrue(AppHost.ended(pagerTimers));
    }

    @Test
    public void editorPutsStyledTextOnTheImageAndSharesIt() throws Exception {
        AppCompatActivity main = openGreetings("9876530002");
        // Tapping a card's image opens the photo editor. Its source image loads asynchronously,
        // hence the wait for a drawable.
        card(main, 0).findViewById(R.id.image_layout).performClick();
        host.idle();
        ViewGroup editor = main.findViewById(R.id.photoEditorView);
        ImageView source = ((ja.burhanrashid52.photoeditor.PhotoEditorView) editor).getSource();
        host.waitFor(() -> source.getDrawable() != null);

        main.findViewById(R.id.layoutText).performClick();
        TextView added = writeText(main, null, "Eid Mubarak", 2, R.id.rbLarge);
        // Two children: the source image plus the one text view just added.
        assertEquals(2, editor.getChildCount());
        assertEquals(RED, added.getCurrentTextColor());
        assertEquals(TextEditorDialogFragment.large, added.getTextSize(), 0f);

        // Tapping the text reopens the dialog prefilled with it. The child count stays at 2, so
        // the edit changes that view in place instead of adding another.
        added.performClick();
        writeText(main, "Eid Mubarak", "Eid Mubarak!", 7, R.id.rbSmall);
        assertEquals(2, editor.getChildCount());
        assertEquals("Eid Mubarak!", added.getText().toString());
        assertEquals(BLUE, added.getCurrentTextColor());
        assertEquals(TextEditorDialogFragment.small, added.getTextSize(), 0f);

        main.findViewById(R.id.layoutShare).performClick();
        // The progress bar shows while the image is saved. Pressing back during the save must
        // leave the editor fragment in place, and the chooser is read only after the bar hides.
        assertTrue(main.findViewById(R.id.layoutProgressBar).isShown());
        main.onBackPressed();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.rootLayout) instanceof EditGreetingFragment);
        host.waitFor(() -> !main.findViewById(R.id.layoutProgressBar).isShown());
        sent(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Blue present and no red left shows the shared image holds the edited style, not the
        // first one. Its width equals the editor view's width.
        Bitmap png = sharedImage(BLUE);
        assertEquals(editor.getWidth(), png.getWidth());
        assertEquals(0, count(png, RED));
    }

    /** In the open text dialog: checks the text it starts with, types, picks a colour swatch and a size, Done. */
    private TextView writeText(AppCompatActivity main, String before, String text, int swatch, int size) throws Exception {
        host.idle();
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(TextEditorDialogFragment.TAG);
        View root = dialog.requireView();
        EditText input = root.findViewById(R.id.add_text_edit_text);
        if (before != null) assertEquals(before, input.getText().toString());
        input.setText(text);
        RecyclerView colours = root.findViewById(R.id.add_text_color_picker_recycler_view);
        // The swatches are laid out over frames, so the clock moves 20 ms per poll until the
        // wanted index has a view.
        host.waitFor(() -> { host.advance(20); return colours.getChildCount() > swatch; });
        colours.findViewHolderForAdapterPosition(swatch).itemView.performClick();
        ((RadioButton) root.findViewById(size)).setChecked(true);
        root.findViewById(R.id.add_text_done_tv).performClick();
        host.advance(20);
        ViewGroup editor = main.findViewById(R.id.photoEditorView);
        // The last child is taken as the text view just added or edited.
        return (TextView) editor.getChildAt(editor.getChildCount() - 1);
    }
}
