/*
 * Shows the topics from Main2Adapter and starts Main3Activity with the tapped row's position as
 * the int extra "selected_index".
 */
package comr.example.enichom.azkarat;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Lists the topics through Main2Adapter. Tapping row i opens Main3Activity with the quotes of
 * topic i.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        ListView list = findViewById(R.id.list);
        list.setAdapter(new Main2Adapter(this));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent i = new Intent(Main2Activity.this, Main3Activity.class);
                // Main3Activity reads this key and uses the position directly as an index into
                // Titles_List.TOPIC_LISTS, so the adapter's rows must follow the order of those
                // lists.
                i.putExtra("selected_index", position);
                startActivity(i);
            }
        });
    }
}
