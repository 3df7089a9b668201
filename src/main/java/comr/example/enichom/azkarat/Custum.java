/*
 * Supplies the colours of the app's Bootstrap buttons through the BootstrapBrand getters, which
 * Bootstrap views query with a Context. The constructor reads four colours once, and the getters
 * reuse them: colorPrimary for the normal fill, colorPrimaryDark for edges and the pressed fill,
 * colwhite3 for the disabled fill and edge, and colwhite for text in every state.
 */
package comr.example.enichom.azkarat;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.beardedhen.androidbootstrap.api.attributes.BootstrapBrand;

/**
 * The brand of the next and previous buttons, in the app's colours. The colours are resolved once
 * here, so the brand holds no Context and stays serializable.
 */
public class Custum implements BootstrapBrand {
    private final int fill, pressed, disabled, text;

    /**
     * Every getter ignores its Context, so the colours follow the resources of the Context given
     * here and do not change after construction.
     */
    Custum(Context context) {
        fill = ContextCompat.getColor(context, R.color.colorPrimary);
        pressed = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        disabled = ContextCompat.getColor(context, R.color.colwhite3);
        text = ContextCompat.getColor(context, R.color.colwhite);
    }

    @Override
    public int defaultFill(Context context) {
        return fill;
    }

    @Override
    public int defaultEdge(Context context) {
        return pressed;
    }

    @Override
    public int defaultTextColor(Context context) {
        return text;
    }

    @Override
    public int activeFill(Context context) {
        return pressed;
    }

    @Override
    public int activeEdge(Context context) {
        return pressed;
    }

    @Override
    public int activeTextColor(Context context) {
        return text;
    }

    @Override
    public int disabledFill(Context context) {
        return disabled;
    }

    @Override
    public int disabledEdge(Context context) {
        return disabled;
    }

    @Override
    public int disabledTextColor(Context context) {
        return text;
    }

    @Override
    public int getColor() {
        return fill;
    }
}
