/*
 * Finishes one of four screens when its back view is clicked. The type given at construction
 * chooses the activity class the stored activity is cast to before finish is called.
 */
package flc.ast.activity;

import android.view.View;

import flc.ast.BaseAc;

public final class FinishClickListener implements View.OnClickListener {
    private final int type;
    private final BaseAc activity;

    public FinishClickListener(BaseAc activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Type 0 is FilmActivity, 1 is LookHisActivity and 2 is NewestActivity. Any other value is
        // cast to RecentHotActivity, which passes 3.
        switch (type) {
            case 0:
                ((FilmActivity) activity).finish();
                break;
            case 1:
                ((LookHisActivity) activity).finish();
                break;
            case 2:
                ((NewestActivity) activity).finish();
                break;
            default:
                ((RecentHotActivity) activity).finish();
                break;
        }
    }
}
