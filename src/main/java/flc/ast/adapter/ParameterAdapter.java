/*
 * Multi-type adapter for MyParameterBean items. It registers a StkSingleSpanProvider and then a
 * TypedItemProvider made with 9.
 */
package flc.ast.adapter;

import flc.ast.bean.MyParameterBean;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 参数
 */
public class ParameterAdapter extends StkProviderMultiAdapter<MyParameterBean> {

    public ParameterAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(9));
    }
}
