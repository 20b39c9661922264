/*
 * Holds the search screen's views in final fields set once by the constructor, each under its
 * parameter's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base exposing the search screen's views: the box, the hot names and the result list.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
    public final ImageView ivBack;
    public final EditText etSearch;
    public final TextView tvSearch;
    public final LinearLayout hotSearchContainer;
    public final StkRecycleView hotSearchList;
    public final StkRecycleView searchResultList;
    public final TextView searchResultHeader;

    /**
     * The parameter order differs from the index order in ActivitySearchBindingImpl, where
     * searchResultHeader comes before searchResultList. Callers must follow this signature, not
     * that table.
     */
    public ActivitySearchBinding(DataBindingComponent bindingComponent, View root, ImageView ivBack, EditText etSearch, TextView tvSearch, LinearLayout hotSearchContainer, StkRecycleView hotSearchList, StkRecycleView searchResultList, TextView searchResultHeader) {
        // There are no observable local fields, so nothing here is rebound from data.
        super(bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.etSearch = etSearch;
        this.tvSearch = tvSearch;
        this.hotSearchContainer = hotSearchContainer;
        this.hotSearchList = hotSearchList;
        this.searchResultList = searchResultList;
        this.searchResultHeader = searchResultHeader;
    }
}
