/*
 * Holds the film detail screen's views in final fields, each set once by the constructor from the
 * argument of the same name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing the film screen's views as direct fields.
 */
public abstract class ActivityFilmBinding extends ViewDataBinding {
    public final ImageView ivFilmBack;
    public final ImageView ivFilmImg;
    public final TextView tvFilmDes;
    public final TextView tvFilmDirector;
    public final TextView tvFilmName1;
    public final TextView tvFilmName2;
    public final TextView tvFilmScript;
    public final TextView tvFilmStar;

    /**
     * Arguments are matched by position, and six of them are TextViews, so two swapped ones still
     * compile but fill the wrong views.
     */
    public ActivityFilmBinding(DataBindingComponent bindingComponent, View root, ImageView ivFilmBack, ImageView ivFilmImg, TextView tvFilmDes, TextView tvFilmDirector, TextView tvFilmName1, TextView tvFilmName2, TextView tvFilmScript, TextView tvFilmStar) {
        // The 0 is the number of observable local fields, so this binding watches no data and only
        // hands out views.
        super(bindingComponent, root, 0);
        this.ivFilmBack = ivFilmBack;
        this.ivFilmImg = ivFilmImg;
        this.tvFilmDes = tvFilmDes;
        this.tvFilmDirector = tvFilmDirector;
        this.tvFilmName1 = tvFilmName1;
        this.tvFilmName2 = tvFilmName2;
        this.tvFilmScript = tvFilmScript;
        this.tvFilmStar = tvFilmStar;
    }
}
