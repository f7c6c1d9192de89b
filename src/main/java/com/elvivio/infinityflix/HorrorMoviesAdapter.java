package com.elvivio.infinityflix;

import android.content.Context;

import java.util.List;

/**
 * Film rows of the horror list, bound and opened as MoviesAdapter does.
 */
public class HorrorMoviesAdapter extends MoviesAdapter {

    /**
     * The list is kept, not copied, so later edits to it show in the rows.
     */
    public HorrorMoviesAdapter(Context context, List<ResultHor> dataList) {
        super(context, dataList);
    }
}
