/*
 * Lets a caller intercept key events before the input method handles them by plugging in a
 * KeyPreImeListener.
 */
package com.dordedor.zigzag.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

public class KeyPreImeImplementableEditText extends AppCompatEditText {
    private KeyPreImeListener listener;

    public interface KeyPreImeListener {
        boolean onKeyPreIme(int keyCode, KeyEvent event);
    }

    public KeyPreImeImplementableEditText(Context context) {
        super(context);
    }

    public KeyPreImeImplementableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KeyPreImeImplementableEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onKeyPreIme(int keyCode, KeyEvent event) {
        // When a listener is set, its return value is the whole result and the default EditText
        // handling is skipped. With no listener, either by default or after setListener(null), the
        // superclass handles the event.
        KeyPreImeListener keyPreImeListener = this.listener;
        if (keyPreImeListener != null) {
            return keyPreImeListener.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public void setListener(KeyPreImeListener listener) {
        this.listener = listener;
    }
}
