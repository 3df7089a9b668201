/*
 * Picks the array for this screen, either the stored favourites from Shared or one topic's quotes,
 * and hands it to Main3Adapter.
 */
package comr.example.enichom.azkarat;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the quotes of the topic given by "selected_index" through Main3Adapter, or the favourites
 * when it is Titles_List.FAVOURITES_INDEX.
 */
public class Main3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main3);

        // A missing extra gives 0, the first topic; favourites are read only here, so changes
        // appear only when the screen is created again.
        int index = getIntent().getIntExtra("selected_index", 0);
        String[] quotes = index == Titles_List.FAVOURITES_INDEX
                ? new Shared(this, getString(R.string.app_name)).getFavouritesArray()
                : Titles_List.TOPIC_LISTS[index];
        ((ListView) findViewById(R.id.list)).setAdapter(new Main3Adapter(this, quotes));
    }
}
