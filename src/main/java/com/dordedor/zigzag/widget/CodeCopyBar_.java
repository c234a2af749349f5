/*
 * A CodeCopyBar subclass that finds the title, code, copy button and bottom line children by id on
 * its first onFinishInflate. It wires the button to copyCode and then calls bindViews. Each
 * constructor registers the instance with its own OnViewChangedNotifier, and the first
 * onFinishInflate fires that notifier, which calls onViewChanged. Bars inflated from XML reach
 * onFinishInflate through the framework, while the static build methods call it directly after
 * construction.
 */
package com.dordedor.zigzag.widget;

import android.content.ClipboardManager;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dordedor.zigzag.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class CodeCopyBar_
    extends CodeCopyBar
    implements HasViews, OnViewChangedListener
{

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public CodeCopyBar_(Context context) {
        super(context);
        initClipboard();
    }

    public CodeCopyBar_(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClipboard();
    }

    public CodeCopyBar_(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initClipboard();
    }

    public CodeCopyBar_(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        initClipboard();
    }

    /**
     * Calls onFinishInflate itself, so the view lookup and bindViews also run for bars created in
     * code rather than inflated. Any child not present at that moment is looked up as null.
     */
    public static CodeCopyBar build(Context context) {
        CodeCopyBar_ instance = new CodeCopyBar_(context);
        instance.onFinishInflate();
        return instance;
    }

    public static CodeCopyBar build(Context context, AttributeSet attrs) {
        CodeCopyBar_ instance = new CodeCopyBar_(context, attrs);
        instance.onFinishInflate();
        return instance;
    }

    public static CodeCopyBar build(Context context, AttributeSet attrs, int defStyle) {
        CodeCopyBar_ instance = new CodeCopyBar_(context, attrs, defStyle);
        instance.onFinishInflate();
        return instance;
    }

    public static CodeCopyBar build(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        CodeCopyBar_ instance = new CodeCopyBar_(context, attrs, defStyle, defStyleRes);
        instance.onFinishInflate();
        return instance;
    }

    private void initClipboard() {
        // replaceNotifier makes this instance's notifier the current static one, so
        // registerOnViewChangedListener attaches this view to it. Restoring the previous notifier
        // afterwards leaves any enclosing registration as it was.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The ClipboardManager ("clipboard" system service) is taken by CodeCopyBar itself when it
        // is constructed, before any click can reach copyCode.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public<T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    // Notify view-changed listeners only on the first call.
    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup returns null when there is no child with that id, and only the button is
        // null-checked before use here.
        titleText = ((TextView) hasViews.internalFindViewById(R.id.code_title));
        codeText = ((TextView) hasViews.internalFindViewById(R.id.code));
        copyButton = ((Button) hasViews.internalFindViewById(R.id.copy_button));
        bottomLine = ((View) hasViews.internalFindViewById(R.id.bottom_line));
        if (copyButton != null) {
            copyButton.setOnClickListener(new OnClickListener() {


                @Override
                public void onClick(View view) {
                    CodeCopyBar_.this.copyCode();
                }

            }
            );
        }
        // This runs after the fields above are assigned, so bindViews sees the views that were
        // found.
        bindViews();
    }

}
