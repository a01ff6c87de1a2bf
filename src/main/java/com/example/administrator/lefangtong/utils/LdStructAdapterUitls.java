/*
 * Converts a building-structure JSON response into table data for a floor-by-unit grid.
 * getStructInfo parses the response with Gson, adds one header row and one header column to the
 * reported counts, and indexes every unit by its colrow string. getTableData then takes those row
 * and column counts plus the mergemap string and builds one labelled cell per grid position. After
 * the grid cells it appends one extra cell for each merge entry.
 */
package com.example.administrator.lefangtong.utils;

import android.text.TextUtils;

import com.example.administrator.lefangtong.bean.LdStructBeen;
import com.example.administrator.lefangtong.bean.StructDataBeen;
import com.example.administrator.lefangtong.customview.TableCellData;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 层户结构数据转换
 */

public class LdStructAdapterUitls {

    /**
     * The result holds row, col, mergemap, ldname and a map from colrow to unit. If two units
     * share a colrow, the later one in the list replaces the earlier one. A missing data block or
     * a non-numeric colnum or rownum throws instead of returning.
     */
    public static StructDataBeen getStructInfo(String result){
        Map<String, LdStructBeen.DataBean.UnitsBean> structMap=new HashMap<String,LdStructBeen.DataBean.UnitsBean>();
        Gson gson=new Gson();
        LdStructBeen ldStructBeen=gson.fromJson(result,LdStructBeen.class);

        LogUtil.e("LdStruct---"+ldStructBeen.getMsg());
        LdStructBeen.DataBean dataBean=ldStructBeen.getData();
        LogUtil.e("LdStruct---"+dataBean.getColnum());
        LogUtil.e("LdStruct---"+dataBean.getUnits().size());
        // The +1 leaves room for the header row and column. For example, colnum "4" and rownum "6"
        // give col 5 and row 7.
        Integer col=Integer.parseInt(dataBean.getColnum())+1;
        Integer row=Integer.parseInt(dataBean.getRownum())+1;
        List<LdStructBeen.DataBean.UnitsBean> units=dataBean.getUnits();
        String mergemap=dataBean.getMergemap();
        LogUtil.e("LdStruct-mergemap--"+mergemap);
        for(int i=0;i<units.size();i++){
            LdStructBeen.DataBean.UnitsBean unitsBean=units.get(i);
            String position=unitsBean.getColrow();
            structMap.put(position,unitsBean);
        }

        return new StructDataBeen(row,col,mergemap,dataBean.getLdname(),structMap);
    }

    /**
     * Cells are added row by row, left to right, so cell k of the first row*column entries sits at
     * row k/column, column k%column. Merge cells follow after them.
     */
    public static List<TableCellData> getTableData(int row, int column, String mergemap){
        List<TableCellData> cellDatas = new ArrayList<TableCellData>();
        LogUtil.e("LouPan----     row:    column"+column);
        for (int i = 0; i < row; i++) {
            for (int j = 0; j < column; j++) {
                int rowSpan=1;
                int columnSpan=1;
                if(i==0&&j==0){
                    cellDatas.add(new TableCellData("层/单位", i,j,rowSpan,columnSpan));
                }else if(i==0&&j!=0){
                    // Header labels are "0" plus the column index, so column 2 gives "02户" and
                    // column 12 gives "012户".
                    cellDatas.add(new TableCellData("0"+j+"户", i,j, rowSpan, columnSpan));
                }else if(i!=0&&j==0){
                    // Floor labels count down from the top. With row 7, i=1 is labelled "6" and
                    // i=6 is labelled "1".
                    cellDatas.add(new TableCellData(row-i+"", i,j, rowSpan, columnSpan));
                }else{
                    // A body cell is labelled floor, then "0", then column: row 7, i=1, j=2 gives
                    // "602".
                    cellDatas.add(new TableCellData((row-i)+"0"+j, i,j,rowSpan,columnSpan));
                }
            }
        }
        // An empty or null mergemap adds no merge cells. Otherwise each ';'-separated entry
        // becomes one extra cell.
        if(!TextUtils.isEmpty(mergemap)){
            String[] mergeArray=mergemap.split(";");
            LogUtil.e("merge:--mergeArray.length:"+mergeArray.length);

            for (int i = 0; i <mergeArray.length ; i++) {
                String merge=mergeArray[i];
                LogUtil.e("merge:--mergeArray[i]:"+merge);
                String coordinateStr= Utils.spanDeal(merge);
                LogUtil.e("merge:--coordinateStr:"+coordinateStr);
                //1:2:1:2
                String[] split=TextUtils.split(coordinateStr,":");
                // Each entry must yield at least four ':'-separated parts after Utils.spanDeal.
                // Fewer parts throw at this log line, and a non-numeric part throws in parseInt.
                LogUtil.e("merge:--split[0]:"+split[0]+"split[1]"+split[1]+"split[2]"+split[2]+"split[3]"+split[3]);
                // The four numbers fill the same row, column, rowSpan and columnSpan slots as the
                // grid cells above. The cell's text is the literal "null".
                cellDatas.add(new TableCellData("null",Integer.parseInt(split[0]),
                        Integer.parseInt(split[1]),Integer.parseInt(split[2]),Integer.parseInt(split[3])));
            }
        }
        return  cellDatas;
    }
}
