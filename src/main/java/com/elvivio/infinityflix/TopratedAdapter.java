package com.elvivio.infinityflix;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Series rows of the top rated series list, bound and opened as TopMoviesAdapter does.
 */
public class TopratedAdapter extends TopMoviesAdapter {

    public TopratedAdapter(Context context, List<ResultTopRated> dataList) {
        // The copy fixes the rows at construction; a null list throws here.
        super(context, new ArrayList<>(dataList));
    }
}
