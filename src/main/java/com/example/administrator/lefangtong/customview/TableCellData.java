package com.example.administrator.lefangtong.customview;

/**
 * One cell of a TableView grid: its text, its row and column, and how many rows and columns it
 * spans.
 */
public class TableCellData {
    private final String text;
    private final int row;
    private final int column;
    private final int rowSpan;
    private final int columnSpan;

    public TableCellData(String text, int row, int column, int rowSpan, int columnSpan) {
        this.text = text;
        this.row = row;
        this.column = column;
        this.rowSpan = rowSpan;
        this.columnSpan = columnSpan;
    }

    public String getText() {
        return text;
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getColumnSpan() {
        return columnSpan;
    }
}
