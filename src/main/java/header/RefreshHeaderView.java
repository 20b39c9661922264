package header;

import android.content.Context;

import com.scwang.smart.refresh.header.ClassicsHeader;

/**
 * The pull-to-refresh header of the paged grids: the classic arrow, text and time.
 */
public class RefreshHeaderView extends ClassicsHeader {
    /**
     * Only the Context constructor exists, so this header is created in code, not inflated from
     * XML.
     */
    public RefreshHeaderView(Context context) {
        super(context);
    }
}
