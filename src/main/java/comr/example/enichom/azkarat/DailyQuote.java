/*
 * Finds the day's quote in three steps: it counts every quote in TOPIC_LISTS, reduces the local
 * day number modulo that count, and walks the lists until the index falls inside one; the quote is
 * shown in the asset font font1.ttf.
 */
package comr.example.enichom.azkarat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.TimeZone;

/**
 * Shows one quote of Titles_List.TOPIC_LISTS, its lists taken in order as one sequence. The index
 * is the number of days since the epoch in local time, modulo the number of quotes, so the quote
 * stays all day and moves on the next.
 */
public class DailyQuote extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quote);

        String[][] lists = Titles_List.TOPIC_LISTS;
        long now = System.currentTimeMillis();
        // Adding the zone offset first makes the day change at local midnight rather than at UTC
        // midnight.
        long day = (now + TimeZone.getDefault().getOffset(now)) / DateUtils.DAY_IN_MILLIS;
        int count = 0;
        for (String[] list : lists) {
            count += list.length;
        }
        int index = (int) (day % count);
        // For example, with lengths 3 and 5 and index 4: 4 is not below 3, so index becomes 1, and
        // the second list's entry 1 is shown.
        for (String[] list : lists) {
            if (index < list.length) {
                TextView quote = findViewById(R.id.quote);
                quote.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
                quote.setText(list[index]);
                return;
            }
            index -= list.length;
        }
    }
}
