/*
 * Multi-type adapter for MyFormatBean items. Its constructor registers a StkSingleSpanProvider and
 * then a TypedItemProvider built with 1.
 */
package flc.ast.adapter;

import flc.ast.bean.MyFormatBean;

import provider.TypedItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.adaptermutil.StkSingleSpanProvider;

/**
 * 格式
 */
public class FormatAdapter extends StkProviderMultiAdapter<MyFormatBean> {

    public FormatAdapter() {
        addItemProvider(new StkSingleSpanProvider<>());
        addItemProvider(new TypedItemProvider(1));
    }
}
