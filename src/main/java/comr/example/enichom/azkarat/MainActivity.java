/*
 * Runs the home screen: a gallery of thirty images stepped through with next and previous buttons,
 * a save button that writes the current image to external storage as a PNG, four buttons that open
 * other screens, an options menu, and a confirm-before-exit dialog. onCreate wires up the views,
 * fonts, a banner ad and one interstitial ad. Each screen switch from the menu's about item or the
 * four buttons shows that interstitial when it is loaded, and its close listener loads the next
 * one. The field i holds the current image index; onClick moves it and changeImage draws it.
 */
package comr.example.enichom.azkarat;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import br.com.joinersa.oooalertdialog.Animation;
import br.com.joinersa.oooalertdialog.OnClickListener;
import br.com.joinersa.oooalertdialog.OoOAlertDialog;

import com.beardedhen.androidbootstrap.BootstrapButton;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    protected AdView ad;
    protected TextView b1, b2, b3, b4;
    BootstrapButton next, previous;
    /**
     * One interstitial object lives for the whole activity and is reused for every show; only the
     * ad loaded into it changes.
     */
    private InterstitialAd mInterstitialAd;

    /**
     * Index of the image shown. onClick keeps it in the range 0 to 29, and changeImage maps it to
     * d1 to d30.
     */
    public int i = 0;
    ImageView myImage;
    ImageView saveimage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        b1 = findViewById(R.id.txt1);
        b2 = findViewById(R.id.txt2);
        b3 = findViewById(R.id.txt3);
        b4 = findViewById(R.id.txt4);
        // Asks for write access to external storage with request code 1. The request runs
        // asynchronously, so onCreate carries on and the save button can be pressed before the
        // user answers.
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);

        next = findViewById(R.id.next);
        previous = findViewById(R.id.previeux);

        next.setBackgroundColor(getResources().getColor(R.color.colwhite3));
        next.setTextColor(getResources().getColor(R.color.colwhite));
        next.setRounded(true);
        next.setBootstrapBrand(new Custum(this));

        previous.setBootstrapBrand(new Custum(this));
        previous.setBackgroundColor(getResources().getColor(R.color.colwhite3));
        previous.setTextColor(getResources().getColor(R.color.colwhite));
        previous.setRounded(true);

        //font 1
        b1.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
        // createFromAsset throws if font1.ttf cannot be read, which would stop onCreate here
        // before the ads and buttons are set up.
        b2.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
        b3.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));
        b4.setTypeface(Typeface.createFromAsset(getAssets(), "font1.ttf"));

        ad = findViewById(R.id.adView);
        ad.loadAd(new AdRequest.Builder().build());

        //initialize admob
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The completion callback is empty, so no step in onCreate waits for the SDK to finish
            // initializing.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });

        // The first interstitial is requested at once so that it may be ready by the first screen
        // switch; isLoaded is checked before every show.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.AD_INTISTITIEL));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());



        // Set an AdListener that reloads the interstitial once it is closed.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Each dismissal sends a new request, so after the load completes isLoaded can be
                // true again for the next screen switch.
                mInterstitialAd.loadAd(new AdRequest.Builder().build());

            }
        });

        // Button event
        next.setOnClickListener(this);
        previous.setOnClickListener(this);

        //save wallpapper
        saveimage = findViewById(R.id.saveimage);

        myImage = findViewById(R.id.img);


        // The click saves whatever drawable myImage holds at that moment, which is the image last
        // set by changeImage.
        saveimage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imagesavetomyphonegallery();
            }
        });


    }

    //function for saving the wallpapper
    private void imagesavetomyphonegallery() {

        //fetching the image from the imageview
        BitmapDrawable drawable = (BitmapDrawable) myImage.getDrawable();
        // The cast above needs myImage to hold a BitmapDrawable; any other drawable type throws
        // ClassCastException there.
        Bitmap bitmap = drawable.getBitmap();
        //fetching external storage path
        File sdCardDirectory = Environment.getExternalStorageDirectory();

        //making folder name
        File dir = new File(sdCardDirectory.getAbsolutePath() + "/نوادر دوستويفسكي");
        // mkdirs returns false when the folder already exists or cannot be made. That result is
        // ignored; a folder that could not be made surfaces as the FileNotFoundException below.
        dir.mkdirs();

        //providing filename with the current time in milliseconds
        String filename = String.format("%d.png", System.currentTimeMillis());
        // The name comes from the current time in milliseconds, so each save makes a new file and
        // earlier ones are not overwritten, unless two saves fall in the same millisecond.
        File outfile = new File(dir, filename);
        //finally saving it

        FileOutputStream outputStream = null;
        try {
            // If the open fails, the stack trace is printed, a toast tells that nothing was saved
            // and the method returns.
            outputStream = new FileOutputStream(outfile);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            Toast.makeText(this, "تعذر حفظ الصورة", Toast.LENGTH_LONG).show();
            return;
        }

        //DONE
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
        Toast.makeText(this, "لقد تم حفظ الصورة بمجلد نوادر دوستويفسكي", Toast.LENGTH_LONG).show();

        // flush and close each sit in their own try, so a failing flush still lets close run.
        try {
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
        try {
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

    }


    @Override
    public void onClick(View v) {
        // Handles both navigation buttons, which share this activity as their listener. Any other
        // id matches no case and does nothing.
        switch (v.getId()) {
            case R.id.next:
                i++;
                // next wraps from 29 to 0: i=29 becomes 30 and then 0, which shows d1 again.
                if (i == 30) {
                    i = 0;
                }
                changeImage();
                break;
            case R.id.previeux:
                // previous stops at the first image instead of wrapping: at i=0 it goes to -1 and
                // back to 0, so d1 is drawn again.
                i--;
                if (i == -1) {
                    i = 0;
                }
                changeImage();

        }

    }

    public void changeImage() {
        // Looks the image view up again on each call; it returns the same view that onCreate
        // stored in myImage.
        myImage = findViewById(R.id.img);
        // Maps index n to drawable d(n+1); for example, i=12 shows d13. A value outside 0 to 29
        // hits default and leaves the current image in place.
        switch (i) {
            case 0:
                myImage.setImageResource(R.drawable.d1);
                break;
            case 1:
                myImage.setImageResource(R.drawable.d2);
                break;
            case 2:
                myImage.setImageResource(R.drawable.d3);
                break;
            case 3:
                myImage.setImageResource(R.drawable.d4);
                break;
            case 4:
                myImage.setImageResource(R.drawable.d5);
                break;
            case 5:
                myImage.setImageResource(R.drawable.d6);
                break;
            case 6:
                myImage.setImageResource(R.drawable.d7);
                break;
            case 7:
                myImage.setImageResource(R.drawable.d8);
                break;
            case 8:
                myImage.setImageResource(R.drawable.d9);
                break;
            case 9:
                myImage.setImageResource(R.drawable.d10);
                break;
            case 10:
                myImage.setImageResource(R.drawable.d11);
                break;
            case 11:
                myImage.setImageResource(R.drawable.d12);
                break;
            case 12:
                myImage.setImageResource(R.drawable.d13);
                break;
            case 13:
                myImage.setImageResource(R.drawable.d14);
                break;
            case 14:
                myImage.setImageResource(R.drawable.d15);
                break;
            case 15:
                myImage.setImageResource(R.drawable.d16);
                break;
            case 16:
                myImage.setImageResource(R.drawable.d17);
                break;
            case 17:
                myImage.setImageResource(R.drawable.d18);
                break;
            case 18:
                myImage.setImageResource(R.drawable.d19);
                break;
            case 19:
                myImage.setImageResource(R.drawable.d20);
                break;
            case 20:
                myImage.setImageResource(R.drawable.d21);
                break;
            case 21:
                myImage.setImageResource(R.drawable.d22);
                break;
            case 22:
                myImage.setImageResource(R.drawable.d23);
                break;
            case 23:
                myImage.setImageResource(R.drawable.d24);
                break;
            case 24:
                myImage.setImageResource(R.drawable.d25);
                break;
            case 25:
                myImage.setImageResource(R.drawable.d26);
                break;
            case 26:
                myImage.setImageResource(R.drawable.d27);
                break;
            case 27:
                myImage.setImageResource(R.drawable.d28);
                break;
            case 28:
                myImage.setImageResource(R.drawable.d29);
                break;
            case 29:
                myImage.setImageResource(R.drawable.d30);
                break;
            default:
                break;

        }


    }

    @Override
    public void onBackPressed() {

        // Back does not call super, so the activity closes only through finish in the positive
        // button. The negative button is given no listener.
        new OoOAlertDialog.Builder(MainActivity.this)
                .setTitle(getString(R.string.app_name))
                .setTitleColor(R.color.colorPrimaryDark)
                .setAnimation(Animation.ZOOM)
                .setMessage("هل أنت متأكد من الخروج من التطبيق ؟!")
                .setMessageColor(R.color.colorPrimaryDark)
                .setPositiveButtonColor(R.color.colorPrimary)
                .setPositiveButtonTextColor(R.color.colwhite)
                .setNegativeButtonTextColor(R.color.colwhite)
                .setNegativeButtonColor(R.color.colorPrimary)
                .setPositiveButton("نعم", new OnClickListener() {
                    @Override
                    public void onClick() {
                        finish();

                    }


                })
                .setNegativeButton("لا", null)
                .build();

    }
    //create menu options

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The items of this menu are told apart by id in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //item menu
        if (item.getItemId() == android.R.id.home) {
            // The home (up) item goes through onBackPressed, so it shows the same exit dialog.
            onBackPressed();
        } else if (item.getItemId() == R.id.eval) {
            // startActivity throws ActivityNotFoundException when no app can open the link. The
            // catch here, and in the other link items below, turns that into a toast instead of a
            // crash.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://store.example/apps/details?id=com.example.quotes"));
                startActivity(intent);
            } catch (Exception e) {
                //incase kant find google play
                Toast.makeText(this, "something wrong try again", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.share) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            // Add data to the intent, the receiving app will decide
            // what to do with it.
            share.putExtra(Intent.EXTRA_SUBJECT, "Share " + getResources().getString(R.string.app_name));
            // The link is built from getPackageName, so it follows the package the app is
            // installed under.
            share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + getPackageName());

            // createChooser makes the picker show even if the user has set a default app for
            // sharing text.
            startActivity(Intent.createChooser(share, "Share link!"));

        } else if (item.getItemId() == R.id.about) {
            // The new screen is started first and the interstitial is shown after it, so a loaded
            // ad is launched on top of the screen just opened. When no ad is loaded yet, the
            // switch still happens and only a log line is written.
            Intent i = new Intent(MainActivity.this, About.class);
            startActivity(i);
            //ads here
            if (mInterstitialAd.isLoaded()) {
                mInterstitialAd.show();
            } else {
                Log.d("TAG", "The interstitial wasn't loaded yet.");
            }
        } else if (item.getItemId() == R.id.privacy) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://sites.example/view/app/privacy-policy"));
                startActivity(browserIntent);
            } catch (Exception e) {
                Toast.makeText(this, "ooops something wrong try again", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.page_fb2) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://social.example/app-page"));
                startActivity(intent);

            } catch (Exception e) {
                Toast.makeText(this, "ooops something wrong try again", Toast.LENGTH_SHORT).show();
            }
        } else if (item.getItemId() == R.id.moreapp) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://store.example/apps/developer?id=Example+Developer"));
                startActivity(intent);
            } catch (Exception e) {
                //incase kant find google play
                Toast.makeText(this, "Install google play first and try again", Toast.LENGTH_SHORT).show();
            }
        }

        // Returns true for every item, including ids that match no branch, so the event is always
        // reported as handled.
        return true;
    }

    /**
     * button1 to button4 each take the clicked View and follow the same steps as the about menu
     * item: start one screen, then show the interstitial if it is loaded.
     */
    public void button1(View view) {
        Intent i = new Intent(this, Main2Activity.class);
        startActivity(i);
        //ads here
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void button2(View view) {
        Intent i = new Intent(this, Main3Activity.class);
        i.putExtra("selected_index", Titles_List.FAVOURITES_INDEX);
        startActivity(i);
        //ads here
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }

    public void button3(View view) {
        Intent i = new Intent(this, DailyQuote.class);
        startActivity(i);
        //ads here
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }

    }

    public void button4(View view) {
        // About_authur is a different screen from the About screen opened by the menu item.
        Intent i = new Intent(this, About_authur.class);
        startActivity(i);
        //ads here
        if (mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            Log.d("TAG", "The interstitial wasn't loaded yet.");
        }
    }


}
