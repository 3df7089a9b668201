/*
 * Starts screens in Robolectric for the tests. home() runs MainActivity through setup and takes
 * the permission request it starts; next() takes the next started intent, checks its target class
 * and builds that screen from it. Each getNextStartedActivity call consumes the intent it returns,
 * which is why home() must take the permission request before a test reads the intents its own
 * clicks start.
 */
package comr.example.enichom.azkarat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import org.robolectric.Robolectric;

/** Starts the app as its launcher does, and follows the screens it opens. */
class Start {

    /** MainActivity, once it has asked for write access to external storage. */
    static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent permission = shadowOf(home).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", permission.getAction());
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                permission.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"));
        return home;
    }

    /** The screen that from has just started, which must be of the class given. */
    static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // Building from the captured intent passes its extras, such as selected_index, to the new
        // screen.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}
