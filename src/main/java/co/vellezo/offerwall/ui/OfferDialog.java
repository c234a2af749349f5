/*
 * Builds a themed dialog from a custom layout with a title, subtitle, body, content area, loading
 * view and up to three buttons. The constructor sets the layout, then setup looks up every child
 * view and installs default listeners that only dismiss; the setters after that change text,
 * visibility and listeners on those looked-up views. The nested Builder stores strings, listeners
 * and flags, and build applies them in a fixed order to a new dialog. Each caller listener is
 * wrapped so the dialog dismisses first and the listener then gets the dialog and the matching
 * button constant.
 */
package co.vellezo.offerwall.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Build;
import android.text.Spanned;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import co.vellezo.offerwall.Resources2;

public class OfferDialog extends Dialog {

    /**
     * These copy the DialogInterface values, so Builder callbacks get the same button ids as a
     * platform dialog's listeners would.
     */
    public static final int BUTTON_POSITIVE = DialogInterface.BUTTON_POSITIVE;
    public static final int BUTTON_NEGATIVE = DialogInterface.BUTTON_NEGATIVE;
    public static final int BUTTON_NEUTRAL = DialogInterface.BUTTON_NEUTRAL;

    protected String tag;
    protected View headerView;
    protected ViewGroup contentContainer;
    protected View paddingView;
    protected TextView titleView;
    protected TextView bodyView;
    protected TextView subtitleView;
    protected Button positiveButton;
    protected Button negativeButton;
    protected TextView neutralButton;
    protected View loadingView;
    protected Context hostContext;
    protected Activity activity;
    protected View rootView;
    /**
     * Field initializers run after the super constructor, so this already holds the dialog's own
     * context, which may differ from hostContext; setCompactStyle reads its colors through it.
     */
    protected Context context = getContext();
    /**
     * These fields are filled only by the setXListener methods; the default dismiss listeners from
     * setClickListeners are never stored, so all three stay null until a setter runs.
     */
    protected View.OnClickListener positiveListener = null;
    protected View.OnClickListener negativeListener = null;
    protected View.OnClickListener neutralListener = null;

    public OfferDialog(Context context) {
        // The second argument is the theme resource id handed to the platform Dialog.
        super(context, Resources2.String.dialog_theme);

        hostContext = context;
        // activity stays null when the dialog is created from a non-Activity context.
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // findViews searches under this decor root, so every view lookup depends on the content
        // view being set on this same window.
        rootView = getWindow().getDecorView().getRootView();

        // Clears the decor root's background so only the custom layout draws a background.
        rootView.setBackgroundResource(android.R.color.transparent);
        // The layout must be set before setup runs; otherwise findViews finds nothing and every
        // view field stays null.
        setContentView(Resources2.Layout2.custom_dialog);

        // find views and set the default dismiss listeners
        setup();
    }

    /**
     * Returns the window decor root captured in the constructor, not the custom layout's own root.
     */
    public View getRootView2() {
        return rootView;
    }

    public void showNeutralButton() {
        neutralButton.setVisibility(View.VISIBLE);
    }

    public void hideNegativeButton() {
        negativeButton.setVisibility(View.GONE);
    }

    public void showNegativeButton() {
        negativeButton.setVisibility(View.VISIBLE);
    }

    /**
     * findViews must run first because setClickListeners dereferences the button fields it fills;
     * the reverse order throws NullPointerException.
     */
    public void setup() {
        findViews();
        setClickListeners();
    }

