/*
 * Shows a static about screen. onCreate inflates the layout and looks up its scroll, text and
 * image views, which are not changed afterwards. It then requests a banner ad for adView5,
 * initializes the mobile ads SDK with an app ID, and hides the action bar when one is present.
 */
package comr.example.enichom.azkarat;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class About extends AppCompatActivity {
    ScrollView s1 ;
    TextView t1,t2,t3 ;
    AdView ad5 ;
    Button b1;
    ImageView img1 ;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);


        s1 = findViewById(R.id.scroll1);

        t1 = findViewById(R.id.about1);
        t2 = findViewById(R.id.about2);
        t3 = findViewById(R.id.about3);
        img1 = findViewById(R.id.imagee);

        ad5 = findViewById(R.id.adView5);
        ad5.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");


        // getSupportActionBar returns null when the theme gives no action bar, so this check
        // avoids a NullPointerException on hide.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
