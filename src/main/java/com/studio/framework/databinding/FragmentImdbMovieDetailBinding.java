/*
 * Binds the fragment_imdb_movie_detail layout to typed references for seventeen required child
 * views plus its CoordinatorLayout root. Both inflate overloads inflate the layout, optionally
 * attach it to a parent, and hand the root to bind. bind looks up each child id in a fixed order
 * and builds the binding only when every lookup succeeds. A missing view makes bind throw a
 * NullPointerException naming the first absent id, so callers get either a fully populated object
 * or none at all. Instances hold no state beyond the view references fixed at construction.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.metasteam.cn.R;
import com.skydoves.androidveil.VeilLayout;


public final class FragmentImdbMovieDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; bind casts the inflated root to
     * CoordinatorLayout, so the layout's top element must be of that class.
     */
    private final CoordinatorLayout rootView;

    /**
     * Each public field is final and set once by the private constructor. Because bind constructs
     * only after a non-null check on every lookup, none of them is null on a returned binding.
     */
    public final FrameLayout adView;

    public final FrameLayout adViewLy;

    public final TextView detailSourceName;

    public final TextView detailTitle;

    public final TextView feedback;

    public final ImageView platinumIv;

    public final TextView playTips;

    public final FrameLayout playerContainer;

    public final FrameLayout playerLy;

    public final ImageView poster;

    public final RecyclerView recyclerView;

    public final RecyclerView recyclerViewSimilarity;

    /**
     * Looked up under R.id.refreshLayout and cast to NestedScrollView; a view of another class at
     * that id makes bind fail with ClassCastException instead of the missing-view error.
     */
    public final NestedScrollView refreshLayout;

    public final TextView summaryTitle;

    public final TextView title2Tv;

    public final VeilLayout veilLayout;

    public final ImageView ytPlay;

    /**
     * Private, so bind is the only way to get an instance; it takes views that are already
     * resolved and checked, and does no lookups itself.
     */
    private FragmentImdbMovieDetailBinding(CoordinatorLayout rootView, FrameLayout adView,
            FrameLayout adViewLy, TextView detailSourceName, TextView detailTitle,
            TextView feedback, ImageView platinumIv, TextView playTips,
            FrameLayout playerContainer, FrameLayout playerLy, ImageView poster,
            RecyclerView recyclerView, RecyclerView recyclerViewSimilarity,
            NestedScrollView refreshLayout, TextView summaryTitle, TextView title2Tv,
            VeilLayout veilLayout, ImageView ytPlay) {
        this.rootView = rootView;
        this.adView = adView;
        this.adViewLy = adViewLy;
        this.detailSourceName = detailSourceName;
        this.detailTitle = detailTitle;
        this.feedback = feedback;
        this.platinumIv = platinumIv;
        this.playTips = playTips;
        this.playerContainer = playerContainer;
        this.playerLy = playerLy;
        this.poster = poster;
        this.recyclerView = recyclerView;
        this.recyclerViewSimilarity = recyclerViewSimilarity;
        this.refreshLayout = refreshLayout;
        this.summaryTitle = summaryTitle;
        this.title2Tv = title2Tv;
        this.veilLayout = veilLayout;
        this.ytPlay = ytPlay;
    }

    /**
     * Narrows the ViewBinding return type to CoordinatorLayout, so callers get the concrete root
     * without casting.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Passing a null parent means the root gets no layout params derived from a container and
     * stays detached.
     */
    public static FragmentImdbMovieDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentImdbMovieDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so a non-null parent only supplies layout params.
        // Attaching is done separately below, so bind always receives the layout's own root rather
        // than the parent.
        View root = inflater.inflate(R.layout.fragment_imdb_movie_detail, parent, false);
        // With attachToParent true the parent must be non-null, since addView is called on it
        // directly and a null parent throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves every required child through nested null checks, so lookups stop at the first
     * absent id and later ones are never tried. With all seventeen found it returns a new binding;
     * otherwise control falls through to the throw at the end.
     */
    public static FragmentImdbMovieDetailBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        id = R.id.ad_view;
        // ViewBindings.findChildViewById returns null when no child carries the id; the explicit
        // cast throws ClassCastException if the view found is not a FrameLayout.
        FrameLayout adView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (adView != null) {
            id = R.id.ad_view_ly;
            FrameLayout adViewLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (adViewLy != null) {
                id = R.id.detail_source_name;
                TextView detailSourceName = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (detailSourceName != null) {
                    id = R.id.detail_title;
                    TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (detailTitle != null) {
                        id = R.id.feedback;
                        TextView feedback = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (feedback != null) {
                            id = R.id.platinum_iv;
                            ImageView platinumIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (platinumIv != null) {
                                id = R.id.play_tips;
                                TextView playTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                if (playTips != null) {
                                    id = R.id.player_container;
                                    FrameLayout playerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (playerContainer != null) {
                                        id = R.id.player_ly;
                                        FrameLayout playerLy = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                        if (playerLy != null) {
                                            id = R.id.poster;
                                            ImageView poster = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                            if (poster != null) {
                                                id = R.id.recyclerView;
                                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                if (recyclerView != null) {
                                                    id = R.id.recyclerView_similarity;
                                                    RecyclerView recyclerViewSimilarity = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                                    if (recyclerViewSimilarity != null) {
                                                        id = R.id.refreshLayout;
                                                        NestedScrollView refreshLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
                                                        if (refreshLayout != null) {
                                                            id = R.id.summary_title;
                                                            TextView summaryTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (summaryTitle != null) {
                                                                id = R.id.title2_tv;
                                                                TextView title2Tv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                if (title2Tv != null) {
                                                                    id = R.id.veilLayout;
                                                                    VeilLayout veilLayout = (VeilLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (veilLayout != null) {
                                                                        id = R.id.yt_play;
                                                                        ImageView ytPlay = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                        if (ytPlay != null) {
                                                                            // The root is cast to CoordinatorLayout only here,
                                                                            // after all children were found, so a root of the
                                                                            // wrong class fails at this point.
                                                                            return new FragmentImdbMovieDetailBinding((CoordinatorLayout) rootView, adView, adViewLy, detailSourceName, detailTitle, feedback, platinumIv, playTips, playerContainer, playerLy, poster, recyclerView, recyclerViewSimilarity, refreshLayout, summaryTitle, title2Tv, veilLayout, ytPlay);
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null, while id still holds that view's id;
        // getResourceName turns it into the full package:type/entry name. For example, if poster
        // is absent the chain stops at R.id.poster and the message names that id, even when later
        // views such as ytPlay are also absent.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
