package footer;

import android.content.Context;

import com.scwang.smart.refresh.footer.ClassicsFooter;

/**
 * The load-more footer of the paged grids: the classic arrow and text.
 */
public class LoadMoreFooter extends ClassicsFooter {
    /**
     * Only the Context constructor exists, so this footer is created in code, not inflated from
     * XML.
     */
    public LoadMoreFooter(Context context) {
        super(context);
    }
}
