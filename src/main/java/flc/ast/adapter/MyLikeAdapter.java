/*
 * Film-entry adapter that renders through a MovieItemProvider, registered after a
 * StkSingleSpanProvider. The provider is given this adapter and 1, so it holds a reference back to
 * the adapter.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import movie.MovieItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

/**
 * 影视
 */
public class MyLikeAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public static final int defaultType = 0;

    public MyLikeAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MovieItemProvider(this, 1));
    }
}
