package com.elvivio.infinityflix;

import android.content.Context;

import java.util.List;

/**
 * Film rows of the drama list, bound and opened as MoviesAdapter does.
 */
public class DramaAdapter extends MoviesAdapter {

    /**
     * The list is kept, not copied, so later edits to it show in the rows.
     */
    public DramaAdapter(Context context, List<ResultDrama> dataList) {
        super(context, dataList);
    }
}
