// Stand-in for CodeInput's CodeInputCallback (com.github.glomadrian.codeinputlib, not served): per-character and finished-code events.
package com.github.glomadrian.codeinputlib.callback;

public interface CodeInputCallback<T> {
    void onInput(T view, Character character);

    void onInputFinish(T view, String content);
}
