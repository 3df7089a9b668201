/*
 * Robolectric tests of the home screen: its labels and first picture, the picture gallery, saving
 * a picture, the menu links and share, the leave dialog and navigation. Each test begins with
 * Start.home(), which has already consumed the permission request, so the intents read later are
 * those started by the test's own clicks.
 */
package comr.example.enichom.azkarat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Identifies the shown picture by the drawable resource Robolectric recorded when the drawable
     * was created, so results compare directly with R.drawable ids.
     */
    private static int shown(MainActivity home) {
        return shadowOf(((ImageView) home.findViewById(R.id.img)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void startShowsTheHomeScreen() {
        MainActivity home = Start.home();
        String[] labels = {"المواضيع", "المفضلة", "اقتباس اليوم", "عن الكاتب"};
        // labels and ids are parallel: entry k of each belongs to the same view.
        int[] ids = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4};
        for (int k = 0; k < ids.length; k++) {
            assertEquals(labels[k], ((TextView) home.findViewById(ids[k])).getText().toString());
        }
        assertEquals(R.drawable.d1, shown(home));
        BootstrapButton next = home.findViewById(R.id.next);
        assertTrue(next.isRounded());
        assertTrue(next.getBootstrapBrand() instanceof Custum);
        RoboMenu menu = new RoboMenu(home);
        home.onCreateOptionsMenu(menu);
        // Only the number of items added by onCreateOptionsMenu is checked, not their ids.
        assertEquals(6, menu.size());
    }

    @Test
    public void galleryWrapsToTheFirstPictureAndStopsThereGoingBack() {
        MainActivity home = Start.home();
        home.findViewById(R.id.next).performClick();
        assertEquals(R.drawable.d2, shown(home));
        // With the click above, that makes thirty clicks in all; landing on d1 again means the
        // picture count divides 30, as it would with 30 pictures.
        for (int k = 1; k < 30; k++) {
            home.findViewById(R.id.next).performClick();
        }
        assertEquals(R.drawable.d1, shown(home));
        // Going back from the first picture does not wrap to the last; the view stays on d1.
        home.findViewById(R.id.previeux).performClick();
        assertEquals(R.drawable.d1, shown(home));
    }

    @Test
    public void saveWritesThePictureShown() {
        MainActivity home = Start.home();
        home.findViewById(R.id.next).performClick();
        home.findViewById(R.id.saveimage).performClick();
        File[] saved = new File(Environment.getExternalStorageDirectory(), "نوادر دوستويفسكي").listFiles();
        assertEquals(1, saved.length);
        // Only the pattern of digits followed by .png is checked, not which number the name
        // carries.
        assertTrue(saved[0].getName().matches("\\d+\\.png"));
        // The top-left pixel of the shown bitmap, d2 after one click, must equal the saved file's,
        // a quick sign that the picture shown is the one written.
        int pixel = ((BitmapDrawable) ((ImageView) home.findViewById(R.id.img)).getDrawable())
                .getBitmap().getPixel(0, 0);
        assertEquals(pixel, BitmapFactory.decodeFile(saved[0].getPath()).getPixel(0, 0));
        assertEquals("لقد تم حفظ الصورة بمجلد نوادر دوستويفسكي", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void linksOpenTheirPagesOrToastWhenNothingCan() {
        MainActivity home = Start.home();
        int[] items = {R.id.eval, R.id.privacy, R.id.page_fb2, R.id.moreapp};
        // items, urls and toasts are parallel: entry k of each belongs to the same menu item.
        String[] urls = {"https://store.example/apps/details?id=com.example.quotes",
                "https://sites.example/view/app/privacy-policy", "https://social.example/app-page",
                "https://store.example/apps/developer?id=Example+Developer"};
        String[] toasts = {"something wrong try again", "ooops something wrong try again",
                "ooops something wrong try again", "Install google play first and try again"};
        for (int k = 0; k < items.length; k++) {
            shadowOf(home).clickMenuItem(items[k]);
            Intent view = shadowOf(home).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(urls[k], view.getDataString());
        }
        // With checkActivities on, starting an intent that no activity resolves throws
        // ActivityNotFoundException, so this pass reaches each item's failure path, which must
        // show its toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        for (int k = 0; k < items.length; k++) {
            shadowOf(home).clickMenuItem(items[k]);
            assertEquals(toasts[k], ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void shareOffersTheStoreLink() {
        MainActivity home = Start.home();
        shadowOf(home).clickMenuItem(R.id.share);
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link!", chooser.getStringExtra(Intent.EXTRA_TITLE));
        // The chooser carries the share intent in EXTRA_INTENT; type, subject and text are checked
        // on that inner intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Share Azkarat", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=comr.example.enichom.azkarat",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void backAsksBeforeLeaving() {
        MainActivity home = Start.home();
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Azkarat", shadowOf(dialog).getTitle().toString());
        assertEquals("هل أنت متأكد من الخروج من التطبيق ؟!", shadowOf(dialog).getMessage().toString());
        assertEquals("لا", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The button's dismissal is posted to the main looper, so the looper is run before
        // isShowing is checked.
        shadowOf(home.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The second press opens a new dialog, which is fetched again as the latest one.
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("نعم", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(home.getMainLooper()).idle();
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyNavigationOpensItsScreenWhileNoInterstitialIsLoaded() {
        MainActivity home = Start.home();
        int[] labels = {R.id.txt1, R.id.txt2, R.id.txt3, R.id.txt4};
        // Five screens for four labels: the fifth, About, is reached through the about menu item.
        Class<?>[] screens = {Main2Activity.class, Main3Activity.class, DailyQuote.class,
                About_authur.class, About.class};
        for (int k = 0; k < screens.length; k++) {
            if (k < labels.length) {
                home.findViewById(labels[k]).performClick();
            } else {
                shadowOf(home).clickMenuItem(R.id.about);
            }
            assertEquals(screens[k].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
        // The test expects one TAG log per navigation, the first being the not-loaded message; the
        // InterstitialAd used here never reports an ad as loaded, and each screen still opens.
        assertEquals(5, ShadowLog.getLogsForTag("TAG").size());
        assertEquals("The interstitial wasn't loaded yet.", ShadowLog.getLogsForTag("TAG").get(0).msg);
    }
}
