/*
 * Replacement for the OoOAlertDialog library, which no registry here serves: a small working dialog
 * builder with the members the app calls.
 */
package br.com.joinersa.oooalertdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.Button;

/**
 * Wraps Android's AlertDialog.Builder: the setters only store values, and build() shows the dialog
 * with title and message tinted by foreground-colour spans, then colours each button's background
 * and text afterwards, because getButton returns the buttons only once the dialog has been shown.
 */
public class OoOAlertDialog {

    /**
     * Colours are colour resource ids. build() shows a real dialog with the title, the message and
     * both buttons in those colours; the animation is not played.
     */
    public static class Builder {
        private final Context context;
        private String title, message, positiveText, negativeText;
        private int titleColor, messageColor;
        private int positiveColor, positiveTextColor, negativeColor, negativeTextColor;
        private OnClickListener positiveListener, negativeListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int color) {
            messageColor = color;
            return this;
        }

        public Builder setPositiveButtonColor(int color) {
            positiveColor = color;
            return this;
        }

        public Builder setPositiveButtonTextColor(int color) {
            positiveTextColor = color;
            return this;
        }

        public Builder setNegativeButtonColor(int color) {
            negativeColor = color;
            return this;
        }

        public Builder setNegativeButtonTextColor(int color) {
            negativeTextColor = color;
            return this;
        }

        /** A null listener only closes the dialog. */
        public Builder setPositiveButton(String text, OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public void build() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(coloured(title, titleColor))
                    .setMessage(coloured(message, messageColor))
                    .setPositiveButton(positiveText, run(positiveListener))
                    .setNegativeButton(negativeText, run(negativeListener))
                    .show();
            paint(dialog.getButton(DialogInterface.BUTTON_POSITIVE), positiveColor, positiveTextColor);
            paint(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), negativeColor, negativeTextColor);
        }

        private CharSequence coloured(String text, int color) {
            SpannableString spannable = new SpannableString(text);
            spannable.setSpan(new ForegroundColorSpan(context.getColor(color)), 0, text.length(), 0);
            return spannable;
        }

        private DialogInterface.OnClickListener run(final OnClickListener listener) {
            if (listener == null) {
                return null;
            }
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    listener.onClick();
                }
            };
        }

        private void paint(Button button, int color, int textColor) {
            button.setBackgroundColor(context.getColor(color));
            button.setTextColor(context.getColor(textColor));
        }
    }
}
