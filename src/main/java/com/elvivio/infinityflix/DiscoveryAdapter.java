package com.elvivio.infinityflix;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Series rows of the best rated series list, bound and opened as TopMoviesAdapter does.
 */
public class DiscoveryAdapter extends TopMoviesAdapter {

    public DiscoveryAdapter(Context context, List<ResultDiscovery> dataList) {
        // The copy fixes the rows at construction; a null list throws here.
        super(context, new ArrayList<>(dataList));
    }
}
