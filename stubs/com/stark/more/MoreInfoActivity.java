// Stands in for the maker's com.stark.more library: lists MoreItems; tapping one runs its action.
package com.stark.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.more.entity.MoreItem;

import java.util.ArrayList;
import java.util.List;

import app.picselect.callback.MultiActionCallback;
import xuanyue.acter.fey.R;

public class MoreInfoActivity extends AppCompatActivity {
    /** The items the screen lists; filled before it starts. */
    public static final List<MoreItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_info);
        findViewById(R.id.ivBack).setOnClickListener(v -> finish());
        MoreItemAdapter adapter = new MoreItemAdapter();
        adapter.setList(items);
        adapter.setOnItemClickListener(new MultiActionCallback(3, this, adapter));
        RecyclerView rvMore = findViewById(R.id.rvMore);
        rvMore.setLayoutManager(new LinearLayoutManager(this));
        rvMore.setAdapter(adapter);
    }
}
