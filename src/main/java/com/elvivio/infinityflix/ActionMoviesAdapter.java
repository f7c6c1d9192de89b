package com.elvivio.infinityflix;

import android.content.Context;

import java.util.List;

/**
 * Film rows of the action list, bound and opened as MoviesAdapter does.
 */
public class ActionMoviesAdapter extends MoviesAdapter {

    /**
     * The list is kept, not copied, so later edits to it show in the rows.
     */
    public ActionMoviesAdapter(Context context, List<ResultAction> dataList) {
        super(context, dataList);
    }
}
