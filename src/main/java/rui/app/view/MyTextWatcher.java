package rui.app.view;

import android.text.TextWatcher;

/**
 * TextWatcher with empty before/on-change methods, so callers only write afterTextChanged.
 */
public abstract class MyTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
