// Stand-in for DialogUI's DialogUIDateTimeSaveListener (not served): picked-date callback (yyyy-MM-dd).
package com.dou361.dialogui.listener;

public abstract class DialogUIDateTimeSaveListener {
    public abstract void onSaveSelectedDate(int tag, String selectedDate);
}