    /**
     * Each default listener only dismisses; any setXListener call replaces it, so a replacement
     * that should close the dialog must dismiss on its own, as the Builder wrappers do.
     */
    public void setClickListeners() {
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception from dismiss is dropped, so a click never throws out of the
                // handler.
                try { dismiss(); } catch (Exception e) {}
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try { dismiss(); } catch (Exception e) {}
            }
        });
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try { dismiss(); } catch (Exception e) {}
            }
        });
    }

    /**
     * Each cast requires the layout id to map to that view type, or a ClassCastException is
     * thrown; an id absent from the layout leaves its field null, and later setters on it throw.
     */
    public void findViews() {
        headerView = rootView.findViewById(Resources2.Id.dialog_header);
        contentContainer = (ViewGroup) rootView.findViewById(Resources2.Id.dialog_content);
        paddingView = rootView.findViewById(Resources2.Id.dialog_padding);
        titleView = (TextView) rootView.findViewById(Resources2.Id.dialog_title);
        bodyView = (TextView) rootView.findViewById(Resources2.Id.dialog_body);
        positiveButton = (Button) rootView.findViewById(Resources2.Id.dialog_positive);
        negativeButton = (Button) rootView.findViewById(Resources2.Id.dialog_negative);
        neutralButton = (TextView) rootView.findViewById(Resources2.Id.dialog_neutral);
        loadingView = rootView.findViewById(Resources2.Id.dialog_loading);
        subtitleView = (TextView) rootView.findViewById(Resources2.Id.dialog_subtitle);
    }

    /**
     * Edits the weight on the existing params in place; the cast requires the button's parent to
     * be a LinearLayout.
     */
    public void resetNegativeLayoutWeight() {
        ((LinearLayout.LayoutParams) negativeButton.getLayoutParams()).weight = 0;
    }

    /**
     * Replaces the default dismiss listener, so after this the given listener alone decides
     * whether the dialog closes.
     */
    public void setNegativeListener(View.OnClickListener listener) {
        this.negativeListener = listener;
        negativeButton.setOnClickListener(listener);
    }

    /**
     * Joins as keyword, underscore, digits: setTag("42", "offer") stores "offer_42"; a null
     * argument becomes the text "null" through string concatenation.
     */
    public void setTag(String digits, String keyword) { this.tag = keyword + "_" + digits; }

    public void setNegativeText(int res) {
        negativeButton.setText(res);
    }

    public void setNeutralListener(View.OnClickListener listener) {
        this.neutralListener = listener;
        neutralButton.setOnClickListener(listener);
    }

    public void setNeutralText(int res) {
        neutralButton.setText(res);
    }

    public void setNeutralText(String txt) {
        neutralButton.setText(txt);
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onContentReady() {}

    /**
     * Appends after any existing children, so two calls add both views.
     */
    public void addContent(View view) {
        contentContainer.addView(view);
    }

    public void setContentPadding(int left, int top, int right, int bottom) {
        paddingView.setPadding(left, top, right, bottom);
    }

    public void setTitle(int res) {
        titleView.setText(res);
    }

    public void setNegativeText(String txt) {
        negativeButton.setText(txt);
    }

    public void setSubtitle(int res) {
        subtitleView.setText(res);
    }

    public void setSubtitle(Spanned spanned) {
        subtitleView.setText(spanned);
    }

    public void setSubtitle(String txt) { subtitleView.setText(txt); }

    /**
     * Empty hook; Builder.build calls it right after construction and before any text or listener
     * is applied.
     */
    public void onPrepared() {}

    /**
     * Writes into the window's current attributes object.
     */
    public void setWindowAnimations(int windowAnimations) {
        getWindow().getAttributes().windowAnimations = windowAnimations;
    }

    /**
     * An exception from the platform show is dropped, so a failed show returns normally and the
     * caller cannot tell the dialog never appeared.
     */
    public void show() {
        try {
            super.show();
        } catch (Exception e) {}
    }

    public Dialog asDialog() { return this; }

    /**
     * true gives wrap-content width with weight 0; false gives match-parent width with weight 1,
     * so the button takes a weighted share of its row.
     */
    public void setNegativeLayout(boolean content) {
        if (content) {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    0);
            negativeButton.setLayoutParams(param);
        } else {
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    1);
            negativeButton.setLayoutParams(param);
        }
    }

    public void setPositiveText(int res) {
        positiveButton.setText(res);
    }

    public void setPositiveText(String txt) {
        positiveButton.setText(txt);
    }

    public void setBodyText(int res) {
        bodyView.setText(res);
    }

    public void setBodyText(Spanned spanned) {
        bodyView.setText(spanned);
    }

    public void setBodyText(String txt) { bodyView.setText(txt); }

    public void setBodyGravity(int gravity) {
        bodyView.setGravity(gravity);
    }

    public void setTitleText(String txt) { titleView.setText(txt); }

    public void hideTitle() {
        titleView.setVisibility(View.GONE);
    }

    public void hideLoading() {
        loadingView.setVisibility(View.GONE);
    }

    public void hideBody() { bodyView.setVisibility(View.GONE); }

    public void setPositiveListener(View.OnClickListener listener) {
        this.positiveListener = listener;
        positiveButton.setOnClickListener(listener);
    }

    public void showSubtitle() {
        subtitleView.setVisibility(View.VISIBLE);
    }

    public String getTag() { return tag; }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void setCompactStyle(boolean compactStyle) {
        if (compactStyle) {
            bodyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            bodyView.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            bodyView.setTextColor(Color.GRAY);
            positiveButton.setBackgroundColor(context.getResources().getColor(Resources2.Color2.compact_positive_background));
            positiveButton.setTextColor(context.getResources().getColor(Resources2.Color2.compact_positive_text));
        }
    }

    /**
     * Mutable holder of two public strings, with no equals or hashCode of its own.
     */
    public static class StringPair {
        public String first, second;

        public StringPair(String first, String second) {
            this.first = first;
            this.second = second;
        }
    }

    /**
     * Defaults: cancelable, negative button allowed, left body gravity, normal style. Every setter
     * overwrites its field and returns this; each build call creates a separate dialog.
     */
    public static class Builder {
        private boolean cancelable = true, negativeHidden = false;
        private int bodyGravity = Gravity.LEFT;
        /**
         * Used both to create the dialog and to turn resource ids into strings, which the
         * id-taking setters do right away rather than at build time.
         */
        private Context context;
        private OnCancelListener cancelListener;
        private OnClickListener positiveListener, neutralListener,
                negativeListener;
        private String title, message, positiveText, negativeText, neutralText;
        private boolean compactStyle = false;
        private View customView;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Exceptions from building as well as from showing are dropped, so a failure leaves no
         * dialog and no error for the caller.
         */
        public void showDialog() {
            try {
                build().show();
            } catch (Exception e) {}
        }

        public OfferDialog build() {
            OfferDialog dialog = new OfferDialog(context);
            dialog.onPrepared();
            // Title and message are applied even when null; TextView.setText(null) shows empty
            // text rather than the layout's text.
            dialog.setTitleText(title);
            dialog.setBodyText(message);
            dialog.setBodyGravity(bodyGravity);
            dialog.setCompactStyle(compactStyle);
            // Applied even when null, which leaves no cancel listener.
            dialog.setOnCancelListener(cancelListener);

            // With no positive text the button keeps the layout's text; with text but no listener
            // it keeps the default dismiss listener.
            if (positiveText != null) {
                dialog.setPositiveText(positiveText);
                if (positiveListener != null) {
                    dialog.setPositiveListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The dialog is dismissed before the caller's listener runs, and the
                            // listener gets the dialog and BUTTON_POSITIVE like a
                            // DialogInterface.OnClickListener.
                            try { dialog.dismiss(); } catch (Exception e) {}
                            // The listener is read from the builder at click time, not at build
                            // time, so a later setter call on the same builder changes what an
                            // already built dialog calls.
                            getPositiveListener(Builder.this).onClick(dialog, BUTTON_POSITIVE);
                        }
                    });
                }
            }
            if (negativeText != null) {
                dialog.showNegativeButton();
                dialog.setNegativeText(negativeText);
                if (negativeListener != null) {
                    dialog.setNegativeListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            try { dialog.dismiss(); } catch (Exception e) {}
                            getNegativeListener(Builder.this).onClick(dialog, BUTTON_NEGATIVE);
                        }
                    });
                }
            }

            // Trace: negativeText "" is non-null, so it was shown and labelled above, then isEmpty
            // hides it here; setNegativeShown(false) hides it whatever the text.
            if (negativeText == null || negativeText.isEmpty() || negativeHidden)
                dialog.hideNegativeButton();

            // Without neutral text the button keeps whatever visibility the layout gives it.
            if (neutralText != null) {
                dialog.setNeutralText(neutralText);
                dialog.showNeutralButton();
                if (neutralListener != null) {
                    dialog.setNeutralListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try { dialog.dismiss(); } catch (Exception e) {}
                            getNeutralListener(Builder.this).onClick(dialog, BUTTON_NEUTRAL);
                        }
                    });
                }
            }

            // Applied last, after every listener is in place.
            dialog.setCancelable(cancelable);

            return dialog;
        }

        /**
         * The annotation only silences a lint check.
         */
        @SuppressWarnings("SameParameterValue")
        public Builder setPositiveButtonLabel(String label, OnClickListener
                listener) {
            this.positiveText = label;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Has the same effect as setNegativeButton(int, OnClickListener).
         */
        public Builder setNegativeButtonText(int id, OnClickListener listener) {
            negativeText = context.getResources().getString(id);
            this.negativeListener = listener;
            return this;
        }

        @SuppressWarnings("SameParameterValue")
        public Builder setNegativeButtonLabel
                (String label, OnClickListener listener) {
            negativeText = label;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Has the same effect as setNeutralButton(int, OnClickListener).
         */
        public Builder setNeutralButtonRes(int id, OnClickListener listener) {
            this.neutralText = context.getResources().getString(id);
            this.neutralListener = listener;
            return this;
        }

        public Builder setNeutralButton(int id, OnClickListener listener) {
            this.neutralText = context.getResources().getString(id);
            this.neutralListener = listener;
            return this;
        }

        public Builder setCustomView(View customView) {
            this.customView = customView;
            return this;
        }

        public Builder setNegativeButton(int id, OnClickListener listener) {
            negativeText = context.getResources().getString(id);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String label, OnClickListener listener) {
            negativeText = label;
            this.negativeListener = listener;
            return this;
        }

        public Builder setMessage(int id) {
            this.message = context.getResources().getString(id);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setBodyGravity(int gravity) {
            this.bodyGravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setPositiveButton(int id, OnClickListener listener) {
            positiveText = context.getResources().getString(id);
            this.positiveListener = listener;
            return this;
        }

        /**
         * Has the same effect as setPositiveButton(int, OnClickListener).
         */
        public Builder setPositiveButtonRes(int id, OnClickListener listener) {
            positiveText = context.getResources().getString(id);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButtonText(String label, OnClickListener listener) {
            positiveText = label;
            this.positiveListener = listener;
            return this;
        }

        public Builder setOnCancelListener(OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        public Builder setTitle2(int id) {
            title = context.getResources().getString(id);
            return this;
        }

        public Builder setTitleText(String title) {
            this.title = title;
            return this;
        }

        public Builder setNeutralButtonText(String label, OnClickListener
                listener) {
            this.neutralText = label;
            this.neutralListener = listener;
            return this;
        }

        /**
         * Stored inverted; passing true again shows the button only if the negative text is
         * non-empty.
         */
        public Builder setNegativeShown(boolean show) {
            this.negativeHidden = !show;
            return this;
        }

        public Builder withoutNegative() {
            setNegativeShown(false);
            return this;
        }

        public Builder setCompactStyle(boolean compactStyle) {
            this.compactStyle = compactStyle;
            return this;
        }

        /**
         * Used by the click wrappers in build to read the current listener from the builder.
         */
        static OnClickListener getPositiveListener(
                OfferDialog.Builder builder) {
            return builder.positiveListener;
        }

        static OnClickListener getNeutralListener(
                OfferDialog.Builder builder) {
            return builder.neutralListener;
        }

        static OnClickListener getNegativeListener(
                OfferDialog.Builder builder) {
            return builder.negativeListener;
        }
    }
}
