package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Brings the hot-search view back once the search box is cleared.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only an empty or whitespace-only query does anything: it shows the hot searches and
        // hides the results and their header. Other edits leave the views as they are.
        if (activity.mDataBinding.etSearch.getText().toString().trim().isEmpty()) {
            activity.mDataBinding.hotSearchContainer.setVisibility(View.VISIBLE);
            activity.mDataBinding.searchResultList.setVisibility(View.GONE);
            activity.mDataBinding.searchResultHeader.setVisibility(View.GONE);
        }
    }
}
