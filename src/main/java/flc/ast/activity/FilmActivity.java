/*
 * Shows the film held in the static resBean. initView sets up the back button. initData fills the
 * name twice, the poster through Glide, and the director, script, stars and description, then
 * records the film with saveHistory.
 */
package flc.ast.activity;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityFilmBinding;
import flc.ast.utils.MyStkResMovieExtra;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import stark.common.basic.utils.SPUtil;
import stark.common.bean.StkResBeanExtraData;

import xuanyue.acter.fey.R;

/**
 * A film's details; opening it records the film in the viewing history that LookHisActivity lists.
 */
public class FilmActivity extends BaseAc<ActivityFilmBinding> {
    /**
     * The film to show; callers set it before starting this screen.
     */
    public static StkResBeanExtraData<MyStkResMovieExtra> resBean;

    @Override
    public int onCreate() {
        return R.layout.activity_film;
    }

    @Override
    public void initView() {
        mDataBinding.ivFilmBack.setOnClickListener(new FinishClickListener(this, 0));
    }

    @Override
    public void initData() {
        MyStkResMovieExtra extra = resBean.getExtraData();
        mDataBinding.tvFilmName1.setText(resBean.getName());
        mDataBinding.tvFilmName2.setText(resBean.getName());
        Glide.with(this).load(resBean.getThumbUrl()).into(mDataBinding.ivFilmImg);
        // Each of these format strings takes the one extra value as its argument.
        mDataBinding.tvFilmDirector.setText(getString(R.string.film_director, extra.getDirector()));
        mDataBinding.tvFilmScript.setText(getString(R.string.film_script, extra.getWriter()));
        mDataBinding.tvFilmStar.setText(getString(R.string.film_star, extra.getStars()));
        mDataBinding.tvFilmDes.setText(extra.getDescription());
        saveHistory();
    }

    /**
     * History under "LookHis": a JSON list, newest first, each film (by name) once.
     */
    private void saveHistory() {
        // An empty stored string makes Gson return null, which the next line turns into an empty
        // list.
        List<StkResBeanExtraData<MyStkResMovieExtra>> list = new Gson().fromJson(SPUtil.getString(this, "LookHis", ""),
                new TypeToken<List<StkResBeanExtraData<MyStkResMovieExtra>>>() {
                }.getType());
        if (list == null) list = new ArrayList<>();
        // Example: with [B, A] stored, opening A removes the old A and the insert then gives [A,
        // B]; names, not objects, decide what counts as a duplicate.
        list.removeIf(b -> Objects.equals(b.getName(), resBean.getName()));
        list.add(0, resBean);
        // The whole list is written back as JSON, replacing the previous value.
        SPUtil.putString(this, "LookHis", new Gson().toJson(list));
    }
}
