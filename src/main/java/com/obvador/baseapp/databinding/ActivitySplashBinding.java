/*
 * Holds typed references to the views of the splash layout under a FrameLayout root: the ad title,
 * ad image and ad frame, a Lottie animation, countdown text, a logo, a linear layout and version
 * text. Both inflate overloads inflate R.layout.activity_splash and pass the result to bind. bind
 * looks up each child by id and throws at the first missing one. Only if all eight are found is
 * the private constructor called, so every field of a returned binding is non-null.
 */
package com.obvador.baseapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.metasteam.cn.R;


public final class ActivitySplashBinding implements ViewBinding
{
    public final TextView adTitle;
    public final ImageView adView;
    public final LottieAnimationView animationView;
    public final TextView countTime;
    public final ImageView logo;
    public final LinearLayout ly01;
    public final FrameLayout lyAd;
    /**
     * This is the view given to bind, cast to FrameLayout, and it is exposed only through getRoot.
     */
    private final FrameLayout rootView;
    public final TextView version;
    
    private ActivitySplashBinding(final FrameLayout rootView, final TextView adTitle, final ImageView adView, final LottieAnimationView animationView, final TextView countTime, final ImageView logo, final LinearLayout ly01, final FrameLayout lyAd, final TextView version) {
        this.rootView = rootView;
        this.adTitle = adTitle;
        this.adView = adView;
        this.animationView = animationView;
        this.countTime = countTime;
        this.logo = logo;
        this.ly01 = ly01;
        this.lyAd = lyAd;
        this.version = version;
    }
    
    public static ActivitySplashBinding bind(final View view) {
        // id of the view looked up last, reported if that view is missing
        int id = R.id.ad_title;
        final TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.ad_title);
        if (textView != null) {
            id = R.id.ad_view;
            final ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.ad_view);
            if (imageView != null) {
                id = R.id.animation_view;
                final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewBindings.findChildViewById(view, R.id.animation_view);
                if (lottieAnimationView != null) {
                    id = R.id.countTime;
                    final TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.countTime);
                    if (textView2 != null) {
                        id = R.id.logo;
                        final ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.logo);
                        if (imageView2 != null) {
                            id = R.id.ly01;
                            final LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.ly01);
                            if (linearLayout != null) {
                                id = R.id.lyAd;
                                final FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.lyAd);
                                if (frameLayout != null) {
                                    id = R.id.version;
                                    final TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.version);
                                    if (textView3 != null) {
                                        // The cast throws ClassCastException if the root passed in
                                        // is not a FrameLayout, even when all children exist.
                                        return new ActivitySplashBinding((FrameLayout)view, textView, imageView, lottieAnimationView, textView2, imageView2, linearLayout, frameLayout, textView3);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. The error
        // is raised as a NullPointerException, not a resource exception.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
    
    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater) {
        // The layout is inflated with no parent and is not attached to one.
        return inflate(layoutInflater, null, false);
    }
    
    public static ActivitySplashBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here, so inflate returns the new layout itself rather than
        // the parent. The parent, when given, still supplies the layout parameters.
        final View inflate = layoutInflater.inflate(R.layout.activity_splash, viewGroup, false);
        if (b) {
            // When requested, attaching is done explicitly, so the view is added to the parent
            // before bind runs.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
