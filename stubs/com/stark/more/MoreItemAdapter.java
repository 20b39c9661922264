// Stands in for the maker's com.stark.more library: the more-info list's rows.
package com.stark.more;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.more.entity.MoreItem;

import xuanyue.acter.fey.R;

public class MoreItemAdapter extends BaseQuickAdapter<MoreItem, BaseViewHolder> {
    public MoreItemAdapter() {
        super(R.layout.item_more_info);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, MoreItem item) {
        holder.setText(R.id.tvName, item.name);
    }
}
