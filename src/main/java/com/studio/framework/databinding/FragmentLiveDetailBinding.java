/*
 * Binds the fragment_live_detail layout to typed references for eighteen required child views on a
 * CoordinatorLayout root, including a video player, a Lottie animation, a switch and a toolbar.
 * The inflate overloads inflate the layout, attach it to a parent on request, and call bind. bind
 * checks each id in a fixed order and constructs the binding only once every view is found. The
 * first missing id ends bind with a NullPointerException naming it, and a view of the wrong class
 * at an id ends it with ClassCastException. The binding's fields never change after construction.
 */
package com.studio.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.kyleduo.switchbutton.SwitchButton;
import com.metasteam.cn.R;
import com.skydoves.androidveil.VeilLayout;
import com.studio.framework.player.dk.view.MetaVideoView;
import com.studio.framework.widget.edittext.RiseNumberTextView;


public final class FragmentLiveDetailBinding implements ViewBinding {
    /**
     * Only reachable through getRoot; bind casts the root to CoordinatorLayout in its final step.
     */
    private final CoordinatorLayout rootView;

    /**
     * All public fields are final and filled only by the private constructor, which bind calls
     * after checking every one for null.
     */
    public final CardView adCardView;

    public final TextView buyVip;

    /**
     * Typed as RiseNumberTextView, so the view at coin_tv must be that class; a plain TextView
     * there fails the cast in bind.
     */
    public final RiseNumberTextView coinTv;

    /**
     * Typed as MetaVideoView; bind casts whatever sits at detail_player to it.
     */
    public final MetaVideoView detailPlayer;

    public final TextView detailTitle;

    public final ImageView iconIv;

    /**
     * Typed as LottieAnimationView, so the live id must carry that class.
     */
    public final LottieAnimationView live;

    public final LinearLayout lyMediaPlayChoose;

    public final TextView playTips;

    public final RecyclerView rvMediaUrl;

    public final ImageButton share;

    public final SwitchButton switchBtn;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final VeilLayout veilLayout;

    public final LinearLayout vipLayout;

    public final LinearLayout vipLy;

    public final TextView vipTimeTv;

    /**
     * Private, so bind, with its per-view checks, is the single way to build a binding.
     */
    private FragmentLiveDetailBinding(CoordinatorLayout rootView, CardView adCardView,
            TextView buyVip, RiseNumberTextView coinTv, MetaVideoView detailPlayer,
            TextView detailTitle, ImageView iconIv, LottieAnimationView live,
            LinearLayout lyMediaPlayChoose, TextView playTips, RecyclerView rvMediaUrl,
            ImageButton share, SwitchButton switchBtn, Toolbar toolbar,
            TextView toolbarTitle, VeilLayout veilLayout, LinearLayout vipLayout,
            LinearLayout vipLy, TextView vipTimeTv) {
        this.rootView = rootView;
        this.adCardView = adCardView;
        this.buyVip = buyVip;
        this.coinTv = coinTv;
        this.detailPlayer = detailPlayer;
        this.detailTitle = detailTitle;
        this.iconIv = iconIv;
        this.live = live;
        this.lyMediaPlayChoose = lyMediaPlayChoose;
        this.playTips = playTips;
        this.rvMediaUrl = rvMediaUrl;
        this.share = share;
        this.switchBtn = switchBtn;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.veilLayout = veilLayout;
        this.vipLayout = vipLayout;
        this.vipLy = vipLy;
        this.vipTimeTv = vipTimeTv;
    }

    /**
     * Returns the CoordinatorLayout root, narrowing ViewBinding's View return type.
     */
    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root has no container-derived layout params and is not
     * attached anywhere.
     */
    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLiveDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so inflate returns the layout's own root rather than the parent,
        // which is what bind expects.
        View root = inflater.inflate(R.layout.fragment_live_detail, parent, false);
        // attachToParent true requires a non-null parent, because addView is invoked on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup sits inside the previous one's null check, so the deepest branch is reached only
     * when all eighteen views are present; any null drops straight to the throw.
     */
    public static FragmentLiveDetailBinding bind(View rootView) {
        // id holds the last looked-up view id so a missing one can be reported
        int id;
        // The order of these assignments fixes which missing id gets reported when several are
        // absent: the earliest in this chain wins.
        id = R.id.adCardView;
        CardView adCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
        if (adCardView != null) {
            id = R.id.buy_vip;
            TextView buyVip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (buyVip != null) {
                id = R.id.coin_tv;
                RiseNumberTextView coinTv = (RiseNumberTextView) ViewBindings.findChildViewById(rootView, id);
                if (coinTv != null) {
                    id = R.id.detail_player;
                    MetaVideoView detailPlayer = (MetaVideoView) ViewBindings.findChildViewById(rootView, id);
                    if (detailPlayer != null) {
                        id = R.id.detail_title;
                        TextView detailTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (detailTitle != null) {
                            id = R.id.icon_iv;
                            ImageView iconIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
                            if (iconIv != null) {
                                id = R.id.live;
                                LottieAnimationView live = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                if (live != null) {
                                    id = R.id.ly_media_play_choose;
                                    LinearLayout lyMediaPlayChoose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (lyMediaPlayChoose != null) {
                                        id = R.id.play_tips;
                                        TextView playTips = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (playTips != null) {
                                            id = R.id.rvMediaUrl;
                                            RecyclerView rvMediaUrl = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                                            if (rvMediaUrl != null) {
                                                id = R.id.share;
                                                // ImageButton is a subclass of ImageView; a plain
                                                // ImageView at share would fail this cast.
                                                ImageButton share = (ImageButton) ViewBindings.findChildViewById(rootView, id);
                                                if (share != null) {
                                                    // Cast to SwitchButton from the switchbutton
                                                    // library; the widget at switch_btn must be that
                                                    // class.
                                                    id = R.id.switch_btn;
                                                    SwitchButton switchBtn = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
                                                    if (switchBtn != null) {
                                                        id = R.id.toolbar;
                                                        // The cast is to the AppCompat Toolbar, so a
                                                        // platform android.widget.Toolbar at this id would
                                                        // throw ClassCastException.
                                                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
                                                        if (toolbar != null) {
                                                            id = R.id.toolbar_title;
                                                            TextView toolbarTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                            if (toolbarTitle != null) {
                                                                id = R.id.veilLayout;
                                                                VeilLayout veilLayout = (VeilLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (veilLayout != null) {
                                                                    id = R.id.vip_layout;
                                                                    LinearLayout vipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                    if (vipLayout != null) {
                                                                        id = R.id.vip_ly;
                                                                        LinearLayout vipLy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                        if (vipLy != null) {
                                                                            id = R.id.vip_time_tv;
                                                                            TextView vipTimeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                            if (vipTimeTv != null) {
                                                                                // Constructs the binding only now, casting the root
                                                                                // last; a root of another class fails here even
                                                                                // though every child was found.
                                                                                return new FragmentLiveDetailBinding((CoordinatorLayout) rootView, adCardView, buyVip, coinTv, detailPlayer, detailTitle, iconIv, live, lyMediaPlayChoose, playTips, rvMediaUrl, share, switchBtn, toolbar, toolbarTitle, veilLayout, vipLayout, vipLy, vipTimeTv);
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
        }
        // id holds the first id whose lookup returned null, turned into its full resource name.
        // For instance, if both share and toolbar are missing, the chain stops at R.id.share and
        // only that id appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
