/*
 * Lists Note objects in the memo row layout, showing each note's name in the time field and its
 * content in the content field, both through SU.s. The caller's list is kept as given.
 */
package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.db.Note;
import com.example.administrator.lefangtong.utils.SU;

import java.util.List;

/**
 * Saved memos: the name (the save time) and the text of each note.
 */
public class NoteAdapter extends BaseAdapter {
    private Context context;
    private List<Note> list;

    public NoteAdapter(Context context, List<Note> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty instead of throwing.
        return list != null ? list.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // Inflated only when there is no recycled row; both fields are set again below, so
            // nothing carries over from another note.
            view = LayoutInflater.from(context).inflate(R.layout.layout_note_item, null);
        }
        ((TextView) view.findViewById(R.id.tv_time)).setText(SU.s(list.get(i).getName()));
        ((TextView) view.findViewById(R.id.tv_content)).setText(SU.s(list.get(i).getContent()));
        return view;
    }
}
