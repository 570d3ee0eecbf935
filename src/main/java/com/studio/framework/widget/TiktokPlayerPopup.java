/*
 * Bottom popup, half the screen tall and capped at 70%, that offers four playback speeds on
 * buttons speed_1 to speed_4. C highlights the button matching speed and registers this popup as
 * each button's click listener. Clicks pass the one-second debounce of DebounceClickListener
 * before onNoDoubleClick reports the chosen speed to listener and calls o.
 */
package com.studio.framework.widget;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.metasteam.cn.R;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.SpeedListener;

public final class TiktokPlayerPopup extends BottomPopupView implements DebounceClickListener {
    /**
     * Speed used only to choose which button C highlights; a value not in speedOptions is shown as
     * 1.0.
     */
    public float speed = 1.0F;
    /**
     * Speeds in button order: index 0 goes with speed_1 and index 3 with speed_4. They are boxed
     * Floats, so the lookup in C matches exact values only.
     */
    public final ArrayList speedOptions = CollectionsKt.arrayListOf(new Float[]{0.5F, 1.0F, 1.5F, 2.0F});
    public TextView speed1Text;
    public TextView speed2Text;
    public TextView speed3Text;
    public TextView speed4Text;
    /**
     * Receives the chosen speed; when null, a click only calls o.
     */
    public SpeedListener listener;

    public int getImplLayoutId() {
        return R.layout.tiktok_bottom_popup;
    }

    public int getMaxHeight() {
        return (int) (0.7F * (float) XPopupUtils.getScreenHeight(this.getContext()));
    }

    public int getPopupHeight() {
        return (int) (0.5F * (float) XPopupUtils.getScreenHeight(this.getContext()));
    }

    /**
     * This constructor leaves speed at 1.0 and listener null.
     */
    public TiktokPlayerPopup(Context ctx) {
        super(ctx);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
    }

    /**
     * Maps the clicked button's id to its index in speedOptions and passes that speed to listener;
     * every non-null view, known id or not, ends with a call to o, and a null view does nothing.
     */
    public void onNoDoubleClick(View v) {
        if (v != null) {
            int vId = v.getId();
            List options = this.speedOptions;
            SpeedListener speedListener = this.listener;
            if (vId == R.id.speed_1) {
                if (speedListener != null) {
                    speedListener.onSpeedChanged(((Number) options.get(0)).floatValue());
                }

                this.o();
            } else if (vId == R.id.speed_2) {
                if (speedListener != null) {
                    speedListener.onSpeedChanged(((Number) options.get(1)).floatValue());
                }

                this.o();
            } else if (vId == R.id.speed_3) {
                if (speedListener != null) {
                    speedListener.onSpeedChanged(((Number) options.get(2)).floatValue());
                }

                this.o();
            } else if (vId == R.id.speed_4) {
                if (speedListener != null) {
                    speedListener.onSpeedChanged(((Number) options.get(3)).floatValue());
                }

                this.o();
            } else {
                this.o();
            }
        }

    }

    /**
     * speedInput decides which button C highlights; l receives each later choice.
     */
    public TiktokPlayerPopup(Context context, float speedInput, SpeedListener l) {
        super(context);
        this.speed = speedInput;
        this.listener = l;
    }

    /**
     * Looks up the four buttons, gives the current speed's button red text and the selected
     * background, then registers this popup on all four. Only that one button is restyled; the
     * others keep their layout look.
     */
    public final void C() {
        this.speed1Text = this.findViewById(R.id.speed_1);
        this.speed2Text = this.findViewById(R.id.speed_2);
        this.speed3Text = this.findViewById(R.id.speed_3);
        this.speed4Text = this.findViewById(R.id.speed_4);
        // Example: speed 2.0 gives index 3 and highlights speed_4; speed 1.25 gives -1, which
        // falls back to index 1 and highlights speed_2, the 1.0 button.
        int idx = this.speedOptions.indexOf(this.speed);
        if (idx < 0) {
            idx = 1;
        }

        // highlight the button of the current speed
        if (idx != 0) {
            if (idx != 1) {
                if (idx != 2) {
                    if (idx == 3) {
                        TextView speedView = this.speed4Text;
                        if (speedView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSpeed4");
                            speedView = null;
                        }

                        // A null theme is passed, so the color resource is resolved without theme
                        // attributes.
                        speedView.setTextColor(this.getResources().getColor(R.color.red, (Resources.Theme) null));
                        speedView = this.speed4Text;
                        if (speedView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mSpeed4");
                            speedView = null;
                        }

                        speedView.setBackgroundResource(R.drawable.tiktok_bg_item_pre);
                    }
                } else {
                    TextView speedView = this.speed3Text;
                    if (speedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSpeed3");
                        speedView = null;
                    }
                    speedView.setTextColor(this.getResources().getColor(R.color.red, (Resources.Theme) null));
                    speedView = this.speed3Text;
                    if (speedView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mSpeed3");
                        speedView = null;
                    }
                    speedView.setBackgroundResource(R.drawable.tiktok_bg_item_pre);
                }
            } else {
                TextView speedView = this.speed2Text;
                if (speedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpeed2");
                    speedView = null;
                }
                speedView.setTextColor(this.getResources().getColor(R.color.red, (Resources.Theme) null));
                speedView = this.speed2Text;
                if (speedView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mSpeed2");
                    speedView = null;
                }
                speedView.setBackgroundResource(R.drawable.tiktok_bg_item_pre);
            }
        } else {
            TextView speedView = this.speed1Text;
            if (speedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSpeed1");
                speedView = null;
            }
            speedView.setTextColor(this.getResources().getColor(R.color.red, (Resources.Theme) null));
            speedView = this.speed1Text;
            if (speedView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mSpeed1");
                speedView = null;
            }
            speedView.setBackgroundResource(R.drawable.tiktok_bg_item_pre);
        }

        TextView speedView = this.speed1Text;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpeed1");
            speedView = null;
        }

        // Registering this popup sends taps through its onClick and so through the debounce; click
        // times are kept per button view, so quick taps on two different buttons both pass.
        speedView.setOnClickListener(this);
        speedView = this.speed2Text;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpeed2");
            speedView = null;
        }

        speedView.setOnClickListener(this);
        speedView = this.speed3Text;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpeed3");
            speedView = null;
        }

        speedView.setOnClickListener(this);
        speedView = this.speed4Text;
        if (speedView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mSpeed4");
            speedView = null;
        }

        speedView.setOnClickListener(this);
    }

    /**
     * Same behavior as the interface default: onNoDoubleClick runs only if this button has not
     * accepted a click within the last 1000 ms.
     */
    public void onClick(View view) {
        DebounceClickListener.DebounceHelper.dispatchClick((DebounceClickListener)this, view);
    }
}
