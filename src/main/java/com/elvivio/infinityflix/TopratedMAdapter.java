package com.elvivio.infinityflix;

import android.content.Context;

import java.util.List;

/**
 * Film rows of the top rated comedy list, bound and opened as MoviesAdapter does.
 */
public class TopratedMAdapter extends MoviesAdapter {

    public TopratedMAdapter(Context context, List<ResultTopRatMovies> dataList) {
        // The list is kept, not copied, so later edits to it show in the rows.
        super(context, dataList);
    }
}
