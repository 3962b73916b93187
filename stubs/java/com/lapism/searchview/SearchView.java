/*
 * Stand-in for the search view library's SearchView, which no registry serves. It holds only what
 * the app calls: an input line, and under it the adapter's suggestions that contain the typed
 * text while the input is open. Voice input is the device's, which this stand-in doesn't have.
 */
package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SearchView extends LinearLayout {

    private final EditText input;
    private final RecyclerView suggestions;
    private SearchAdapter adapter;
    private OnQueryTextListener queryTextListener;
    private OnOpenCloseListener openCloseListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        input = new EditText(context);
        input.setSingleLine(true);
        input.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        addView(input, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        suggestions = new RecyclerView(context);
        suggestions.setLayoutManager(new LinearLayoutManager(context));
        suggestions.setVisibility(GONE);
        addView(suggestions, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        input.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
                return queryTextListener != null
                        && queryTextListener.onQueryTextSubmit(input.getText().toString());
            }
        });
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (adapter != null) {
                    adapter.setKey(s.toString());
                }
                if (queryTextListener != null) {
                    queryTextListener.onQueryTextChange(s.toString());
                }
            }
        });
        input.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    suggestions.setVisibility(VISIBLE);
                    if (openCloseListener != null) {
                        openCloseListener.onOpen();
                    }
                }
            }
        });
    }

    public void setAdapter(SearchAdapter adapter) {
        this.adapter = adapter;
        adapter.setKey(input.getText().toString());
        suggestions.setAdapter(adapter);
    }

    public void setHint(int resId) {
        input.setHint(resId);
    }

    /**
     * Picks the library's margin set for a placement; this stand-in has a single look.
     */
    public void setVersionMargins(int version) {
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnOpenCloseListener(OnOpenCloseListener listener) {
        openCloseListener = listener;
    }

    /**
     * The text is dropped in this stub, which has no voice input; the library keeps it as the
     * prompt shown by its voice search.
     */
    public void setVoiceText(String text) {
    }

    /**
     * The listener is dropped and no voice icon is shown in this stub, so it is never called; the
     * library calls it when its voice icon is tapped.
     */
    public void setOnVoiceIconClickListener(OnVoiceIconClickListener listener) {
    }

    /**
     * Hides the suggestions and ends the input. There is no animation to skip or play.
     */
    public void close(boolean animate) {
        suggestions.setVisibility(GONE);
        input.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        if (openCloseListener != null) {
            openCloseListener.onClose();
        }
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface OnOpenCloseListener {
        boolean onOpen();

        boolean onClose();
    }

    public interface OnVoiceIconClickListener {
        void onVoiceIconClick();
    }
}
