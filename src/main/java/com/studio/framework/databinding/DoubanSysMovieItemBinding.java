/*
 * Binds a second CardView item layout that has a single description text where the other card
 * binding has actor and director texts. bind casts the root to CardView, stores it as both
 * rootView and itemLy, then resolves four child ids in order, throwing on the first absent one.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.haozhang.lib.SlantedTextView;
import com.metasteam.cn.R;


public final class DoubanSysMovieItemBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Same object as rootView; both come from the one cast root.
     */
    public final CardView itemLy;

    public final ImageView movieBg;

    public final SlantedTextView radio;

    public final TextView title;

    public final TextView tvDesc;

    private DoubanSysMovieItemBinding(CardView rootView, CardView itemLy, ImageView movieBg,
                                      SlantedTextView radio, TextView title, TextView tvDesc) {
        this.rootView = rootView;
        this.itemLy = itemLy;
        this.movieBg = movieBg;
        this.radio = radio;
        this.title = title;
        this.tvDesc = tvDesc;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DoubanSysMovieItemBinding bind(View rootView) {

        // id stays at the last attempted lookup: with radio missing, the throw names R.id.radio,
        // and title and tv_desc are never searched.
        int id;
        CardView itemLy = (CardView) rootView;
        missingId: {
            id = R.id.movie_bg;
            ImageView movieBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (movieBg == null) {
                break missingId;
            }

            id = R.id.radio;
            SlantedTextView radio = (SlantedTextView) ViewBindings.findChildViewById(rootView, id);
            if (radio == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Reached only after all four lookups returned non-null views, so every field is set.
            return new DoubanSysMovieItemBinding((CardView) rootView, itemLy, movieBg, radio, title,
                    tvDesc);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DoubanSysMovieItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DoubanSysMovieItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attach false gives the root the parent's layout params
        // without adding it; the addView below does the adding when requested.
        View root = inflater.inflate(R.layout.douban_sys_movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
