/*
 * Film-entry adapter like the like-list one, except that its MovieItemProvider receives 2. It
 * registers a StkSingleSpanProvider first and passes itself to the provider.
 */
package flc.ast.adapter;

import flc.ast.utils.MyStkResMovieExtra;

import movie.MovieItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBeanExtraData;

public class MyLookAdapter extends StkProviderMultiAdapter<StkResBeanExtraData<MyStkResMovieExtra>> {

    public static final int defaultType = 0;

    public MyLookAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new MovieItemProvider(this, 2));
    }
}
