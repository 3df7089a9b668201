package comr.example.enichom.azkarat;

import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Screen with the author text and a banner ad. It hides the action bar the same way About does.
 */
public class About_authur extends AppCompatActivity {
    ScrollView s1 ;
    TextView t1,t2,t3 ;
    AdView ad4 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_authur);

        t1 = findViewById(R.id.textabout1);
        t2 = findViewById(R.id.textabout2);
        t3 = findViewById(R.id.textabout3);
        s1 = findViewById(R.id.scroll1);
        //font 2
        // t1 gets three typefaces in a row and only the last call counts, so t1 ends up with
        // font1.ttf. createFromAsset throws if the asset cannot be read.
        t1.setTypeface(Typeface.createFromAsset(getAssets(), "font2.ttf"));
        //font 1
        t1.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
        t1.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));

        // adView4 must exist in activity_about_authur, or loadAd is called on null.
        ad4 = findViewById(R.id.adView4);
        ad4.loadAd(new AdRequest.Builder().build());
        MobileAds.initialize(this,
                "ca-app-pub-0000000000000000~0000000000");

        // The action bar is null when the theme has none.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }
}
