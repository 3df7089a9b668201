/*
 * Keeps a set of favourite names in a private SharedPreferences file under the key
 * "favourites_list", and lets callers add, remove, test and list them. Each public method reloads
 * the set from preferences before reading or writing, so the field is only a cache refreshed on
 * every call. All writes go through one editor created in the constructor and are committed
 * synchronously.
 */
package comr.example.enichom.azkarat;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.ArraySet;

import java.util.Iterator;
import java.util.Set;

class Shared {

    private SharedPreferences preferences;
    private SharedPreferences.Editor editor;
    /**
     * Cached copy of the stored set; before each write it is replaced with a new set rather than
     * changed in place.
     */
    private Set favouites;

    Shared(Context context, String prefsName) {
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        editor = preferences.edit();
        // The empty default means the field is never null when the key is absent.
        favouites = preferences.getStringSet("favourites_list", new ArraySet<String>());
    }

    void addToFavourite(String name) {
        try {
            // Reloads the stored set first, so a name added through another instance is kept.
            loadFavourites();
            // A new set instance is stored so the editor sees a change to persist
            favouites = new ArraySet<String>(favouites);
            favouites.add(name);
            editor.putStringSet("favourites_list", favouites);
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void removeFromFav(String name) {
        synchronized (favouites) {
            loadFavourites();
            Iterator iterator = favouites.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                // Sets hold no duplicates, so this matches at most once; an absent name leads to
                // no write.
                if (item.equals(name)) {
                    // Modify a copy so the set being iterated stays untouched
                    favouites = new ArraySet<String>(favouites);
                    favouites.remove(name);
                    editor.putStringSet("favourites_list", favouites);
                    editor.commit();

                }
            }
        }
    }

    boolean isFavourite(String name) {
        loadFavourites();
        Iterator iterator = favouites.iterator();

        while (iterator.hasNext()) {
            Object item = iterator.next();
            // equals runs on the stored item, so a null name returns false instead of throwing.
            if (item.equals(name)) {
                return true;
            }
        }
        return false;
    }

    private void loadFavourites() {
        favouites = preferences.getStringSet("favourites_list",new ArraySet<String>());
    }

    String[] getFavouritesArray(){
        loadFavourites();
        // The array follows the set's iteration order; for example, a stored set of two names
        // yields a two-element array.
        String[] favArray = new String[favouites.size()];
        int count = 0;
        Iterator iterator = favouites.iterator();
        while (iterator.hasNext()){
            String item = (String) iterator.next();
            favArray[count++] = item ;
        }
        return favArray;
    }
}
