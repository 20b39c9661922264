package flc.ast.activity;

import android.text.Editable;
import android.text.TextWatcher;

import flc.ast.databinding.ActivitySearchBinding;

/**
 * Brings the hot-search view back once the search box is cleared.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final SearchActivity activity;

    public SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        SearchActivity searchActivity = this.activity;
        // Only an empty or whitespace-only query does anything: it shows the hot searches (0 is
        // View.VISIBLE) and hides the results and their header (8 is View.GONE). Other edits leave
        // the views as they are.
        if (((ActivitySearchBinding) searchActivity.mDataBinding).etSearch.getText().toString().trim().isEmpty()) {
            ((ActivitySearchBinding) searchActivity.mDataBinding).hotSearchContainer.setVisibility(0);
            ((ActivitySearchBinding) searchActivity.mDataBinding).searchResultList.setVisibility(8);
            ((ActivitySearchBinding) searchActivity.mDataBinding).searchResultHeader.setVisibility(8);
        }
    }
}
