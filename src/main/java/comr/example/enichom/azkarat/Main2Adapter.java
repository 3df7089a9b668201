/*
 * Feeds a list with one row per title, pairing each entry of Titles_List.TITLE_LIST with the icon
 * at the same index in Titles_List.LIST_Icons. The constructor loads one typeface from assets, and
 * getView reuses it for every row instead of reading the asset again per row.
 */
package comr.example.enichom.azkarat;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class Main2Adapter extends BaseAdapter {

    private Typeface robotoFonts;
    private Context context;

    Main2Adapter(Context context) {

        this.context = context;

        // Load Fonts
        robotoFonts = Typeface.createFromAsset(context.getAssets(), "font1.ttf");

    }

    //=====  Method of BaseAdapter =========

    @Override
    public int getCount() {

        // The shorter array sets the count so getView never indexes past either one.
        return Math.min(Titles_List.TITLE_LIST.length, Titles_List.LIST_Icons.length);
    }

    /**
     * Returns only the title. The list asks only for positions below getCount, so the index stays
     * inside TITLE_LIST.
     */
    @Override
    public Object getItem(int i) {
        return Titles_List.TITLE_LIST[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {

        // A recycled row is reused as it is, and only a null view is inflated. attachToRoot is
        // false because the list adds the row itself.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.list_item, viewgroup, false);


        TextView textView = view.findViewById(R.id.title_item);
        ImageView imageView = view.findViewById(R.id.title_icon);

        textView.setTypeface(robotoFonts);

        textView.setText(Titles_List.TITLE_LIST[i]);

        imageView.setImageResource(Titles_List.LIST_Icons[i]);

        return view;
    }

}
