/*
 * Builds a vertical panel for typing a tag name, with an optional product thumbnail above it.
 * Every text change trims the input, strips characters the pattern matches, caps it at 15
 * characters and enables confirm only for a non-empty name the listener does not already have. The
 * Done key or the button then passes the trimmed name to the listener. Child views are bound in
 * onFinishInflate, so the view must be inflated from XML before other methods run.
 */
package com.dordedor.zigzag.ui.my_goods_tag;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.imageloader.ImageLoaderHolder;
import app.imageloader2.CrossFadeMode;

import com.dordedor.zigzag.R;
import com.dordedor.zigzag.ui.widgets.text.KeyPreImeImplementableEditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.dordedor.zigzag.util.SingleToast;

import listeners.TextWatcherAdapter;

public class AddTagLayout extends LinearLayout {

    // Characters that are not allowed in a tag name
    private static final Pattern invalidCharPattern = Pattern.compile("[\"#&-)+\\x2D;->|]");

    private View thumbnailLayout;
    private ImageView thumbnailView;
    private KeyPreImeImplementableEditText folderNameEdit;
    private Button confirmButton;

    /**
     * While null, the confirm button stays disabled and clicks are ignored.
     */
    private TagActionListener listener;

    private InputMethodManager imm;

    public interface TagActionListener {
        void action(String tagName);
        boolean hasTag(String tagName);
    }

    public AddTagLayout(Context context) {
        super(context);
    }

    public AddTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AddTagLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setOrientation(VERTICAL);

        this.imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        // Attaching to this view lets the findViewById calls below find the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.my_goods_add_tag_layout, this, true);

        thumbnailLayout = findViewById(R.id.goods_image_layout);
        thumbnailView = (ImageView) findViewById(R.id.goods_image);
        folderNameEdit = (KeyPreImeImplementableEditText) findViewById(R.id.edit_text);
        confirmButton = (Button) findViewById(R.id.confirm_button);

        folderNameEdit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes surrounding spaces count for nothing: "  ab " is checked,
                // deduplicated and measured as "ab".
                String text = s != null ? s.toString().trim() : "";
                confirmButton.setEnabled(text.length() > 0 && listener != null && !listener.hasTag(text));

                Matcher matcher = invalidCharPattern.matcher(text);
                if (matcher.find()) {
                    String replaceText = matcher.replaceAll("");
                    // setText re-runs this callback with the cleaned text, which reapplies the
                    // button state and the length cap; that pass finds no match and ends.
                    folderNameEdit.setText(replaceText);

                    if (!replaceText.isEmpty()) {
                        folderNameEdit.setSelection(replaceText.length());
                    }
                    SingleToast.showToastResId(R.string.saved_product_foler_not_allow_special_char, Toast.LENGTH_SHORT);
                } else if (text.length() > 15) {
                    // For example, 17 characters keep the first 15 with the cursor after them; the
                    // re-run sees exactly 15 and stops.
                    folderNameEdit.setText(text.substring(0, 15));
                    folderNameEdit.setSelection(15);
                    SingleToast.showToastResId(R.string.saved_product_folder_invalid_name_count, Toast.LENGTH_SHORT);
                }

            }
        });
        folderNameEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
        confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * Reuses the button's enabled state so Done confirms only what the watcher accepted; Done is
     * consumed either way, while other actions keep their default handling.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (confirmButton.isEnabled()) {
                listener.action(folderNameEdit.getText().toString().trim());
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Disabled buttons get no clicks, so this runs only for accepted names; the null check covers
     * a listener removed afterwards.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            listener.action(folderNameEdit.getText().toString().trim());
        }
    }

    public void setFolderName(String folderName) {
        // Appending adds after any typed text and sends the name through the same watcher
        // filtering.
        folderNameEdit.append(folderName);
    }

    public void hideKeyboard() {
        // Guards calls made before inflation, when the views set in onFinishInflate are not yet
        // bound.
        if (folderNameEdit == null) {
            return;
        }

        imm.hideSoftInputFromWindow(folderNameEdit.getWindowToken(), 0);
    }

    public void showKeyboard() {
        if (folderNameEdit == null) {
            return;
        }

        // Focus comes first because the input method only shows for a focused view.
        folderNameEdit.requestFocus();
        imm.showSoftInput(folderNameEdit, InputMethodManager.SHOW_IMPLICIT);
    }

    public void setListener(TagActionListener listener) {
        this.listener = listener;
    }

    public void setThumbnailVisible(boolean visible) {
        thumbnailLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    public void updateThumbnail(String imageUrl) {
        if (thumbnailView == null) {
            return;
        }

        // A gray placeholder shows at once; the loader then cross-fades the image in, or keeps
        // gray on error.
        thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbnailView.setImageResource(R.color.gray_150);

        ImageLoaderHolder.INSTANCE.createLoader(getContext())
                .setFileName(imageUrl)
                .setErrorRes(Integer.valueOf(R.color.gray_150))
                .setTransition(CrossFadeMode.CROSS_FADE)
                .into(thumbnailView);
    }


}
