/*
 * Builds a Dialog entirely in code. Builder holds the options with their defaults: white
 * background, black text, empty title and message, a 48 dp spinner, centred, and cancelable by
 * Back and by an outside touch. Each setter returns the Builder for chaining. build stacks the
 * title, the message and a ProgressBar in a vertical LinearLayout. Each build makes a new dialog,
 * and setters called afterwards do not reach a dialog already built.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A dialog with a title, a message and a spinner, built through its Builder.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public Context context;
        /**
         * The colour fields hold resource ids, not colour values, because build resolves them
         * through getResources().getColor; a raw ARGB value passed here would be looked up as an
         * id.
         */
        public int backgroundColor = android.R.color.white;
        public int titleColor = android.R.color.black;
        public int messageColor = android.R.color.black;
        public String title = "";
        public String message = "";
        public boolean cancelable = true;
        public boolean canceledOnTouchOutside = true;
        /**
         * Both the width and the height of the spinner, in dp; build converts it to pixels with
         * dp().
         */
        public int size = 48;
        public int gravity = android.view.Gravity.CENTER;

        public Builder(Context context) {
            this.context = context;
        }

        /** A colour resource id. */
        public Builder setBackgroundColor(int colorRes) {
            this.backgroundColor = colorRes;
            return this;
        }

        /** A colour resource id. */
        public Builder setTitleColor(int colorRes) {
            this.titleColor = colorRes;
            return this;
        }

        /** A colour resource id. */
        public Builder setMessageColor(int colorRes) {
            this.messageColor = colorRes;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** The spinner's size, in dp. */
        public Builder setSize(int sizeDp) {
            this.size = sizeDp;
            return this;
        }

        /** How the title, message and spinner line up in the dialog. */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public LoadingDialog build() {
            LoadingDialog dialog = new LoadingDialog(context);
            LinearLayout content = new LinearLayout(context);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setGravity(gravity);
            // 16 dp of padding on each side, converted to pixels for this screen's density.
            int padding = dp(16);
            content.setPadding(padding, padding, padding, padding);
            content.setBackgroundColor(context.getResources().getColor(backgroundColor));
            // The title is 20 sp and the message 16 sp; an empty title or message still adds its
            // TextView.
            content.addView(label(title, titleColor, 20));
            content.addView(label(message, messageColor, 16));
            // The spinner is square: size 48 at density 2.0 gives 96 by 96 pixels.
            content.addView(new ProgressBar(context), new LinearLayout.LayoutParams(dp(size), dp(size)));
            dialog.setContentView(content);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            return dialog;
        }

        private TextView label(String text, int colorRes, int sp) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(sp);
            view.setTextColor(context.getResources().getColor(colorRes));
            return view;
        }

        /**
         * applyDimension multiplies by the display density, and the cast truncates: 16 dp at 1.5
         * gives 24 px, while 15 dp at 1.5 gives 22.5, cut to 22.
         */
        private int dp(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
        }
    }
}
