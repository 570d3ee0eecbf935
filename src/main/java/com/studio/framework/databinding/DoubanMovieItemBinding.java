/*
 * Binds an item layout whose root is a CardView holding a background image, a SlantedTextView and
 * three text views. bind treats the root itself as the itemLy field, then looks up the five
 * children by id in order and throws on the first missing one. inflate creates the tree and passes
 * it to bind.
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


public final class DoubanMovieItemBinding implements ViewBinding {
    private final CardView rootView;

    /**
     * Refers to the same CardView object as rootView, since bind assigns both from the one root.
     * It is public, while rootView is reachable only through getRoot.
     */
    public final CardView itemLy;

    public final ImageView movieBg;

    public final SlantedTextView radio;

    public final TextView title;

    public final TextView tvActor;

    public final TextView tvDirector;

    private DoubanMovieItemBinding(CardView rootView, CardView itemLy, ImageView movieBg,
                                   SlantedTextView radio, TextView title, TextView tvActor, TextView tvDirector) {
        this.rootView = rootView;
        this.itemLy = itemLy;
        this.movieBg = movieBg;
        this.radio = radio;
        this.title = title;
        this.tvActor = tvActor;
        this.tvDirector = tvDirector;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    public static DoubanMovieItemBinding bind(View rootView) {

        int id;
        // The root is cast before any lookup, so a root that is not a CardView fails with
        // ClassCastException even when every child exists.
        CardView itemLy = (CardView) rootView;
        missingId: {
            // Worked case: if tv_actor is missing, movie_bg, radio and title resolve, id becomes
            // R.id.tv_actor, the break skips tv_director, and the exception names tv_actor.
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

            id = R.id.tv_actor;
            TextView tvActor = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvActor == null) {
                break missingId;
            }

            id = R.id.tv_director;
            TextView tvDirector = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDirector == null) {
                break missingId;
            }

            return new DoubanMovieItemBinding((CardView) rootView, itemLy, movieBg, radio, title,
                    tvActor, tvDirector);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static DoubanMovieItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DoubanMovieItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the call returns the inflated CardView. With true it would
        // return parent, and the cast in bind would apply to the wrong view.
        View root = inflater.inflate(R.layout.douban_movie_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
