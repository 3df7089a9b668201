/*
 * Shows a list of given text messages, each row with a copy button and a favourite toggle. The
 * constructor keeps the array and caches the clipboard service, the app name and a Shared object
 * built from the context and that name. getView reads each row's favourite state from that object
 * and writes to it when the toggle is pressed. Copying puts the message on the clipboard, labelled
 * with the app name, and then shows a toast.
 */
package comr.example.enichom.azkarat;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class Main3Adapter extends BaseAdapter {

    private String[] msgsList;
    private Context context;
    private PackageManager pm;
    private ClipboardManager clipboard;
    private String appName;
    private Shared preferences;

    /**
     * stringArrayExtra must be non-null, because getCount reads its length and every row indexes
     * into it.
     */
    Main3Adapter(Context context, String[] stringArrayExtra) {

        this.context = context;
        this.msgsList = stringArrayExtra;

        pm = context.getPackageManager();

        clipboard = (ClipboardManager) this.context.getSystemService(Context.CLIPBOARD_SERVICE);

        appName = context.getResources().getString(R.string.app_name);

        preferences = new Shared(context, appName);
    }

    // === Methods of BASE ADAPTER ========

    @Override
    public int getCount() {

        return msgsList.length;
    }

    @Override
    public Object getItem(int i) {
        return msgsList[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewgroup) {

        // Only a null view is inflated. A recycled row keeps its old listeners until the lines
        // below replace them with ones bound to the current position i.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.quote_item, viewgroup, false);

        TextView msg_display = view.findViewById(R.id.quote_dis);
        msg_display.setText(msgsList[i]);

        final ImageButton favouriteButton = view.findViewById(R.id.btn_fav_on);

        ImageButton copyButton = view.findViewById(R.id.btn_copier);
        // The listener captures the final i, so a click copies the message at the position this
        // row was last bound to.
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                copyToClipBoard(msgsList[i]);
            }
        });

        // The tag mirrors the icon so the click handler can tell which way to toggle without
        // asking preferences again. For example, a message already stored as favourite gets fav_on
        // and the tag favourite; one click removes it and flips both to fav_off and not_favourite.
        if (preferences.isFavourite(msgsList[i])) {
            favouriteButton.setImageResource(R.drawable.fav_on);
            favouriteButton.setTag("favourite");
        } else {
            favouriteButton.setImageResource(R.drawable.fav_off);
            favouriteButton.setTag("not_favourite");
        }

        favouriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // If the preferences call throws, the exception is printed and the icon and tag
                // are left as they were, because they are only changed after that call returns.
                try {
                    // view here is favouriteButton, whose tag was set just above, so getTag is
                    // never null.
                    if (view.getTag().equals("favourite")) {

                        preferences.removeFromFav(msgsList[i]);

                        favouriteButton.setImageResource(R.drawable.fav_off);
                        favouriteButton.setTag("not_favourite");
                    } else {
                        preferences.addToFavourite(msgsList[i]);

                        favouriteButton.setImageResource(R.drawable.fav_on);
                        favouriteButton.setTag("favourite");

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        return view;
    }

    private void copyToClipBoard(String msg) {
        clipboard.setPrimaryClip(ClipData.newPlainText(appName, msg));

        print();

    }

    private void print() {
        Toast.makeText(context, "لقد تم نسخ النص بنجاح", Toast.LENGTH_LONG).show();
    }
}
