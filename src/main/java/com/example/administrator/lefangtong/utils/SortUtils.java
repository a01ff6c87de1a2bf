/*
 * Sorts Integer lists by copying them into an int array and sorting that. The descending variant
 * reuses the ascending sort and reads it backwards. Both return null for a null list and a new
 * list otherwise.
 */
package com.example.administrator.lefangtong.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 排序工具
 */

public class SortUtils {
    /**
     * A null element throws while unboxing. The input list is left unchanged.
     */
    public static List<Integer> sortListInt(List<Integer> list){
        List<Integer> list_r = null;
        if (list!= null){
            int a[] = new int[list.size()];
            for (int i = 0; i < list.size(); i++) {
                a[i] = list.get(i);
            }
            Arrays.sort(a);

            list_r = new ArrayList<>();
            for (int i = 0; i < a.length; i++) {
                list_r.add(a[i]);
            }
        }
            return  list_r;
    }

    public static List<Integer> sortListIntJ(List<Integer> list){
        List<Integer> list_r = new ArrayList<>();
        if (list!= null){
            // For example, [3, 1, 2] sorts to [1, 2, 3] and is read back as [3, 2, 1].
            List<Integer> temp = sortListInt(list);//先升序排序，再倒序取出
            for (int i = temp.size() - 1; i >= 0; i--) {
                list_r.add(temp.get(i));
            }
        }else {
            list_r = null;
        }
        return  list_r;
    }
}
