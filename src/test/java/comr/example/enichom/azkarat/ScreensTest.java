/*
 * Robolectric tests of the daily quote, author and about screens. Each screen is reached as a user
 * would reach it, by a home click or a menu item, and is then built from the captured intent with
 * Start.next().
 */
package comr.example.enichom.azkarat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(AppCompatActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void dailyQuoteIsPickedByTodaysDate() {
        MainActivity home = Start.home();
        home.findViewById(R.id.txt3).performClick();
        DailyQuote daily = Start.next(home, DailyQuote.class);
        // Rebuilds the flattened sequence from List_4, List_11 and List_12 in that order; it
        // matches DailyQuote only if TOPIC_LISTS is exactly these lists in this order.
        List<String> all = new ArrayList<>(Arrays.asList(Titles_List.List_4));
        all.addAll(Arrays.asList(Titles_List.List_11));
        all.addAll(Arrays.asList(Titles_List.List_12));
        // toEpochDay of the local date is the same day number that DailyQuote derives from the
        // clock plus the default zone's offset.
        assertEquals(all.get((int) (LocalDate.now().toEpochDay() % all.size())), text(daily, R.id.quote));
    }

    @Test
    public void authorScreenShowsItsTextsWithoutActionBar() {
        MainActivity home = Start.home();
        home.findViewById(R.id.txt4).performClick();
        About_authur author = Start.next(home, About_authur.class);
        assertEquals(author.getString(R.string.textabout1), text(author, R.id.textabout1));
        assertEquals(author.getString(R.string.textabout3), text(author, R.id.textabout3));
        // getSupportActionBar must be non-null for this call: the action bar is expected to exist
        // but be hidden.
        assertFalse(author.getSupportActionBar().isShowing());
    }

    @Test
    public void aboutScreenShowsItsTextsAndImageWithoutActionBar() {
        MainActivity home = Start.home();
        shadowOf(home).clickMenuItem(R.id.about);
        About about = Start.next(home, About.class);
        assertEquals(about.getString(R.string.about1), text(about, R.id.about1));
        assertEquals(about.getString(R.string.about3), text(about, R.id.about3));
        assertNotNull(((ImageView) about.findViewById(R.id.imagee)).getDrawable());
        assertFalse(about.getSupportActionBar().isShowing());
    }
}
