// Stand-in for CodeInput (com.github.glomadrian.codeinputlib, not served): a 4-character EditText reporting each character and the finished code.
package com.github.glomadrian.codeinputlib;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.github.glomadrian.codeinputlib.callback.CodeInputCallback;

public class CodeInput extends EditText {
    /**
     * The length is fixed at four characters, whereas the library takes the number of code
     * characters from an XML attribute.
     */
    private static final int CODES = 4;
    private CodeInputCallback<CodeInput> listener;

    public CodeInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODES)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener == null || count == 0) {
                    return;
                }
                for (int i = start; i < start + count; i++) {
                    listener.onInput(CodeInput.this, s.charAt(i));
                }
                if (s.length() == CODES) {
                    listener.onInputFinish(CodeInput.this, s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void setCodeInputListener(CodeInputCallback<CodeInput> listener) {
        this.listener = listener;
    }
}
