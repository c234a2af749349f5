/*
 * Search bar built on BaseSearchBar. On the first onFinishInflate it inflates the search bar
 * layout into itself, binds the clear and speech buttons and the edit text, forwards each text
 * change to onEditTextChanged and calls afterViews. The build factories mirror the four
 * constructors and call onFinishInflate themselves, since a view made in code is not finished by
 * an inflater.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SearchBar_
    extends BaseSearchBar
    implements HasViews, OnViewChangedListener
{

    /**
     * Keeps the layout from being inflated and bound more than once.
     */
    private boolean alreadyInflated_ = false;
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public SearchBar_(Context context) {
        super(context);
        init_();
    }

    public SearchBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        init_();
    }

    public SearchBar_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init_();
    }

    public SearchBar_(Context context, AttributeSet attrs, int defStyle, int defStyleAttr) {
        super(context, attrs, defStyle, defStyleAttr);
        init_();
    }

    @Override
    public void onFinishInflate() {
        if (!alreadyInflated_) {
            alreadyInflated_ = true;
            // Adds the layout's views as children of this bar; this must precede the notify, or
            // the lookups in onViewChanged would find nothing.
            inflate(getContext(), R.layout.widget_search_bar, this);
            onViewChangedNotifier_.notifyViewChanged(this);
        }
        // The base onFinishInflate runs after binding, so it sees the fields set.
        super.onFinishInflate();
    }

    private void init_() {
        // Registration happens with this bar's own notifier swapped in, and the shared one is put
        // back straight after.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public static BaseSearchBar build(Context context) {
        SearchBar_ instance = new SearchBar_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseSearchBar build(Context context, AttributeSet attrs) {
        SearchBar_ instance = new SearchBar_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseSearchBar build(Context context, AttributeSet attrs, int defStyle) {
        SearchBar_ instance = new SearchBar_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static BaseSearchBar build(Context context, AttributeSet attrs, int defStyleRes, int defStyleAttr) {
        SearchBar_ instance = new SearchBar_(context, attrs, defStyleRes, defStyleAttr);
        instance.onFinishInflate();
        return instance;
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        clearButton = ((ImageButton) hasViews.findViewById(R.id.clear));
        speechButton = ((ImageButton) hasViews.findViewById(R.id.speech));
        editText = ((EditText) hasViews.findViewById(R.id.search_edit_text));
        // Same view as editText, looked up as a TextView only to attach the watcher.
        TextView textView_searchEditText = ((TextView) hasViews.findViewById(R.id.search_edit_text));
        if (textView_searchEditText != null) {
            textView_searchEditText.addTextChangedListener(new TextWatcher() {


                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int before, int count) {
                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                    // Receives the whole new text on every change, including deletions and text
                    // set from code.
                    onEditTextChanged(sequence);
                }

                @Override
                public void afterTextChanged(Editable editable) {
                }

            });
        }
        // Runs once the three fields and the watcher are set.
        afterViews();
    }

}
