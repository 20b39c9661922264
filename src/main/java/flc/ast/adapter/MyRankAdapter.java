/*
 * Adapter for film entries with MyStkResMovieExtra data. It registers a StkSingleSpanProvider
 * followed by a TypedItemProvider created with 7.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

/**
 * 影视
 */
public class MyRankAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public MyRankAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(7));
    }
}
