/*
 * Adapter for StkResBean items. Its constructor adds a StkSingleSpanProvider and then a
 * TypedItemProvider made with 6.
 */
package flc.ast.adapter;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;
import stark.common.bean.StkResBean;

/**
 * 影视
 */
public class MyPlayerAdapter extends StkProviderMultiAdapter<StkResBean> {

    public MyPlayerAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(6));
    }
}
