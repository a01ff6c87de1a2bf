package com.example.administrator.lefangtong.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import com.example.administrator.lefangtong.R;
import com.example.administrator.lefangtong.bean.LdStructBeen;
import com.example.administrator.lefangtong.customview.TableCellData;
import com.example.administrator.lefangtong.customview.TableView;
import com.example.administrator.lefangtong.utils.TabViewOnClickCallBack;

import java.util.List;
import java.util.Map;

/**
 * Cells of the building-structure table (LdStructAdapterUitls.getTableData): row 0 and column 0
 * are labels, cell (row, column) of the rest is the unit stored under its colrow, e.g. "B3" for
 * row 3, column 2, and shows the unit's name. Merged cells (span over 1) cover the plain cells
 * under them. A tap on a unit goes to the callback with its colrow.
 */
public class StructTableDataAdapter implements TableView.DataAdapter {
    private Context context;
    private List<TableCellData> cells;
    private int column;
    private Map<String, LdStructBeen.DataBean.UnitsBean> structMap;
    private TabViewOnClickCallBack callBack;
    private float textSize = 14;
    private int tableDataViewWidth;

    public StructTableDataAdapter(Context context, List<TableCellData> cells, int column, Map<String, LdStructBeen.DataBean.UnitsBean> structMap) {
        this(context, cells, column, structMap, null);
    }

    public StructTableDataAdapter(Context context, List<TableCellData> cells, int column, Map<String, LdStructBeen.DataBean.UnitsBean> structMap, TabViewOnClickCallBack callBack) {
        this.context = context;
        this.cells = cells;
        this.column = column;
        this.structMap = structMap;
        this.callBack = callBack;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    /**
     * Width of the whole grid in pixels, shared evenly by the columns.
     */
    public void setTableDataViewWidth(int tableDataViewWidth) {
        this.tableDataViewWidth = tableDataViewWidth;
    }

    @Override
    public GridLayout getDataView(ViewGroup parent) {
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(column);
        int cellWidth = tableDataViewWidth / column;
        for (TableCellData cell : cells) {
            if (isCovered(cell)) {
                continue;
            }
            final LdStructBeen.DataBean.UnitsBean unit = cell.getRow() > 0 && cell.getColumn() > 0
                    ? structMap.get(colrow(cell.getRow(), cell.getColumn())) : null;
            TextView tv = new TextView(context);
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(textSize);
            tv.setBackgroundResource(R.drawable.shape_feise_zhengkuang);
            // A merged cell without a unit has the placeholder text "null".
            tv.setText(unit != null ? unit.getName() : "null".equals(cell.getText()) ? "" : cell.getText());
            if (unit != null && callBack != null) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callBack.tabViewOnClick(unit.getColrow());
                    }
                });
            }
            GridLayout.LayoutParams params = new GridLayout.LayoutParams(GridLayout.spec(cell.getRow(), cell.getRowSpan()),
                    GridLayout.spec(cell.getColumn(), cell.getColumnSpan()));
            params.width = cellWidth * cell.getColumnSpan();
            params.setGravity(Gravity.FILL);
            grid.addView(tv, params);
        }
        return grid;
    }

    /**
     * True for a plain cell inside a merged cell's area.
     */
    private boolean isCovered(TableCellData cell) {
        if (cell.getRowSpan() > 1 || cell.getColumnSpan() > 1) {
            return false;
        }
        for (TableCellData merge : cells) {
            if ((merge.getRowSpan() > 1 || merge.getColumnSpan() > 1)
                    && cell.getRow() >= merge.getRow() && cell.getRow() < merge.getRow() + merge.getRowSpan()
                    && cell.getColumn() >= merge.getColumn() && cell.getColumn() < merge.getColumn() + merge.getColumnSpan()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sheet-style reference: column letters (A to Z, then AA, AB...) and the row, e.g. (3, 2) gives
     * "B3".
     */
    private static String colrow(int row, int column) {
        String letters = column <= 26 ? "" + (char) ('A' + column - 1) : "A" + (char) ('A' + column - 27);
        return letters + row;
    }
}
