/*
 * Robolectric tests of the topic list, a topic's quotes, copying and favourites. topic(row) walks
 * from home through the topic list and a row tap to a quotes screen, and favourites() opens the
 * favourites screen from home. Favourites set through a screen's button are read back by a later
 * screen or by a Shared opened with "Azkarat" in the same test, and each test expects to start
 * with none.
 */
package comr.example.enichom.azkarat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class TopicsTest {

    private static ListView list(Activity screen) {
        ListView list = screen.findViewById(R.id.list);
        // populateItems() creates the rows' views from the adapter, so getChildAt can reach each
        // row.
        shadowOf(list).populateItems();
        return list;
    }

    private static Main3Activity topic(int row) {
        MainActivity home = Start.home();
        home.findViewById(R.id.txt1).performClick();
        Main2Activity topics = Start.next(home, Main2Activity.class);
        // The tap runs Main2Activity's listener with this position, which arrives as
        // selected_index.
        shadowOf(list(topics)).performItemClick(row);
        return Start.next(topics, Main3Activity.class);
    }

    private static Main3Activity favourites() {
        MainActivity home = Start.home();
        home.findViewById(R.id.txt2).performClick();
        return Start.next(home, Main3Activity.class);
    }

    private static String quote(ListView list, int row) {
        return ((TextView) list.getChildAt(row).findViewById(R.id.quote_dis)).getText().toString();
    }

    private static int favouriteIcon(ListView list, int row) {
        ImageButton button = list.getChildAt(row).findViewById(R.id.btn_fav_on);
        // Tells fav_on from fav_off by the resource the button's drawable was created from.
        return shadowOf(button.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void topicsListEachTitleWithItsIcon() {
        MainActivity home = Start.home();
        home.findViewById(R.id.txt1).performClick();
        ListView list = list(Start.next(home, Main2Activity.class));
        String[] titles = {"السعادة", "الموت", "الجمال"};
        // After populateItems every row has a child view, so this is the row count: three topics.
        assertEquals(titles.length, list.getChildCount());
        for (int k = 0; k < titles.length; k++) {
            TextView title = list.getChildAt(k).findViewById(R.id.title_item);
            ImageView icon = list.getChildAt(k).findViewById(R.id.title_icon);
            assertEquals(titles[k], title.getText().toString());
            assertEquals(Titles_List.LIST_Icons[k], shadowOf(icon.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void aTopicRowListsItsQuotes() {
        Main3Activity quotes = topic(1);
        // Row 1 arrives as selected_index 1 and shows List_11, so the topic rows follow the order
        // of TOPIC_LISTS.
        assertEquals(1, quotes.getIntent().getIntExtra("selected_index", -1));
        ListView list = list(quotes);
        assertEquals(Titles_List.List_11.length, list.getCount());
        assertEquals(Titles_List.List_11[0], quote(list, 0));
    }

    @Test
    public void copyPutsTheQuoteOnTheClipboard() {
        Main3Activity quotes = topic(0);
        // Row 0 of the topics shows List_4, so row 1's copy button copies List_4[1].
        list(quotes).getChildAt(1).findViewById(R.id.btn_copier).performClick();
        ClipData clip = ((ClipboardManager) quotes.getSystemService(Context.CLIPBOARD_SERVICE))
                .getPrimaryClip();
        assertEquals("Azkarat", clip.getDescription().getLabel().toString());
        assertEquals(Titles_List.List_4[1], clip.getItemAt(0).getText().toString());
        assertEquals("لقد تم نسخ النص بنجاح", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void favouriteTogglesAndHoldsOnAnotherScreen() {
        ListView list = list(topic(2));
        assertEquals(R.drawable.fav_off, favouriteIcon(list, 0));
        list.getChildAt(0).findViewById(R.id.btn_fav_on).performClick();
        assertEquals(R.drawable.fav_on, favouriteIcon(list, 0));

        // A new screen for the same topic builds its rows from stored state, so fav_on here shows
        // that the click outlived the first screen.
        Main3Activity again = topic(2);
        list = list(again);
        assertEquals(R.drawable.fav_on, favouriteIcon(list, 0));
        assertTrue(new Shared(again, "Azkarat").isFavourite(Titles_List.List_12[0]));
        // A second click removes the favourite, both from the icon and from storage.
        list.getChildAt(0).findViewById(R.id.btn_fav_on).performClick();
        assertEquals(R.drawable.fav_off, favouriteIcon(list, 0));
        assertFalse(new Shared(again, "Azkarat").isFavourite(Titles_List.List_12[0]));
    }

    @Test
    public void favouritesListExactlyTheQuotesMadeFavourites() {
        assertEquals(0, list(favourites()).getCount());
        list(topic(0)).getChildAt(2).findViewById(R.id.btn_fav_on).performClick();
        // Two favourites from different topics: List_4[2] from row 2 of topic 0 and List_11[0]
        // from row 0 of topic 1.
        list(topic(1)).getChildAt(0).findViewById(R.id.btn_fav_on).performClick();

        ListView list = list(favourites());
        assertEquals(2, list.getCount());
        // Compared as sets, since the order of favourites is not asserted.
        assertEquals(new HashSet<>(Arrays.asList(Titles_List.List_4[2], Titles_List.List_11[0])),
                new HashSet<>(Arrays.asList(quote(list, 0), quote(list, 1))));
    }

    @Test
    public void favouritesMadeThroughAnotherInstanceAreKept() {
        Main3Activity screen = topic(0);
        // Two Shared objects on the same name: each add must keep the other's earlier writes. For
        // example, first's add of [1] keeps second's [0], and second's later add of [2] keeps
        // first's [1].
        Shared first = new Shared(screen, "Azkarat");
        Shared second = new Shared(screen, "Azkarat");
        second.addToFavourite(Titles_List.List_4[0]);
        first.addToFavourite(Titles_List.List_4[1]);
        assertTrue(second.isFavourite(Titles_List.List_4[0]));
        second.addToFavourite(Titles_List.List_4[2]);
        assertEquals(new HashSet<>(Arrays.asList(Titles_List.List_4).subList(0, 3)),
                new HashSet<>(Arrays.asList(first.getFavouritesArray())));
    }
}
